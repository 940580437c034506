/*
 * Holds typed references to the views of the player_error_dialog layout: a ConstraintLayout root
 * with nine TextView children and two ImageView children, all required. inflate builds the tree
 * and hands its root to bind. bind looks each child up once, in a fixed order, and constructs the
 * binding only when all eleven are found. Callers then read the public final fields directly, with
 * no further view lookups.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class PlayerErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView descriptionTitle2;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView message2;

  @NonNull
  public final ImageView playerDialogBack;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtQrMessage;

  @NonNull
  public final TextView txtQrMessage2;

  private PlayerErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull TextView descriptionTitle,
      @NonNull TextView descriptionTitle2, @NonNull TextView detail, @NonNull ImageView imgQrCode,
      @NonNull TextView message2, @NonNull ImageView playerDialogBack,
      @NonNull TextView retryButton, @NonNull TextView title, @NonNull TextView txtQrMessage,
      @NonNull TextView txtQrMessage2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.descriptionTitle = descriptionTitle;
    this.descriptionTitle2 = descriptionTitle2;
    this.detail = detail;
    this.imgQrCode = imgQrCode;
    this.message2 = message2;
    this.playerDialogBack = playerDialogBack;
    this.retryButton = retryButton;
    this.title = title;
    this.txtQrMessage = txtQrMessage;
    this.txtQrMessage2 = txtQrMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's root, not parent; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.player_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups, each followed by a null check, and the first missing one ends the block. For
    // example, if every view is present except message2, the first five checks pass, the sixth
    // reports message2, and the remaining five are never searched.
    missingId: {
      id = R.id.backButton;
      // Each result is cast to its field's type. If the layout puts a different view type under
      // one of these ids, the cast throws ClassCastException rather than the missing-id error.
      TextView backButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.description_title_2;
      TextView descriptionTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle2 == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.player_dialog_back;
      ImageView playerDialogBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerDialogBack == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_qr_message;
      TextView txtQrMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQrMessage == null) {
        break missingId;
      }

      id = R.id.txt_qr_message2;
      TextView txtQrMessage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQrMessage2 == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. Most arguments are
      // TextViews, so a swapped pair would still compile but bind the wrong views to the fields.
      return new PlayerErrorDialogBinding((ConstraintLayout) rootView, backButton, descriptionTitle,
          descriptionTitle2, detail, imgQrCode, message2, playerDialogBack, retryButton, title,
          txtQrMessage, txtQrMessage2);
    }
    // The local String reuses the label name missingId. Labels and variables live in separate
    // namespaces, so this compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
