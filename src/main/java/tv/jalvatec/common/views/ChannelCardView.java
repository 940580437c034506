/*
 * Shows a channel's name and image from a ChannelVideoEntity on a card that uses the
 * item_card_channel layout.
 */
package tv.jalvatec.common.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.jalvatec.data.entity.ChannelVideoEntity;

import tv.jalvatec.R;
import tv.jalvatec.common.ImageLoader;

public class ChannelCardView extends BaseCardView<ChannelVideoEntity> {
  @BindView(R.id.channelImageView) ImageView channelImageView;
  @BindView(R.id.channelNameTextView) TextView channelNameTextView;

  public ChannelCardView(Context context) {
    super(context);
    // Fills the @BindView fields from this view's children by id; until this runs they are null.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_card_channel;
  }

  public void bindData(ChannelVideoEntity channel) {
    channelNameTextView.setText(channel.getName());
    // A transparent placeholder and a transparent error image mean the image area shows nothing
    // while it loads or if loading fails.
    ImageLoader.with(getContext())
        .load(channel.getImageName())
        .placeholder(android.R.color.transparent)
        .error(android.R.color.transparent)
        .into(channelImageView);
  }
}
