/*
 * Holds typed references to the player's side-panel layout: its back and close icons, a second
 * close icon used for focus, a list, a title and the panel container. Callers get an instance from
 * `inflate`, which builds the layout and passes its root to `bind`, or they call `bind` on a view
 * tree they have already inflated. `bind` looks up every child in a fixed order and either returns
 * a fully filled binding or throws, so a returned instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class PlayerSidePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewCloseFocus;

  /**
   * This is the same object that `getRoot` returns, because `bind` casts the root itself instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout layPanel;

  @NonNull
  public final RecyclerView panelList;

  @NonNull
  public final TextView panelTitle;

  private PlayerSidePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewCloseFocus, @NonNull ConstraintLayout layPanel,
      @NonNull RecyclerView panelList, @NonNull TextView panelTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.imageViewCloseFocus = imageViewCloseFocus;
    this.layPanel = layPanel;
    this.panelList = panelList;
    this.panelTitle = panelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSidePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSidePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params; the lines
    // below attach the view separately. When `attachToParent` is true, `parent` must not be null
    // or `addView` cannot run.
    View root = inflater.inflate(R.layout.player_side_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSidePanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view_back;
      ImageView imageViewBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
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

      // No lookup happens here: the panel is the root view, so a root of another type fails with
      // ClassCastException before the list is searched.
      ConstraintLayout layPanel = (ConstraintLayout) rootView;

      id = R.id.panel_list;
      RecyclerView panelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (panelList == null) {
        break missingId;
      }

      id = R.id.panel_title;
      TextView panelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      return new PlayerSidePanelBinding((ConstraintLayout) rootView, imageViewBack, imageViewClose,
          imageViewCloseFocus, layPanel, panelList, panelTitle);
    }
    // `id` still holds the ID of the lookup that broke out, so only the first missing view is
    // reported. For example, if `image_view_close` is absent, the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
