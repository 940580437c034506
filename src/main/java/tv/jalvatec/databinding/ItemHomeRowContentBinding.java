/*
 * Binds the item_home_row_content layout, a ConstraintLayout root with an ImageView, a
 * LinearLayout, a RecyclerView, a Space and a TextView below it. Its fields match
 * ItemHomeRowBinding except that it has no rowCover and no separate root field. Either inflate
 * overload produces the tree and passes it to bind. bind collects the five children in order and
 * either builds the binding or throws a NullPointerException naming the first missing ID.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemHomeRowContentBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kidsShape;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RecyclerView recyclerViewRow;

  @NonNull
  public final Space spaceTopSpace;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeRowContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kidsShape, @NonNull LinearLayout layTitle,
      @NonNull RecyclerView recyclerViewRow, @NonNull Space spaceTopSpace,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.kidsShape = kidsShape;
    this.layTitle = layTitle;
    this.recyclerViewRow = recyclerViewRow;
    this.spaceTopSpace = spaceTopSpace;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRowContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that inflate
    // returns the row root, which bind requires. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_home_row_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRowContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.kidsShape;
      ImageView kidsShape = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kidsShape == null) {
        break missingId;
      }

      id = R.id.layTitle;
      LinearLayout layTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_row;
      RecyclerView recyclerViewRow =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRow == null) {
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

      // The root is cast only after every child has been found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ItemHomeRowContentBinding((ConstraintLayout) rootView, kidsShape, layTitle,
          recyclerViewRow, spaceTopSpace, txtTitle);
    }
    // id keeps the value set just before the failed lookup. For example, if only txtTitle is
    // absent, the first four checks pass and the message names txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
