/*
 * Gives typed, non-null access to the four views of the player layout. The inflate overloads build
 * the layout and pass its root to bind. bind finds the loading bar, the poster, the player view
 * and the network-type view by id, in that order. If any is absent, bind stops at the first
 * missing one and throws a NullPointerException with its resource name, so a binding exists only
 * when all four views were found.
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

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Root view from the inflated layout, exposed through getRoot; bind casts it to
   * ConstraintLayout, so any other root type throws ClassCastException.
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
   * Private, so objects come only from bind, once all four lookups have returned views.
   */
  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root itself, not parent;
    // attachment happens by hand. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves with its id.
    int id;
    // Lookups run in declaration order, so if player_loading and view_network_type are both
    // absent, only player_loading is reported. A view of the wrong class under an id fails at its
    // cast with ClassCastException.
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

      return new FragmentPlayerBinding((ConstraintLayout) rootView, playerLoading, playerPoster,
          playerView, viewNetworkType);
    }
    // Only reachable through a break, so id holds the first lookup that returned null;
    // getResourceName turns it into a full name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
