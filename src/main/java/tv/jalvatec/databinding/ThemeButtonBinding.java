/*
 * Binds the theme_button layout: a LinearLayout layButton, two ConstraintLayouts layDarkTheme and
 * layWhiteTheme, and a TextView title, all under a ConstraintLayout root. Either inflate overload
 * ends in bind, which resolves the four ids in that order and builds the holder only if all of
 * them are present.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

/**
 * The fields are final and set once by the private constructor, and the class keeps no other
 * state.
 */
public final class ThemeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final ConstraintLayout layDarkTheme;

  @NonNull
  public final ConstraintLayout layWhiteTheme;

  @NonNull
  public final TextView title;

  private ThemeButtonBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layButton,
      @NonNull ConstraintLayout layDarkTheme, @NonNull ConstraintLayout layWhiteTheme,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.layDarkTheme = layDarkTheme;
    this.layWhiteTheme = layWhiteTheme;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_button, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layButton;
      LinearLayout layButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layDarkTheme;
      ConstraintLayout layDarkTheme = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDarkTheme == null) {
        break missingId;
      }

      id = R.id.layWhiteTheme;
      ConstraintLayout layWhiteTheme = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layWhiteTheme == null) {
        break missingId;
      }

      // SettingBinding also uses R.id.title, for an AppCompatTextView, while here the view only
      // has to be a TextView.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ThemeButtonBinding((ConstraintLayout) rootView, layButton, layDarkTheme,
          layWhiteTheme, title);
    }
    // Reached only through a break, so id holds the id of the first missing view. For example, a
    // layout without layWhiteTheme yields "Missing required view with ID:
    // tv.jalvatec:id/layWhiteTheme".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
