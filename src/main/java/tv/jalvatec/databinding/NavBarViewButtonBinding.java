/*
 * Holds references to the views of the nav_bar_view_button layout: focus and icon images, an inner
 * layMain ConstraintLayout, a select_bar image and a title text. bind finds each under the root by
 * id and keeps it in a final field. The inflate overloads inflate the layout and call bind, and
 * getRoot returns the outer ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

public final class NavBarViewButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFocus;

  @NonNull
  public final ImageView imgIcon;

  /**
   * A child found by id, separate from the root even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final ImageView selectBar;

  @NonNull
  public final TextView txtTitle;

  private NavBarViewButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFocus,
      @NonNull ImageView imgIcon, @NonNull ConstraintLayout layMain, @NonNull ImageView selectBar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgFocus = imgFocus;
    this.imgIcon = imgIcon;
    this.layMain = layMain;
    this.selectBar = selectBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so the returned root is
    // the button layout and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_bar_view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go img_focus, imgIcon, layMain, select_bar, txtTitle, so the first absent id in that
   * order is the one reported.
   */
  @NonNull
  public static NavBarViewButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_focus;
      ImageView imgFocus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFocus == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layMain;
      ConstraintLayout layMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.select_bar;
      ImageView selectBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new NavBarViewButtonBinding((ConstraintLayout) rootView, imgFocus, imgIcon, layMain,
          selectBar, txtTitle);
    }
    // getResourceName turns the failed int id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
