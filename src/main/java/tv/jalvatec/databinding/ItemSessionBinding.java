/*
 * Binds the item_session layout, an AdvancedFocusableView root with two Guidelines, a
 * ConstraintLayout, an ImageView and two TextViews. Either inflate overload builds the tree and
 * passes it to bind. bind resolves the six children in a fixed order and stops with a
 * NullPointerException naming the first one missing. Otherwise it builds a binding whose public
 * final fields give direct typed access to those views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final AdvancedFocusableView rootView;

  /**
   * Guidelines are required like any other child, so a layout without closeGuide or dateGuide
   * makes bind throw.
   */
  @NonNull
  public final Guideline closeGuide;

  /**
   * A ConstraintLayout child found by ID, not the root; the root here is an AdvancedFocusableView.
   */
  @NonNull
  public final ConstraintLayout closeSession;

  @NonNull
  public final Guideline dateGuide;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionTitle;

  private ItemSessionBinding(@NonNull AdvancedFocusableView rootView,
      @NonNull Guideline closeGuide, @NonNull ConstraintLayout closeSession,
      @NonNull Guideline dateGuide, @NonNull ImageView icon, @NonNull TextView sessionDate,
      @NonNull TextView sessionTitle) {
    this.rootView = rootView;
    this.closeGuide = closeGuide;
    this.closeSession = closeSession;
    this.dateGuide = dateGuide;
    this.icon = icon;
    this.sessionDate = sessionDate;
    this.sessionTitle = sessionTitle;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the session root instead of the parent. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.closeGuide;
      Guideline closeGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (closeGuide == null) {
        break missingId;
      }

      id = R.id.closeSession;
      ConstraintLayout closeSession =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeSession == null) {
        break missingId;
      }

      id = R.id.dateGuide;
      Guideline dateGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (dateGuide == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sessionDate;
      TextView sessionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.sessionTitle;
      TextView sessionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new ItemSessionBinding((AdvancedFocusableView) rootView, closeGuide, closeSession,
          dateGuide, icon, sessionDate, sessionTitle);
    }
    // id was last set before the failed lookup. For example, if icon and sessionTitle are both
    // absent, the message names icon, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
