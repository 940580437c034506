/*
 * Holds references to the views of the nav_bar_view layout: a logo image and eight
 * NavBarButtonView entries under a LinearLayout root. bind looks up the logo and each button by
 * id, stopping at the first absent one, and both inflate overloads end in bind. The root is kept
 * twice, as rootView behind getRoot and as the public root field, so both give the same
 * LinearLayout.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;
import tv.jalvatec.tools.navBar.NavBarButtonView;

public final class NavBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final NavBarButtonView navCategory;

  @NonNull
  public final NavBarButtonView navExit;

  @NonNull
  public final NavBarButtonView navFilmSeries;

  @NonNull
  public final NavBarButtonView navFilter;

  @NonNull
  public final NavBarButtonView navKids;

  @NonNull
  public final NavBarButtonView navSearch;

  @NonNull
  public final NavBarButtonView navTVArchive;

  @NonNull
  public final NavBarButtonView navTVHome;

  /**
   * Same object as getRoot(); it is rootView cast to LinearLayout, not a separately found child.
   */
  @NonNull
  public final LinearLayout root;

  private NavBarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewLogo,
      @NonNull NavBarButtonView navCategory, @NonNull NavBarButtonView navExit,
      @NonNull NavBarButtonView navFilmSeries, @NonNull NavBarButtonView navFilter,
      @NonNull NavBarButtonView navKids, @NonNull NavBarButtonView navSearch,
      @NonNull NavBarButtonView navTVArchive, @NonNull NavBarButtonView navTVHome,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.navCategory = navCategory;
    this.navExit = navExit;
    this.navFilmSeries = navFilmSeries;
    this.navFilter = navFilter;
    this.navKids = navKids;
    this.navSearch = navSearch;
    this.navTVArchive = navTVArchive;
    this.navTVHome = navTVHome;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. addView does when attachToParent is true, and a null
    // parent then throws NullPointerException. This keeps bind working on the layout root instead
    // of on the parent.
    View root = inflater.inflate(R.layout.nav_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine children are checked: image_view_logo first, then navCategory, navExit, navFilmSeries,
   * navFilter, navKids, navSearch, navTVArchive and navTVHome.
   */
  @NonNull
  public static NavBarViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.navCategory;
      NavBarButtonView navCategory = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navCategory == null) {
        break missingId;
      }

      id = R.id.navExit;
      NavBarButtonView navExit = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navExit == null) {
        break missingId;
      }

      id = R.id.navFilmSeries;
      NavBarButtonView navFilmSeries = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navFilmSeries == null) {
        break missingId;
      }

      id = R.id.navFilter;
      NavBarButtonView navFilter = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navFilter == null) {
        break missingId;
      }

      id = R.id.navKids;
      NavBarButtonView navKids = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navKids == null) {
        break missingId;
      }

      id = R.id.navSearch;
      NavBarButtonView navSearch = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navSearch == null) {
        break missingId;
      }

      id = R.id.navTVArchive;
      NavBarButtonView navTVArchive = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navTVArchive == null) {
        break missingId;
      }

      id = R.id.navTVHome;
      NavBarButtonView navTVHome = (NavBarButtonView) ViewBindings.findChildViewById(rootView, id);
      if (navTVHome == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children are
      // found; root and rootView then hold the same view.
      LinearLayout root = (LinearLayout) rootView;

      return new NavBarViewBinding((LinearLayout) rootView, imageViewLogo, navCategory, navExit,
          navFilmSeries, navFilter, navKids, navSearch, navTVArchive, navTVHome, root);
    }
    // id still holds the failed lookup, so a layout lacking only navKids, for example, produces a
    // message with navKids' full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
