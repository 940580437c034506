/*
 * Binds the item_archive_clip_container layout: a title row made of a LinearLayout, a TextView and
 * a line view, two Space views, and a RecyclerView, under a ConstraintLayout root. The inflate
 * methods lead into bind, which resolves the six children by id and passes them to the private
 * constructor. The holder keeps only final references. A missing child aborts the binding with a
 * NullPointerException that names the absent id.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

public final class ItemArchiveClipContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RecyclerView recyclerViewRow;

  @NonNull
  public final Space spaceTitleSpace;

  @NonNull
  public final Space spaceTopSpace;

  @NonNull
  public final TextView txtTitle;

  /**
   * Held as a plain View, so any view type carrying the view_line id is accepted for it.
   */
  @NonNull
  public final View viewLine;

  private ItemArchiveClipContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layTitle, @NonNull RecyclerView recyclerViewRow,
      @NonNull Space spaceTitleSpace, @NonNull Space spaceTopSpace, @NonNull TextView txtTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.recyclerViewRow = recyclerViewRow;
    this.spaceTitleSpace = spaceTitleSpace;
    this.spaceTopSpace = spaceTopSpace;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveClipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveClipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens through addView,
    // so bind receives the inflated root, and the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_archive_clip_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveClipContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order layTitle, recyclerView_row, space_titleSpace, space_topSpace,
    // txtTitle, view_line, and the first null breaks out with that id. With view_line missing, all
    // five earlier lookups succeed before the break.
    missingId: {
      id = R.id.layTitle;
      LinearLayout layTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_row;
      RecyclerView recyclerViewRow = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRow == null) {
        break missingId;
      }

      id = R.id.space_titleSpace;
      Space spaceTitleSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTitleSpace == null) {
        break missingId;
      }

      id = R.id.space_topSpace;
      Space spaceTopSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTopSpace == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is applied here, so this lookup can fail only by returning null.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemArchiveClipContainerBinding((ConstraintLayout) rootView, layTitle,
          recyclerViewRow, spaceTitleSpace, spaceTopSpace, txtTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
