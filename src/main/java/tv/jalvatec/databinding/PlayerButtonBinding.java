/*
 * Gives typed access to the player_button layout: a ConstraintLayout root holding an ImageView and
 * a TextView. inflate creates the views and passes the root to bind. bind finds both children by
 * id and only then builds the binding, so every instance has both fields set.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class PlayerButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFocus;

  @NonNull
  public final TextView txtTitle;

  private PlayerButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFocus,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgFocus = imgFocus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerButtonBinding bind(@NonNull View rootView) {
    int id;
    // imgFocus is checked before txtTitle, so if both are missing the exception names only
    // img_focus.
    missingId: {
      id = R.id.img_focus;
      ImageView imgFocus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFocus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PlayerButtonBinding((ConstraintLayout) rootView, imgFocus, txtTitle);
    }
    // Reached only through a break, with id still naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
