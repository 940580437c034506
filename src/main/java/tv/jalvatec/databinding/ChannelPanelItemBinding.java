/*
 * View binding for channel_panel_item. bind finds channelName, channelPreview,
 * image_view_select_icon and view_focus under the root and, when all are present, builds a binding
 * around the root AdvancedFocusableView. Checks run in that order and stop at the first absent
 * view, whose id is reported in a NullPointerException.
 */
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

  private ChannelPanelItemBinding(AdvancedFocusableView rootView, TextView channelName, ImageView channelPreview, ImageView imageViewSelectIcon, View viewFocus) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.channelPreview = channelPreview;
    this.imageViewSelectIcon = imageViewSelectIcon;
    this.viewFocus = viewFocus;
  }

  public static ChannelPanelItemBinding bind(View view) {
    int id = R.id.channelName;
    // Each lookup is typed by its target variable, so a view with this id that is not a TextView
    // fails with ClassCastException instead of returning null.
    TextView channelName = ViewBindings.findChildViewById(view, id);
    if (channelName != null) {
      id = R.id.channelPreview;
      ImageView channelPreview = ViewBindings.findChildViewById(view, id);
      if (channelPreview != null) {
        id = R.id.image_view_select_icon;
        ImageView imageViewSelectIcon = ViewBindings.findChildViewById(view, id);
        if (imageViewSelectIcon != null) {
          id = R.id.view_focus;
          View focusView = ViewBindings.findChildViewById(view, id);
          if (focusView != null) {
            // The root must itself be an AdvancedFocusableView, while the view_focus child is
            // accepted as any View type.
            return new ChannelPanelItemBinding((AdvancedFocusableView) view, channelName, channelPreview, imageViewSelectIcon, focusView);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static ChannelPanelItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public AdvancedFocusableView getRoot() {
    return this.rootView;
  }

  public static ChannelPanelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.channel_panel_item, viewGroup, false);
    // The one-argument inflate passes a null parent and false, so the root gets no parent layout
    // params and is not attached anywhere.
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }
}
