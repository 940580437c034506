/*
 * Binds the player's episodes side panel, which has a close button with its own icon and title, a
 * season list, an episode list, two progress indicators and an empty-state message. `inflate`
 * builds the layout and passes its root to `bind`. `bind` resolves each child by ID in a fixed
 * order and checks each one, so it returns a binding with every field set or throws naming the
 * first missing view. The panel container and the root are the same view. The fields are final and
 * public, so callers use them directly to show or hide loading and empty states.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class PlayerSidePanelEpisodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout found by ID, not the root. Its icon and title are separate fields
   * resolved from the same root.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final RecyclerView episodeList;

  /**
   * This refers to the same object as `rootView`, so changes made through `layPanel` also affect
   * the view that `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout layPanel;

  @NonNull
  public final TextView panelTitle;

  /**
   * The two progress bars are separate views with distinct IDs, and both must exist for `bind` to
   * succeed.
   */
  @NonNull
  public final ProgressBar progressBarEpisodesLoading;

  @NonNull
  public final ProgressBar progressBarEpisodesPagingLoading;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final TextView txtEmptyMessage;

  private PlayerSidePanelEpisodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonTitle, @NonNull RecyclerView episodeList,
      @NonNull ConstraintLayout layPanel, @NonNull TextView panelTitle,
      @NonNull ProgressBar progressBarEpisodesLoading,
      @NonNull ProgressBar progressBarEpisodesPagingLoading, @NonNull RecyclerView seasonList,
      @NonNull TextView txtEmptyMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonIcon = buttonIcon;
    this.buttonTitle = buttonTitle;
    this.episodeList = episodeList;
    this.layPanel = layPanel;
    this.panelTitle = panelTitle;
    this.progressBarEpisodesLoading = progressBarEpisodesLoading;
    this.progressBarEpisodesPagingLoading = progressBarEpisodesPagingLoading;
    this.seasonList = seasonList;
    this.txtEmptyMessage = txtEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSidePanelEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach the returned root itself and any layout params from
    // a container are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSidePanelEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false here. Attaching is done
    // by `addView` below, which requires a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.player_side_panel_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSidePanelEpisodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing,
      // because the block exits at the first null.
      id = R.id.btnClose;
      ConstraintLayout btnClose = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonIcon;
      ImageView buttonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.buttonTitle;
      TextView buttonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.episode_list;
      RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout layPanel = (ConstraintLayout) rootView;

      id = R.id.panel_title;
      TextView panelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_episodes_loading;
      // If a view with this ID exists but is not a ProgressBar, the cast throws ClassCastException
      // instead of the exception below.
      ProgressBar progressBarEpisodesLoading =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarEpisodesLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar_episodes_paging_loading;
      ProgressBar progressBarEpisodesPagingLoading =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarEpisodesPagingLoading == null) {
        break missingId;
      }

      id = R.id.season_list;
      RecyclerView seasonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.txt_empty_message;
      TextView txtEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      return new PlayerSidePanelEpisodesBinding((ConstraintLayout) rootView, btnClose, buttonIcon,
          buttonTitle, episodeList, layPanel, panelTitle, progressBarEpisodesLoading,
          progressBarEpisodesPagingLoading, seasonList, txtEmptyMessage);
    }
    // The message carries the full resource name in package:type/entry form, e.g.
    // "tv.jalvatec:id/season_list" when the season list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
