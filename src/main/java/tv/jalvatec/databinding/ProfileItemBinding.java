/*
 * Binds one profile entry, whose root is a focus-aware custom view. The entry contains an avatar
 * with a circle overlay, a kids icon and label, a lock icon, a detail container and a title.
 * `inflate` builds the layout and hands the root to `bind`, which looks up the seven children by
 * ID in a fixed order. `bind` returns a binding only when all of them are found and otherwise
 * throws naming the first one absent. Unlike the other bindings here, `getRoot` returns the custom
 * view type, so callers can use its own methods without a cast.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class ProfileItemBinding implements ViewBinding {
  /**
   * The root type is AdvancedFocusableView, not a plain layout, and `bind` casts to it. Binding
   * any other root fails with ClassCastException.
   */
  @NonNull
  private final AdvancedFocusableView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarCircle;

  @NonNull
  public final ImageView kidsIcon;

  @NonNull
  public final TextView kidsText;

  @NonNull
  public final ImageView lockIcon;

  /**
   * This is a ConstraintLayout found by ID below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout profileDetail;

  @NonNull
  public final AppCompatTextView title;

  private ProfileItemBinding(@NonNull AdvancedFocusableView rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarCircle, @NonNull ImageView kidsIcon, @NonNull TextView kidsText,
      @NonNull ImageView lockIcon, @NonNull ConstraintLayout profileDetail,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarCircle = avatarCircle;
    this.kidsIcon = kidsIcon;
    this.kidsText = kidsText;
    this.lockIcon = lockIcon;
    this.profileDetail = profileDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching can be controlled by `attachToParent`.
    // When that flag is true, a null parent makes `addView` fail.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block with `id` pointing at that
      // view.
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarCircle;
      ImageView avatarCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarCircle == null) {
        break missingId;
      }

      id = R.id.kidsIcon;
      ImageView kidsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kidsIcon == null) {
        break missingId;
      }

      id = R.id.kidsText;
      TextView kidsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kidsText == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.profileDetail;
      ConstraintLayout profileDetail =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileDetail == null) {
        break missingId;
      }

      id = R.id.title;
      // The title must be an AppCompatTextView; a plain TextView with this ID would fail the cast.
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a missing child is reported
      // before a wrong root type.
      return new ProfileItemBinding((AdvancedFocusableView) rootView, avatar, avatarCircle, kidsIcon,
          kidsText, lockIcon, profileDetail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
