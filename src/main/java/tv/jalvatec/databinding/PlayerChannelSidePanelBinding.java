/*
 * Maps the player_channel_side_panel layout to typed fields: a RecyclerView, two ImageViews and
 * the ConstraintLayout root. inflate builds the tree and defers to bind. bind finds each required
 * child in order and throws NullPointerException naming the first id it cannot find.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class PlayerChannelSidePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewCloseFocus;

  /**
   * Set in bind to the root view itself, so layPanel and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout layPanel;

  private PlayerChannelSidePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelList, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewCloseFocus, @NonNull ConstraintLayout layPanel) {
    this.rootView = rootView;
    this.channelList = channelList;
    this.imageViewClose = imageViewClose;
    this.imageViewCloseFocus = imageViewCloseFocus;
    this.layPanel = layPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerChannelSidePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerChannelSidePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the inflater does not attach the view.
    View root = inflater.inflate(R.layout.player_channel_side_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerChannelSidePanelBinding bind(@NonNull View rootView) {
    int id;
    // The three child lookups share one exit: whichever lookup returns null first stops the search
    // and leaves its id in id.
    missingId: {
      id = R.id.channel_list;
      RecyclerView channelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_close_focus;
      ImageView imageViewCloseFocus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseFocus == null) {
        break missingId;
      }

      // The panel is not looked up by id; the root is reused. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-id error.
      ConstraintLayout layPanel = (ConstraintLayout) rootView;

      return new PlayerChannelSidePanelBinding((ConstraintLayout) rootView, channelList,
          imageViewClose, imageViewCloseFocus, layPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
