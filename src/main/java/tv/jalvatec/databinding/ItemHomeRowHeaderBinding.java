/*
 * Binds the item_home_row_header layout, a ConstraintLayout root with the same four children as
 * ItemHomeRowContentBinding but without a RecyclerView. Either inflate overload builds the tree
 * and hands it to bind. bind finds kidsShape, layTitle, space_topSpace and txtTitle in that order
 * and throws a NullPointerException naming the first one missing. Otherwise it returns a binding
 * whose fields are set once.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

public final class ItemHomeRowHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the same ConstraintLayout that bind casts from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kidsShape;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final Space spaceTopSpace;

  @NonNull
  public final TextView txtTitle;

  private ItemHomeRowHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView kidsShape,
      @NonNull LinearLayout layTitle, @NonNull Space spaceTopSpace, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.kidsShape = kidsShape;
    this.layTitle = layTitle;
    this.spaceTopSpace = spaceTopSpace;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this header's root rather than the parent. The manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRowHeaderBinding bind(@NonNull View rootView) {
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

      // The cast to ConstraintLayout happens last, so a root of another type throws
      // ClassCastException only after all four children were found.
      return new ItemHomeRowHeaderBinding((ConstraintLayout) rootView, kidsShape, layTitle,
          spaceTopSpace, txtTitle);
    }
    // Because each lookup sets id before checking, the name reported is that of the first child
    // missing in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
