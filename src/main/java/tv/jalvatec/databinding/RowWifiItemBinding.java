/*
 * Binds a row of the Wi-Fi list, which holds an add-network button, an availability text, an icon,
 * a title and an inner container under a ConstraintLayout root. `inflate` builds the row and hands
 * the root to `bind`. `bind` looks up the five children in a fixed order and either returns a
 * binding with every field set or throws naming the first ID not found. Every row carries the
 * button, so a binding cannot be built from a layout that lacks it.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class RowWifiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in `bind` requires this view to be a Button; a view of another type with the same ID
   * throws ClassCastException.
   */
  @NonNull
  public final Button wifiAddNetwork;

  @NonNull
  public final TextView wifiAvailable;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView wifiTitle;

  /**
   * This is found by ID under the root, so it is not the root view itself.
   */
  @NonNull
  public final ConstraintLayout wifiView;

  private RowWifiItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button wifiAddNetwork,
      @NonNull TextView wifiAvailable, @NonNull ImageView wifiIcon, @NonNull TextView wifiTitle,
      @NonNull ConstraintLayout wifiView) {
    this.rootView = rootView;
    this.wifiAddNetwork = wifiAddNetwork;
    this.wifiAvailable = wifiAvailable;
    this.wifiIcon = wifiIcon;
    this.wifiTitle = wifiTitle;
    this.wifiView = wifiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. It is attached only when `attachToParent` is true, and
    // then `parent` must not be null.
    View root = inflater.inflate(R.layout.row_wifi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWifiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. For example, if both `wifi_icon`
      // and `wifi_view` are missing, the message names `wifi_icon`.
      id = R.id.wifi_add_network;
      Button wifiAddNetwork = (Button) ViewBindings.findChildViewById(rootView, id);
      if (wifiAddNetwork == null) {
        break missingId;
      }

      id = R.id.wifi_available;
      TextView wifiAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wifiAvailable == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifi_title;
      TextView wifiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wifiTitle == null) {
        break missingId;
      }

      id = R.id.wifi_view;
      ConstraintLayout wifiView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wifiView == null) {
        break missingId;
      }

      // Casting the root happens last, so a wrong root type is only detected after all five
      // children were found.
      return new RowWifiItemBinding((ConstraintLayout) rootView, wifiAddNetwork, wifiAvailable,
          wifiIcon, wifiTitle, wifiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
