/*
 * View binding for the delete_account_confirm_dialog layout. bind looks up btn_back, btn_cancel,
 * btn_delete_account and description_title beneath a ConstraintLayout root and returns a binding
 * holding all four. A missing view throws a NullPointerException carrying its resource name, so
 * the binding's public fields are non-null whenever bind returns.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class DeleteAccountConfirmDialogBinding implements ViewBinding {
  /**
   * btnBack is an ImageView, while the cancel and delete buttons are TextViews, matching the types
   * their lookups are cast to.
   */
  public final ImageView btnBack;
  public final TextView btnCancel;
  public final TextView btnDeleteAccount;
  public final TextView descriptionTitle;
  private final ConstraintLayout rootView;

  private DeleteAccountConfirmDialogBinding(ConstraintLayout rootView, ImageView btnBack, TextView btnCancel, TextView btnDeleteAccount, TextView descriptionTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.descriptionTitle = descriptionTitle;
  }

  public static DeleteAccountConfirmDialogBinding bind(View view) {
    // Example: if btn_delete_account is absent, btn_back and btn_cancel resolve, id is left at
    // R.id.btn_delete_account, and the message names that entry.
    int id = R.id.btn_back;
    ImageView btnBack = ViewBindings.findChildViewById(view, id);
    if (btnBack != null) {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(view, id);
      if (btnCancel != null) {
        id = R.id.btn_delete_account;
        TextView btnDeleteAccount = ViewBindings.findChildViewById(view, id);
        if (btnDeleteAccount != null) {
          id = R.id.description_title;
          TextView descriptionTitle = ViewBindings.findChildViewById(view, id);
          if (descriptionTitle != null) {
            return new DeleteAccountConfirmDialogBinding((ConstraintLayout) view, btnBack, btnCancel, btnDeleteAccount, descriptionTitle);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static DeleteAccountConfirmDialogBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static DeleteAccountConfirmDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // addView runs before bind, so if a lookup then fails the freshly inflated root stays attached
    // to viewGroup.
    View root = layoutInflater.inflate(R.layout.delete_account_confirm_dialog, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }
}
