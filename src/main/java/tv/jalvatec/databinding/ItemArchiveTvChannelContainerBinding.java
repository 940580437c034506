/*
 * Binds the item_archive_tv_channel_container layout, a ConstraintLayout root with a RecyclerView
 * and a Space found by the same ids the archive container uses. The inflate methods inflate this
 * layout and pass the root to bind. bind resolves both children and returns the holder, or throws
 * a NullPointerException naming the first missing id.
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

public final class ItemArchiveTvChannelContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRow;

  @NonNull
  public final Space spaceTopSpace;

  private ItemArchiveTvChannelContainerBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemArchiveTvChannelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveTvChannelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other container bindings. The parent supplies
    // layout params, and the separate addView keeps the root as what bind receives.
    View root = inflater.inflate(R.layout.item_archive_tv_channel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveTvChannelContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break from either lookup leaves id set to that child's id, so the message after the block
    // names exactly the view that was not found.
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

      // Both children are non-null here. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemArchiveTvChannelContainerBinding((ConstraintLayout) rootView, recyclerViewRow,
          spaceTopSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
