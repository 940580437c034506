/*
 * Gives typed, non-null access to the views of the fragment_tv_live layout, including an ExoPlayer
 * StyledPlayerView and a RecyclerView. Both inflate methods end in bind. bind looks up each
 * required child by id, casts it to its declared type and passes them all to the private
 * constructor. The object only holds final references set once at bind time. If any required child
 * is absent, bind throws a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and bind has already
 * checked every field for null.
 */
public final class FragmentTvLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView belowGradient;

  /**
   * This is the same object as rootView, because bind takes it from the root by a cast instead of
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentMain;

  @NonNull
  public final ImageView leftGradient;

  @NonNull
  public final ProgressBar loadingMain;

  @NonNull
  public final ConstraintLayout notPlayingLayout;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final ProgressBar playerLoading;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RecyclerView recyclerViewLiveList;

  @NonNull
  public final ImageView rightGradient;

  private FragmentTvLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView belowGradient, @NonNull ConstraintLayout fragmentMain,
      @NonNull ImageView leftGradient, @NonNull ProgressBar loadingMain,
      @NonNull ConstraintLayout notPlayingLayout, @NonNull ConstraintLayout playLayout,
      @NonNull ProgressBar playerLoading, @NonNull StyledPlayerView playerView,
      @NonNull RecyclerView recyclerViewLiveList, @NonNull ImageView rightGradient) {
    this.rootView = rootView;
    this.belowGradient = belowGradient;
    this.fragmentMain = fragmentMain;
    this.leftGradient = leftGradient;
    this.loadingMain = loadingMain;
    this.notPlayingLayout = notPlayingLayout;
    this.playLayout = playLayout;
    this.playerLoading = playerLoading;
    this.playerView = playerView;
    this.recyclerViewLiveList = recyclerViewLiveList;
    this.rightGradient = rightGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding the view by hand afterwards keeps the
    // returned view as the inflated root that bind expects; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_tv_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break leaves this block with id holding the failing id. For example, if player_view is
    // absent, the five lookups before it succeed, id becomes R.id.player_view, the lookup returns
    // null, and recyclerView_live_list and rightGradient are never looked up.
    missingId: {
      id = R.id.belowGradient;
      ImageView belowGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (belowGradient == null) {
        break missingId;
      }

      // fragmentMain is the root itself, so it needs no id and no null check, unlike every other
      // field.
      ConstraintLayout fragmentMain = (ConstraintLayout) rootView;

      id = R.id.leftGradient;
      ImageView leftGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftGradient == null) {
        break missingId;
      }

      id = R.id.loading_main;
      ProgressBar loadingMain = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingMain == null) {
        break missingId;
      }

      id = R.id.notPlayingLayout;
      ConstraintLayout notPlayingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (notPlayingLayout == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.player_loading;
      ProgressBar playerLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_live_list;
      RecyclerView recyclerViewLiveList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLiveList == null) {
        break missingId;
      }

      id = R.id.rightGradient;
      ImageView rightGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightGradient == null) {
        break missingId;
      }

      return new FragmentTvLiveBinding((ConstraintLayout) rootView, belowGradient, fragmentMain,
          leftGradient, loadingMain, notPlayingLayout, playLayout, playerLoading, playerView,
          recyclerViewLiveList, rightGradient);
    }
    // The message carries the full resource name of the first missing id in lookup order, not the
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
