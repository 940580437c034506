/*
 * Wraps the item_episodes layout so that its AdvancedFocusableView root and four named children
 * can be used as typed fields. Either inflate overload builds the tree and passes it to bind. bind
 * checks each child in a fixed order and throws a NullPointerException naming the first one that
 * is absent. The root is held twice, as the private rootView returned by getRoot and as the public
 * episodesView field, and both refer to the same object.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class ItemEpisodesBinding implements ViewBinding {
  @NonNull
  private final AdvancedFocusableView rootView;

  @NonNull
  public final ConstraintLayout episodeFocus;

  @NonNull
  public final ImageView episodeImage;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final TextView episodeTitle2;

  /**
   * Same object as rootView; bind fills both from the one root view instead of looking this one up
   * by ID.
   */
  @NonNull
  public final AdvancedFocusableView episodesView;

  private ItemEpisodesBinding(@NonNull AdvancedFocusableView rootView,
      @NonNull ConstraintLayout episodeFocus, @NonNull ImageView episodeImage,
      @NonNull TextView episodeTitle, @NonNull TextView episodeTitle2,
      @NonNull AdvancedFocusableView episodesView) {
    this.rootView = rootView;
    this.episodeFocus = episodeFocus;
    this.episodeImage = episodeImage;
    this.episodeTitle = episodeTitle;
    this.episodeTitle2 = episodeTitle2;
    this.episodesView = episodesView;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root rather than the parent, and
    // adding the root afterwards still hands bind the right view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.episode_focus;
      ConstraintLayout episodeFocus =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (episodeFocus == null) {
        break missingId;
      }

      id = R.id.episode_image;
      ImageView episodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.episode_title2;
      TextView episodeTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle2 == null) {
        break missingId;
      }

      // The root itself serves as episodesView, so no lookup is done here. A root of the wrong
      // type fails with ClassCastException, not with the missing-view message.
      AdvancedFocusableView episodesView = (AdvancedFocusableView) rootView;

      return new ItemEpisodesBinding((AdvancedFocusableView) rootView, episodeFocus, episodeImage,
          episodeTitle, episodeTitle2, episodesView);
    }
    // id holds the last ID assigned before the break, which is the child that was not found.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
