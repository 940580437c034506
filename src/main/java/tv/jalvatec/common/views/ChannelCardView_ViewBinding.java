/*
 * Assigns ChannelCardView's image view and name view by id from the given source view. Each lookup
 * is required, so a missing or wrongly typed view fails here with a message naming the field.
 */
package tv.jalvatec.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.jalvatec.R;

public class ChannelCardView_ViewBinding implements Unbinder {

  public ChannelCardView_ViewBinding(ChannelCardView target, View source) {
    target.channelImageView =
        Utils.findRequiredViewAsType(source, R.id.channelImageView, "field 'channelImageView'",
            ImageView.class);
    target.channelNameTextView =
        Utils.findRequiredViewAsType(source, R.id.channelNameTextView, "field 'channelNameTextView'",
            TextView.class);
  }

  @Override
  public void unbind() {
  }
}
