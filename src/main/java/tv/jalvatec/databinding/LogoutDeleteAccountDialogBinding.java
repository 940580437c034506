/*
 * Holds references to the views of the logout_delete_account_dialog layout, which has a
 * delete-account text view and image besides the back, cancel, exit-account and description views.
 * bind resolves all six children by id under the root and stores them in final fields. The inflate
 * overloads inflate the layout and call bind, and getRoot returns the ConstraintLayout root.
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

public final class LogoutDeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final TextView btnExitAccount;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView imgDeleteAccount;

  private LogoutDeleteAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnCancel, @NonNull TextView btnDeleteAccount,
      @NonNull TextView btnExitAccount, @NonNull TextView descriptionTitle,
      @NonNull ImageView imgDeleteAccount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnExitAccount = btnExitAccount;
    this.descriptionTitle = descriptionTitle;
    this.imgDeleteAccount = imgDeleteAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand through addView so that the inflater returns the layout root bind
    // expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.logout_delete_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order back, cancel, delete, exit, description, image; the first null
   * ends the block with id still set to that lookup.
   */
  @NonNull
  public static LogoutDeleteAccountDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.btn_delete_account;
      TextView btnDeleteAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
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

      id = R.id.img_delete_account;
      ImageView imgDeleteAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAccount == null) {
        break missingId;
      }

      // The rootView cast is reached only when all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new LogoutDeleteAccountDialogBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnDeleteAccount, btnExitAccount, descriptionTitle, imgDeleteAccount);
    }
    // Builds the message from the full resource name of the id that failed, such as that of
    // img_delete_account when only the last lookup misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
