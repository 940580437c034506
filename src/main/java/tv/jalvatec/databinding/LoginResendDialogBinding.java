/*
 * Holds references to the views of the login_resend_dialog layout: back and retry text views, a
 * logo image and a second message text. The inflate paths and direct bind calls all end in bind,
 * which needs each of these ids under the root and a ConstraintLayout root. getRoot returns that
 * root.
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

public final class LoginResendDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView retryButton;

  private LoginResendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull ImageView loginLogo, @NonNull TextView message2,
      @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loginLogo = loginLogo;
    this.message2 = message2;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginResendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginResendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the addView below attaches, so the returned root is always the
    // inflated layout; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.login_resend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id in the order backButton, login_logo, message2, retryButton; the
   * root cast to ConstraintLayout comes only after all four are found.
   */
  @NonNull
  public static LoginResendDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backButton;
      TextView backButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new LoginResendDialogBinding((ConstraintLayout) rootView, backButton, loginLogo,
          message2, retryButton);
    }
    // getResourceName turns the id left from the failed step into a full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
