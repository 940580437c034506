/*
 * Holds direct references to the views of the layout_recommand_dialog layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds the cancel button, message
 * text, submit button and submit progress bar, and keeps them in final fields. Callers holding an
 * already inflated view can call bind directly. getRoot then returns the top ConstraintLayout.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

public final class LayoutRecommandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button reCommandCancel;

  @NonNull
  public final TextView reCommandMessage;

  @NonNull
  public final Button reCommandSubmit;

  @NonNull
  public final ProgressBar reCommandSubmitProgress;

  private LayoutRecommandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button reCommandCancel, @NonNull TextView reCommandMessage,
      @NonNull Button reCommandSubmit, @NonNull ProgressBar reCommandSubmitProgress) {
    this.rootView = rootView;
    this.reCommandCancel = reCommandCancel;
    this.reCommandMessage = reCommandMessage;
    this.reCommandSubmit = reCommandSubmit;
    this.reCommandSubmitProgress = reCommandSubmitProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens through the addView below, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_recommand_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException, but only after all four
   * children are found.
   */
  @NonNull
  public static LayoutRecommandDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.reCommand_cancel;
      Button reCommandCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reCommandCancel == null) {
        break missingId;
      }

      id = R.id.reCommand_message;
      TextView reCommandMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reCommandMessage == null) {
        break missingId;
      }

      id = R.id.reCommand_submit;
      Button reCommandSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reCommandSubmit == null) {
        break missingId;
      }

      id = R.id.reCommand_submit_progress;
      ProgressBar reCommandSubmitProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (reCommandSubmitProgress == null) {
        break missingId;
      }

      return new LayoutRecommandDialogBinding((ConstraintLayout) rootView, reCommandCancel,
          reCommandMessage, reCommandSubmit, reCommandSubmitProgress);
    }
    // Reached only by a break, with id still set to the first lookup that failed; if message and
    // submit are both missing, only the message id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
