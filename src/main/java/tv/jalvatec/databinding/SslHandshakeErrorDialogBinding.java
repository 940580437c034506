/*
 * Binds the two text views of ssl_handshake_error_dialog, btn_setting and description_title, to
 * final fields of a holder whose root is a ConstraintLayout. The inflate overloads create the
 * layout and pass its root to bind. bind looks up btn_setting first and description_title second,
 * and throws a NullPointerException naming whichever one is missing first.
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

/**
 * Holds only references; no listeners or text are set here.
 */
public final class SslHandshakeErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView descriptionTitle;

  private SslHandshakeErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSetting, @NonNull TextView descriptionTitle) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.descriptionTitle = descriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SslHandshakeErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SslHandshakeErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root for bind, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ssl_handshake_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SslHandshakeErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only btn_setting is reported, because it is checked first.
    missingId: {
      id = R.id.btn_setting;
      TextView btnSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      return new SslHandshakeErrorDialogBinding((ConstraintLayout) rootView, btnSetting,
          descriptionTitle);
    }
    // Names the first missing view, for example "tv.jalvatec:id/btn_setting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
