/*
 * Binds the player_network_type layout: a ConstraintLayout root with one required TextView,
 * txt_network_type. inflate builds the tree and calls bind. bind checks the single child and
 * throws NullPointerException with its resource name when it is absent.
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

public final class PlayerNetworkTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNetworkType;

  private PlayerNetworkTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtNetworkType) {
    this.rootView = rootView;
    this.txtNetworkType = txtNetworkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerNetworkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerNetworkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_network_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerNetworkTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_network_type;
      TextView txtNetworkType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkType == null) {
        break missingId;
      }

      // The root cast is unchecked; only the TextView lookup can trigger the missing-id error.
      return new PlayerNetworkTypeBinding((ConstraintLayout) rootView, txtNetworkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
