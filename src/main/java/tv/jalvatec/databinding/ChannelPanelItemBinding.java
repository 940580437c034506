package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class ChannelPanelItemBinding implements ViewBinding {
  public final TextView channelName;
  public final ImageView channelPreview;
  public final ImageView imageViewSelectIcon;
  private final AdvancedFocusableView rootView;
  public final View viewFocus;

  private ChannelPanelItemBinding(AdvancedFocusableView advancedFocusableView, TextView textView, ImageView imageView, ImageView imageView2, View view) {
    this.rootView = advancedFocusableView;
    this.channelName = textView;
    this.channelPreview = imageView;
    this.imageViewSelectIcon = imageView2;
    this.viewFocus = view;
  }

  /**
   * Requires channelName, channelPreview, image_view_select_icon and view_focus. A layout lacking
   * any one of them cannot be bound.
   */
  public static ChannelPanelItemBinding bind(View view) {
    int id = R.id.channelName;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
    if (textView != null) {
      id = R.id.channelPreview;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        id = R.id.image_view_select_icon;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView2 != null) {
          id = R.id.view_focus;
          View focusView = ViewBindings.findChildViewById(view, id);
          if (focusView != null) {
            // view_focus is held as a plain View, so any view class with that ID is accepted. The
            // root, however, must be an AdvancedFocusableView.
            return new ChannelPanelItemBinding((AdvancedFocusableView) view, textView, imageView, imageView2, focusView);
          }
        }
      }
    }
    // The message names only the first missing ID, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static ChannelPanelItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public AdvancedFocusableView getRoot() {
    return this.rootView;
  }

  /**
   * When attachToParent is true, a null viewGroup throws at addView. The one-argument overload
   * always passes false.
   */
  public static ChannelPanelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.channel_panel_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
