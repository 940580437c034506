/*
 * Binds a row of the about list, which has a title text and an inner ConstraintLayout inside a
 * ConstraintLayout root. `inflate` builds the row and passes its root to `bind`. `bind` finds both
 * children by ID and either returns the binding or throws naming the first one missing.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class RowAboutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTitle;

  /**
   * This is found by ID below the root, so it is a different object from `rootView`.
   */
  @NonNull
  public final ConstraintLayout aboutView;

  private RowAboutItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutTitle,
      @NonNull ConstraintLayout aboutView) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.aboutView = aboutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the row has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_about_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAboutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.about_title;
      TextView aboutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.about_view;
      ConstraintLayout aboutView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once both children were found.
      return new RowAboutItemBinding((ConstraintLayout) rootView, aboutTitle, aboutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
