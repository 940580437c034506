/*
 * Holds typed references to the views of the nav_bar_view_kids layout, whose root is a
 * LinearLayout. Callers can inflate the layout with either inflate overload, and both end in bind.
 * Callers can also pass a root they already inflated straight to bind. bind resolves each child by
 * id once and stores it in a final field, so later code reads the fields instead of searching the
 * tree again. A missing child stops construction with an exception that names that id.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.navBar.NavBarButtonView;

/**
 * Instances come only from bind through the private constructor, and bind null-checks each lookup
 * before the call, so every field of a built binding is set.
 */
public final class NavBarViewKidsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the public root field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFocus;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgTopIcon;

  @NonNull
  public final NavBarButtonView navExit;

  @NonNull
  public final NavBarButtonView navFilmSeries;

  @NonNull
  public final NavBarButtonView navSearch;

  @NonNull
  public final ConstraintLayout profileChangeButton;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it is the same LinearLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtProfileChange;

  private NavBarViewKidsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFocus,
      @NonNull ImageView imgProfile, @NonNull ImageView imgTopIcon,
      @NonNull NavBarButtonView navExit, @NonNull NavBarButtonView navFilmSeries,
      @NonNull NavBarButtonView navSearch, @NonNull ConstraintLayout profileChangeButton,
      @NonNull LinearLayout root, @NonNull TextView txtProfileChange) {
    this.rootView = rootView;
    this.imgFocus = imgFocus;
    this.imgProfile = imgProfile;
    this.imgTopIcon = imgTopIcon;
    this.navExit = navExit;
    this.navFilmSeries = navFilmSeries;
    this.navSearch = navSearch;
    this.profileChangeButton = profileChangeButton;
    this.root = root;
    this.txtProfileChange = txtProfileChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarViewKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarViewKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent.
    // Passing parent still lets the inflater build layout params that fit that parent's type.
    // Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.nav_bar_view_kids, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBarViewKidsBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup fails and control leaves the block, id
    // still holds the id that was not found.
    int id;
    // Lookups run in the listed order and the first null breaks out. For example, if img_focus
    // exists but imgProfile does not, the exception names imgProfile and the later ids are never
    // checked.
    missingId: {
      id = R.id.img_focus;
      ImageView imgFocus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFocus == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_top_icon;
      ImageView imgTopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopIcon == null) {
        break missingId;
      }

      id = R.id.navExit;
      NavBarButtonView navExit = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navExit == null) {
        break missingId;
      }

      id = R.id.navFilmSeries;
      NavBarButtonView navFilmSeries =
          (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navFilmSeries == null) {
        break missingId;
      }

      id = R.id.navSearch;
      NavBarButtonView navSearch = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navSearch == null) {
        break missingId;
      }

      id = R.id.profileChangeButton;
      ConstraintLayout profileChangeButton =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileChangeButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtProfileChange;
      TextView txtProfileChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProfileChange == null) {
        break missingId;
      }

      return new NavBarViewKidsBinding((LinearLayout) rootView, imgFocus, imgProfile, imgTopIcon,
          navExit, navFilmSeries, navSearch, profileChangeButton, root, txtProfileChange);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
