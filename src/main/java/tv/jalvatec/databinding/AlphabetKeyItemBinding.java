/*
 * View binding for the alphabet_key_item layout, whose root is an AdvancedFocusableView. bind
 * resolves five descendants in order: the back image, the key image, the key text, the main layout
 * and num_focus. It then wraps them with the root, and the first missing one stops binding with a
 * NullPointerException that names its resource. Both inflate overloads go through bind, so an
 * inflated item always has all five references set.
 */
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

  private AlphabetKeyItemBinding(AdvancedFocusableView rootView, ImageView backImage, ImageView keyImage, AppCompatTextView keyText, ConstraintLayout mainLayout, ImageView numFocus) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.keyImage = keyImage;
    this.keyText = keyText;
    this.mainLayout = mainLayout;
    this.numFocus = numFocus;
  }

  public static AlphabetKeyItemBinding bind(View view) {
    // id tracks the lookup in progress; for example, when backImage and keyImage resolve but
    // keyText does not, control falls to the throw with id still set to R.id.keyText.
    int id = R.id.backImage;
    ImageView backImage = ViewBindings.findChildViewById(view, id);
    if (backImage != null) {
      id = R.id.keyImage;
      ImageView keyImage = ViewBindings.findChildViewById(view, id);
      if (keyImage != null) {
        id = R.id.keyText;
        AppCompatTextView keyText = ViewBindings.findChildViewById(view, id);
        if (keyText != null) {
          id = R.id.mainLayout;
          ConstraintLayout mainLayout = ViewBindings.findChildViewById(view, id);
          if (mainLayout != null) {
            id = R.id.num_focus;
            ImageView numFocus = ViewBindings.findChildViewById(view, id);
            if (numFocus != null) {
              return new AlphabetKeyItemBinding((AdvancedFocusableView) view, backImage, keyImage, keyText, mainLayout, numFocus);
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AlphabetKeyItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public AdvancedFocusableView getRoot() {
    return this.rootView;
  }

  public static AlphabetKeyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup is still passed to inflate, which lets LayoutInflater build the root's layout
    // params from it; attachToParent decides only whether the root is added afterwards.
    View root = layoutInflater.inflate(R.layout.alphabet_key_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }
}
