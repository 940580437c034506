/*
 * Holds references to the views of the logout_confirm_dialog layout: a back image and cancel,
 * exit-account and description text views. bind finds each by id under the root and keeps it in a
 * final field. Both inflate overloads inflate the layout and call bind, and getRoot returns the
 * ConstraintLayout root.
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

public final class LogoutConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExitAccount;

  @NonNull
  public final TextView descriptionTitle;

  private LogoutConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnCancel, @NonNull TextView btnExitAccount,
      @NonNull TextView descriptionTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnExitAccount = btnExitAccount;
    this.descriptionTitle = descriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach gives the root its layout params
    // but still returns the root, which bind needs; the addView below then attaches when asked.
    View root = inflater.inflate(R.layout.logout_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in order and casts the root to ConstraintLayout only when all are present.
   */
  @NonNull
  public static LogoutConfirmDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit_account;
      TextView btnExitAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExitAccount == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      return new LogoutConfirmDialogBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnExitAccount, descriptionTitle);
    }
    // Only the first failing id is reported; for example, with btn_cancel and description_title
    // both absent, the message names btn_cancel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
