/*
 * Binds the views of the wrong_install_dialog layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads, both
 * of which end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by ID, stops at the first one that is absent and throws with that ID's resource
 * name. Otherwise it builds a holder whose final fields stay fixed for its lifetime.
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

public final class WrongInstallDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout buttonInstall;

  public final ConstraintLayout buttonSkip;

  public final ImageView imgDownload;

  public final ImageView imgWrongInstall;

  public final ConstraintLayout layInstall;

  /**
   * Not looked up by ID: bind takes this from the root view itself, so layPanel and getRoot refer
   * to the same view.
   */
  public final ConstraintLayout layPanel;

  public final TextView txtInstall;

  public final TextView txtSkip;

  public final TextView txtWrongInstall;

  private WrongInstallDialogBinding(ConstraintLayout rootView,
      ConstraintLayout buttonInstall, ConstraintLayout buttonSkip,
      ImageView imgDownload, ImageView imgWrongInstall,
      ConstraintLayout layInstall, ConstraintLayout layPanel,
      TextView txtInstall, TextView txtSkip, TextView txtWrongInstall) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.buttonSkip = buttonSkip;
    this.imgDownload = imgDownload;
    this.imgWrongInstall = imgWrongInstall;
    this.layInstall = layInstall;
    this.layPanel = layPanel;
    this.txtInstall = txtInstall;
    this.txtSkip = txtSkip;
    this.txtWrongInstall = txtWrongInstall;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WrongInstallDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  public static WrongInstallDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the parent can supply LayoutParams for the root,
    // while any attaching is done separately below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wrong_install_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WrongInstallDialogBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so when a view is absent the break leaves id
      // holding that view's ID for the error message. findChildViewById searches the root's
      // children rather than the root itself, and lookups run from button_install through
      // txt_wrong_install.
      id = R.id.button_install;
      ConstraintLayout buttonInstall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.button_skip;
      ConstraintLayout buttonSkip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_wrong_install;
      ImageView imgWrongInstall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWrongInstall == null) {
        break missingId;
      }

      id = R.id.lay_install;
      ConstraintLayout layInstall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layInstall == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, but only if
      // the five lookups above all succeeded. No ID lookup is needed because this view is the
      // root.
      ConstraintLayout layPanel = (ConstraintLayout) rootView;

      id = R.id.txt_install;
      TextView txtInstall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstall == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_wrong_install;
      TextView txtWrongInstall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWrongInstall == null) {
        break missingId;
      }

      return new WrongInstallDialogBinding((ConstraintLayout) rootView, buttonInstall, buttonSkip,
          imgDownload, imgWrongInstall, layInstall, layPanel, txtInstall, txtSkip, txtWrongInstall);
    }
    // For example, if txt_skip is absent, id still holds R.id.txt_skip and the message names that
    // resource. The failure is a NullPointerException rather than an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
