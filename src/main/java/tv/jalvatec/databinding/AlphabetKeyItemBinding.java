package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class AlphabetKeyItemBinding implements ViewBinding {
  public final ImageView backImage;
  public final ImageView keyImage;
  public final AppCompatTextView keyText;
  public final ConstraintLayout mainLayout;
  public final ImageView numFocus;
  private final AdvancedFocusableView rootView;

  private AlphabetKeyItemBinding(AdvancedFocusableView advancedFocusableView, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, ImageView imageView3) {
    this.rootView = advancedFocusableView;
    this.backImage = imageView;
    this.keyImage = imageView2;
    this.keyText = appCompatTextView;
    this.mainLayout = constraintLayout;
    this.numFocus = imageView3;
  }

  /**
   * Five children are required: backImage, keyImage, keyText, mainLayout and num_focus, checked in
   * that order. Only the first missing one is reported.
   */
  public static AlphabetKeyItemBinding bind(View view) {
    int id = R.id.backImage;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = R.id.keyImage;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageView2 != null) {
        id = R.id.keyText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
          id = R.id.mainLayout;
          ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
          if (constraintLayout != null) {
            id = R.id.num_focus;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView3 != null) {
              // The root must be an AdvancedFocusableView. Any other root type fails this cast
              // with ClassCastException.
              return new AlphabetKeyItemBinding((AdvancedFocusableView) view, imageView, imageView2, appCompatTextView, constraintLayout, imageView3);
            }
          }
        }
      }
    }
    // id holds the ID whose lookup returned null, so the message names that view and no later
    // ones.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AlphabetKeyItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public AdvancedFocusableView getRoot() {
    return this.rootView;
  }

  /**
   * Inflated unattached so that LayoutParams still come from viewGroup. Attaching is then done
   * with addView, which needs a non-null parent.
   */
  public static AlphabetKeyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.alphabet_key_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
