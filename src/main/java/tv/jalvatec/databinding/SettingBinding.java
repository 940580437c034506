/*
 * Binds the setting layout's views to typed final fields. The inflate overloads inflate
 * R.layout.setting and pass the root to bind, and bind can also be called directly on a root that
 * already exists. bind resolves seventeen views in the order the fields are declared and records
 * each id before its lookup, so the NullPointerException it throws names the first view that is
 * absent. Three of the views (btnExitFocusView, line, themeFocusView) are kept as plain View with
 * no cast, so a widget of any class with those ids satisfies them.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

/**
 * Instances only hold references; nothing here reads or writes the state of the views, such as the
 * toggle's checked flag.
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalized field names match their resource ids exactly: R.id.ThemeSetting and
   * R.id.ThemeTitle.
   */
  @NonNull
  public final ConstraintLayout ThemeSetting;

  @NonNull
  public final TextView ThemeTitle;

  @NonNull
  public final TextView accountTitle;

  /**
   * Unlike the other fields, this one's name differs from its id, because it is filled from
   * R.id.app_version.
   */
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView btnExit;

  /**
   * Declared as View, so bind stores whatever view carries this id without a cast.
   */
  @NonNull
  public final View btnExitFocusView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ConstraintLayout phoneSetting;

  @NonNull
  public final Guideline settingGuide;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final ConstraintLayout subscriptionSetting;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final View themeFocusView;

  /**
   * The view with this id must be a ToggleButton in the layout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ToggleButton themeToggle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Guideline titleGuide;

  /**
   * bind is the only caller and passes the root followed by the views in field order.
   */
  private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ThemeSetting,
      @NonNull TextView ThemeTitle, @NonNull TextView accountTitle, @NonNull TextView appVersion,
      @NonNull TextView btnExit, @NonNull View btnExitFocusView, @NonNull View line,
      @NonNull TextView phoneNumber, @NonNull ConstraintLayout phoneSetting,
      @NonNull Guideline settingGuide, @NonNull TextView subscription,
      @NonNull ConstraintLayout subscriptionSetting, @NonNull TextView subscriptionTitle,
      @NonNull View themeFocusView, @NonNull ToggleButton themeToggle,
      @NonNull AppCompatTextView title, @NonNull Guideline titleGuide) {
    this.rootView = rootView;
    this.ThemeSetting = ThemeSetting;
    this.ThemeTitle = ThemeTitle;
    this.accountTitle = accountTitle;
    this.appVersion = appVersion;
    this.btnExit = btnExit;
    this.btnExitFocusView = btnExitFocusView;
    this.line = line;
    this.phoneNumber = phoneNumber;
    this.phoneSetting = phoneSetting;
    this.settingGuide = settingGuide;
    this.subscription = subscription;
    this.subscriptionSetting = subscriptionSetting;
    this.subscriptionTitle = subscriptionTitle;
    this.themeFocusView = themeFocusView;
    this.themeToggle = themeToggle;
    this.title = title;
    this.titleGuide = titleGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the root is created detached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to supply layout params. With attachToRoot false, inflate returns
    // the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a null parent with attachToParent true fails here with
      // NullPointerException and nothing is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ThemeSetting;
      ConstraintLayout ThemeSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ThemeSetting == null) {
        break missingId;
      }

      id = R.id.ThemeTitle;
      TextView ThemeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ThemeTitle == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      TextView accountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      // If the layout lacks app_version, id still holds R.id.app_version at the break, and the
      // message reads "Missing required view with ID: tv.jalvatec:id/app_version".
      id = R.id.app_version;
      TextView appVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnExitFocusView;
      View btnExitFocusView = ViewBindings.findChildViewById(rootView, id);
      if (btnExitFocusView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneSetting;
      ConstraintLayout phoneSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneSetting == null) {
        break missingId;
      }

      id = R.id.settingGuide;
      Guideline settingGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (settingGuide == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.subscriptionSetting;
      ConstraintLayout subscriptionSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSetting == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      TextView subscriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.themeFocusView;
      View themeFocusView = ViewBindings.findChildViewById(rootView, id);
      if (themeFocusView == null) {
        break missingId;
      }

      id = R.id.themeToggle;
      ToggleButton themeToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (themeToggle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleGuide;
      Guideline titleGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleGuide == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, and the root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new SettingBinding((ConstraintLayout) rootView, ThemeSetting, ThemeTitle, accountTitle,
          appVersion, btnExit, btnExitFocusView, line, phoneNumber, phoneSetting, settingGuide,
          subscription, subscriptionSetting, subscriptionTitle, themeFocusView, themeToggle, title,
          titleGuide);
    }
    // Example message: "Missing required view with ID: tv.jalvatec:id/themeToggle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
