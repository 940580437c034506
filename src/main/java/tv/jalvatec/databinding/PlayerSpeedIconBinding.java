/*
 * Binds a small speed indicator made of an icon and a speed text inside a ConstraintLayout.
 * `inflate` builds the layout and hands the root to `bind`, which finds the icon and the text by
 * ID, reuses the root for the `root` field, and either returns a filled binding or throws naming
 * the first missing view.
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

public final class PlayerSpeedIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSpeedIcon;

  /**
   * This is the same object as the private `rootView`, exposed as a public field; `bind` sets both
   * from the one root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtSpeed;

  private PlayerSpeedIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSpeedIcon, @NonNull ConstraintLayout root, @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.imgSpeedIcon = imgSpeedIcon;
    this.root = root;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSpeedIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSpeedIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params. `parent` must be non-null when
    // `attachToParent` is true, since `addView` is called on it.
    View root = inflater.inflate(R.layout.player_speed_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSpeedIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_speed_icon;
      ImageView imgSpeedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedIcon == null) {
        break missingId;
      }

      // No lookup happens here, so this field cannot be missing. A root of another type fails with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_speed;
      TextView txtSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      // The root is passed twice, as `rootView` and as `root`.
      return new PlayerSpeedIconBinding((ConstraintLayout) rootView, imgSpeedIcon, root, txtSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
