/*
 * Binds the wrong_install_skip_confirm_dialog layout's root and four child views to typed fields.
 * Both inflate overloads end in bind, which finds each child by ID in the order back, cancel,
 * skip, description title. It throws NullPointerException naming the first absent ID, and returns
 * the holder only when all four exist.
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

public final class WrongInstallSkipConfirmDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final TextView btnCancel;

  public final TextView btnSkip;

  public final TextView descriptionTitle;

  private WrongInstallSkipConfirmDialogBinding(ConstraintLayout rootView,
      ImageView btnBack, TextView btnCancel, TextView btnSkip,
      TextView descriptionTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnSkip = btnSkip;
    this.descriptionTitle = descriptionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WrongInstallSkipConfirmDialogBinding inflate(LayoutInflater inflater) {
    // Leaves the view unattached, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  public static WrongInstallSkipConfirmDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can get LayoutParams. If attachToParent is true and parent
    // is null, the call fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.wrong_install_skip_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WrongInstallSkipConfirmDialogBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the break below reports the view that was missing. For
      // example, a missing btn_cancel exits with id equal to R.id.btn_cancel, and the later
      // lookups never run.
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

      id = R.id.btn_skip;
      TextView btnSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise. It runs only after all four children were found.
      return new WrongInstallSkipConfirmDialogBinding((ConstraintLayout) rootView, btnBack,
          btnCancel, btnSkip, descriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
