/*
 * Maps the player_panel_item layout, whose root is an AdvancedFocusableView, to typed fields for
 * four ImageViews, a Space and two TextViews. Both inflate overloads end in bind. bind finds every
 * child by id in declaration order and throws on the first one absent; otherwise it builds a
 * binding where all seven fields are non-null. Because the root is cast to AdvancedFocusableView,
 * bind accepts only roots of that type or a subtype.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class PlayerPanelItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its specific type, so callers can use AdvancedFocusableView members
   * without casting.
   */
  @NonNull
  private final AdvancedFocusableView rootView;

  @NonNull
  public final ImageView focusView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewNextPageIcon;

  @NonNull
  public final ImageView imageViewSelectIcon;

  /**
   * A Space draws nothing, but it is bound like any other child, so it must exist in the layout or
   * bind throws.
   */
  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private PlayerPanelItemBinding(@NonNull AdvancedFocusableView rootView,
      @NonNull ImageView focusView, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewNextPageIcon, @NonNull ImageView imageViewSelectIcon,
      @NonNull Space spaceTitle, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.focusView = focusView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewNextPageIcon = imageViewNextPageIcon;
    this.imageViewSelectIcon = imageViewSelectIcon;
    this.spaceTitle = spaceTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root; parent only supplies layout
    // params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.player_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPanelItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in total. For example, if only txt_subtitle is missing, the first five succeed
    // and the error names txt_subtitle before txt_title is ever searched.
    missingId: {
      id = R.id.focusView;
      ImageView focusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.image_view_next_page_icon;
      ImageView imageViewNextPageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewNextPageIcon == null) {
        break missingId;
      }

      id = R.id.image_view_select_icon;
      ImageView imageViewSelectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectIcon == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the inflated root is not an
      // AdvancedFocusableView.
      return new PlayerPanelItemBinding((AdvancedFocusableView) rootView, focusView, imageViewIcon,
          imageViewNextPageIcon, imageViewSelectIcon, spaceTitle, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
