/*
 * Holds references to the views of the login_key_item layout, whose root is an
 * AdvancedFocusableView holding two images, a text view and a num_focus image. The inflate
 * overloads inflate the layout and pass the root to bind, which resolves every child by id before
 * building the object. getRoot returns the root typed as AdvancedFocusableView.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class LoginKeyItemBinding implements ViewBinding {
  @NonNull
  private final AdvancedFocusableView rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView keyImage;

  @NonNull
  public final AppCompatTextView keyText;

  @NonNull
  public final ImageView numFocus;

  private LoginKeyItemBinding(@NonNull AdvancedFocusableView rootView,
      @NonNull ImageView backImage, @NonNull ImageView keyImage, @NonNull AppCompatTextView keyText,
      @NonNull ImageView numFocus) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.keyImage = keyImage;
    this.keyText = keyText;
    this.numFocus = numFocus;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps bind working on the item
    // root itself, rather than on the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.login_key_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast to AdvancedFocusableView happens last, so a missing child is reported before a
   * wrong root type would throw ClassCastException.
   */
  @NonNull
  public static LoginKeyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.keyImage;
      ImageView keyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keyImage == null) {
        break missingId;
      }

      id = R.id.keyText;
      AppCompatTextView keyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.num_focus;
      ImageView numFocus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numFocus == null) {
        break missingId;
      }

      return new LoginKeyItemBinding((AdvancedFocusableView) rootView, backImage, keyImage, keyText,
          numFocus);
    }
    // Lookups run backImage, keyImage, keyText, num_focus, so the message names the earliest of
    // those that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
