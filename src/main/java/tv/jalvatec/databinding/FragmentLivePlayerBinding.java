/*
 * Binds the live-player layout's views to typed final fields, so callers reach them without doing
 * their own id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds the loading bar, the poster, the player view and the network-type view in a fixed order,
 * and throws with the name of the first one that is absent. Instances come only from bind, so
 * every field is non-null once one exists.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;
import tv.jalvatec.tools.player.PlayerNetworkTypeView;

public final class FragmentLivePlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it, so a root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar playerLoading;

  @NonNull
  public final ImageView playerPoster;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final PlayerNetworkTypeView viewNetworkType;

  /**
   * Private, so bind is the only caller, and it calls this only after all four lookups have
   * succeeded.
   */
  private FragmentLivePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar playerLoading, @NonNull ImageView playerPoster,
      @NonNull StyledPlayerView playerView, @NonNull PlayerNetworkTypeView viewNetworkType) {
    this.rootView = rootView;
    this.playerLoading = playerLoading;
    this.playerPoster = playerPoster;
    this.playerView = playerView;
    this.viewNetworkType = viewNetworkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // parent, which bind needs; attaching is then done by hand. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves with its id.
    int id;
    // The lookup order decides what is reported: if player_poster and player_view are both absent,
    // the exception names player_poster. Each cast throws ClassCastException if the view under
    // that id has another type.
    missingId: {
      id = R.id.player_loading;
      ProgressBar playerLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.player_poster;
      ImageView playerPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerPoster == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.view_network_type;
      PlayerNetworkTypeView viewNetworkType = (PlayerNetworkTypeView) ViewBindings.findChildViewById(rootView, id);
      if (viewNetworkType == null) {
        break missingId;
      }

      return new FragmentLivePlayerBinding((ConstraintLayout) rootView, playerLoading, playerPoster,
          playerView, viewNetworkType);
    }
    // Reached only through a break, so id is the first lookup that returned null, reported as a
    // name such as "tv.jalvatec:id/player_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
