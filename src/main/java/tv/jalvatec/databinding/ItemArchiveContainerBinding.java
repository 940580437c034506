/*
 * Binds the item_archive_container layout, which has a ConstraintLayout root holding a
 * RecyclerView and a Space. The inflate methods inflate the layout and pass the root to bind. bind
 * finds both children by id and builds the holder, or throws a NullPointerException naming the
 * first one absent.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

public final class ItemArchiveContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRow;

  @NonNull
  public final Space spaceTopSpace;

  private ItemArchiveContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRow, @NonNull Space spaceTopSpace) {
    this.rootView = rootView;
    this.recyclerViewRow = recyclerViewRow;
    this.spaceTopSpace = spaceTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding the view by hand afterwards keeps the
    // inflated root as the value that bind receives.
    View root = inflater.inflate(R.layout.item_archive_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // recyclerView_row is checked first, so when both children are missing, the error names
    // recyclerView_row.
    missingId: {
      id = R.id.recyclerView_row;
      RecyclerView recyclerViewRow = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRow == null) {
        break missingId;
      }

      id = R.id.space_topSpace;
      Space spaceTopSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTopSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, and it runs
      // only after both children are found.
      return new ItemArchiveContainerBinding((ConstraintLayout) rootView, recyclerViewRow,
          spaceTopSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
