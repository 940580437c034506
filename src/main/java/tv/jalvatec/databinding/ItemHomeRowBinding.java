/*
 * Binds the item_home_row layout, a ConstraintLayout root holding two ImageViews, a LinearLayout,
 * a RecyclerView, a Space and a TextView. Either inflate overload builds the view tree, and bind
 * then resolves the six required children beneath the root. If one is missing, bind throws a
 * NullPointerException naming the first one it cannot find. The root is exposed twice, privately
 * through getRoot and publicly as the root field, and both refer to the same ConstraintLayout.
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

public final class ItemHomeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kidsShape;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RecyclerView recyclerViewRow;

  /**
   * Same object as rootView, not a child found by ID, so it needs no entry in the missing-view
   * checks.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView rowCover;

  @NonNull
  public final Space spaceTopSpace;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView kidsShape,
      @NonNull LinearLayout layTitle, @NonNull RecyclerView recyclerViewRow,
      @NonNull ConstraintLayout root, @NonNull ImageView rowCover, @NonNull Space spaceTopSpace,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.kidsShape = kidsShape;
    this.layTitle = layTitle;
    this.recyclerViewRow = recyclerViewRow;
    this.root = root;
    this.rowCover = rowCover;
    this.spaceTopSpace = spaceTopSpace;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards because inflating with attach set to true would return
    // the parent instead of this row's root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRowBinding bind(@NonNull View rootView) {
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

      // Taken from rootView by a cast rather than a lookup, so id is left unchanged. A root that
      // is not a ConstraintLayout throws ClassCastException here, before rowCover is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rowCover;
      ImageView rowCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rowCover == null) {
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

      return new ItemHomeRowBinding((ConstraintLayout) rootView, kidsShape, layTitle,
          recyclerViewRow, root, rowCover, spaceTopSpace, txtTitle);
    }
    // With all six children present, control returns above and never reaches here. If only
    // rowCover is missing while kidsShape, layTitle and recyclerView_row exist, the message names
    // rowCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
