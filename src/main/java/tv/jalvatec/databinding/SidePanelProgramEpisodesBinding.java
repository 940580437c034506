/*
 * Gives typed access to the views of side_panel_program_episodes: the ConstraintLayout btnClose
 * with an ImageView and a TextView, a panel title, an episode RecyclerView, two ProgressBars and
 * an empty-message TextView. Control passes from inflate to bind, which checks eight child ids one
 * after another and throws a NullPointerException naming the first one that is absent. layPanel is
 * taken from the root itself, so no lookup is done for it. Resource ids in snake_case map to
 * camelCase fields, for example R.id.program_episode_list to programEpisodeList.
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

public final class SidePanelProgramEpisodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonTitle;

  /**
   * layPanel refers to the same object as rootView, so getRoot() and layPanel return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout layPanel;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final RecyclerView programEpisodeList;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * The two ProgressBars are separate views found under different ids, and this class changes the
   * visibility of neither.
   */
  @NonNull
  public final ProgressBar progressBarPagingLoading;

  @NonNull
  public final TextView txtEmptyMessage;

  private SidePanelProgramEpisodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonTitle, @NonNull ConstraintLayout layPanel,
      @NonNull TextView panelTitle, @NonNull RecyclerView programEpisodeList,
      @NonNull ProgressBar progressBarLoading, @NonNull ProgressBar progressBarPagingLoading,
      @NonNull TextView txtEmptyMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonIcon = buttonIcon;
    this.buttonTitle = buttonTitle;
    this.layPanel = layPanel;
    this.panelTitle = panelTitle;
    this.programEpisodeList = programEpisodeList;
    this.progressBarLoading = progressBarLoading;
    this.progressBarPagingLoading = progressBarPagingLoading;
    this.txtEmptyMessage = txtEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidePanelProgramEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidePanelProgramEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the view returned is the layout's own root.
    View root = inflater.inflate(R.layout.side_panel_program_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidePanelProgramEpisodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // findChildViewById searches below the root and would not find the root itself, so layPanel
      // is obtained by casting rootView. This line throws ClassCastException if the root is not a
      // ConstraintLayout, before the remaining lookups run.
      ConstraintLayout layPanel = (ConstraintLayout) rootView;

      // Lookups resume after the cast. A missing panel_title makes the message end in
      // "tv.jalvatec:id/panel_title".
      id = R.id.panel_title;
      TextView panelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.program_episode_list;
      RecyclerView programEpisodeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (programEpisodeList == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar_paging_loading;
      ProgressBar progressBarPagingLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPagingLoading == null) {
        break missingId;
      }

      id = R.id.txt_empty_message;
      TextView txtEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice: once as the root and once, through layPanel,
      // as a field.
      return new SidePanelProgramEpisodesBinding((ConstraintLayout) rootView, btnClose, buttonIcon,
          buttonTitle, layPanel, panelTitle, programEpisodeList, progressBarLoading,
          progressBarPagingLoading, txtEmptyMessage);
    }
    // Example: "Missing required view with ID: tv.jalvatec:id/program_episode_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
