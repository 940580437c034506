/*
 * Binds a row of the settings list, made of an icon, a title and an inner ConstraintLayout under a
 * ConstraintLayout root. `inflate` builds the row and passes its root to `bind`, which looks up
 * the three children in order. `bind` returns a binding with all fields set, or throws naming the
 * first missing ID.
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

public final class RowSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingTitle;

  /**
   * This is looked up by ID under the root, so it is a separate view from the root that `getRoot`
   * returns.
   */
  @NonNull
  public final ConstraintLayout settingView;

  private RowSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingIcon, @NonNull TextView settingTitle,
      @NonNull ConstraintLayout settingView) {
    this.rootView = rootView;
    this.settingIcon = settingIcon;
    this.settingTitle = settingTitle;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params; attaching is done below and needs a
    // non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.row_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // If both the icon and the title are missing, only the icon's ID is reported, because the
      // block exits at the first null.
      id = R.id.setting_icon;
      ImageView settingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.setting_view;
      ConstraintLayout settingView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type throws
      // ClassCastException here.
      return new RowSettingsItemBinding((ConstraintLayout) rootView, settingIcon, settingTitle,
          settingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
