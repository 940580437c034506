/*
 * Binds the item_product layout, an AdvancedFocusableView root over a plain View, two ImageViews,
 * a TextView and two ConstraintLayout Guidelines. bind looks up the six children in order and
 * returns a binding only if every one exists. Otherwise it throws a NullPointerException that
 * names the first missing resource. The root is stored both as the private rootView and as the
 * public productView, so both references point to the same view object.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final AdvancedFocusableView rootView;

  /**
   * Typed as plain View, so bind stores it without a cast and any view class under the
   * poster_focus ID is accepted.
   */
  @NonNull
  public final View posterFocus;

  @NonNull
  public final ImageView posterFree;

  @NonNull
  public final TextView posterFreeText;

  /**
   * Guidelines are bound like other children. A layout that lacks either one fails bind, even
   * though Guidelines only serve as positioning anchors and draw nothing.
   */
  @NonNull
  public final Guideline posterTextHorizontal;

  @NonNull
  public final Guideline posterTextVertical;

  @NonNull
  public final ImageView productImage;

  /**
   * Same object as rootView. bind fills it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final AdvancedFocusableView productView;

  private ItemProductBinding(@NonNull AdvancedFocusableView rootView, @NonNull View posterFocus,
      @NonNull ImageView posterFree, @NonNull TextView posterFreeText,
      @NonNull Guideline posterTextHorizontal, @NonNull Guideline posterTextVertical,
      @NonNull ImageView productImage, @NonNull AdvancedFocusableView productView) {
    this.rootView = rootView;
    this.posterFocus = posterFocus;
    this.posterFree = posterFree;
    this.posterFreeText = posterFreeText;
    this.posterTextHorizontal = posterTextHorizontal;
    this.posterTextVertical = posterTextVertical;
    this.productImage = productImage;
    this.productView = productView;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that inflate returns the product root rather than the
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.poster_focus;
      View posterFocus = ViewBindings.findChildViewById(rootView, id);
      if (posterFocus == null) {
        break missingId;
      }

      id = R.id.poster_free;
      ImageView posterFree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterFree == null) {
        break missingId;
      }

      id = R.id.poster_free_text;
      TextView posterFreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterFreeText == null) {
        break missingId;
      }

      id = R.id.posterText_horizontal;
      Guideline posterTextHorizontal =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (posterTextHorizontal == null) {
        break missingId;
      }

      id = R.id.posterText_vertical;
      Guideline posterTextVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (posterTextVertical == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The cast gives productView without a lookup and leaves id untouched. A root of another
      // type throws ClassCastException here instead of the missing-view message.
      AdvancedFocusableView productView = (AdvancedFocusableView) rootView;

      return new ItemProductBinding((AdvancedFocusableView) rootView, posterFocus, posterFree,
          posterFreeText, posterTextHorizontal, posterTextVertical, productImage, productView);
    }
    // id names the first child not found. For example, with poster_free_text and product_image
    // both absent, the message names poster_free_text because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
