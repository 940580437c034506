/*
 * Holds direct references to the views of the layout_update_progress_dialog layout: a progress bar
 * and two text views. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up each child and keeps it in a final field. getRoot returns the enclosing
 * ConstraintLayout.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

public final class LayoutUpdateProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar updateProgressBar;

  @NonNull
  public final TextView updateProgressPercent;

  @NonNull
  public final TextView updateProgressTitle;

  private LayoutUpdateProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar updateProgressBar, @NonNull TextView updateProgressPercent,
      @NonNull TextView updateProgressTitle) {
    this.rootView = rootView;
    this.updateProgressBar = updateProgressBar;
    this.updateProgressPercent = updateProgressPercent;
    this.updateProgressTitle = updateProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the explicit addView does the attaching, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_update_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order bar, percent, title. rootView is cast to ConstraintLayout only
   * once all three succeed, and the cast throws ClassCastException for other root types.
   */
  @NonNull
  public static LayoutUpdateProgressDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.update_progress_bar;
      ProgressBar updateProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      id = R.id.update_progress_percent;
      TextView updateProgressPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateProgressPercent == null) {
        break missingId;
      }

      id = R.id.update_progress_title;
      TextView updateProgressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateProgressTitle == null) {
        break missingId;
      }

      return new LayoutUpdateProgressDialogBinding((ConstraintLayout) rootView, updateProgressBar,
          updateProgressPercent, updateProgressTitle);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
