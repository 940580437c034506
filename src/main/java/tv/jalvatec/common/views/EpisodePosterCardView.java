/*
 * Poster-style card for an EpisodeEntity in the item_card_poster layout, showing the duration,
 * title, view count and the image named in the episode's details. getMainImageView gives callers
 * outside the card access to that image view.
 */
package tv.jalvatec.common.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.jalvatec.data.entity.EpisodeEntity;

import tv.jalvatec.R;
import tv.jalvatec.common.ImageLoader;
import tv.jalvatec.common.utils.AppUtils;

public class EpisodePosterCardView extends BaseCardView<EpisodeEntity> {

  @BindView(R.id.duration_text) TextView durationTextView;
  @BindView(R.id.viewCountTextView) TextView viewCountTextView;
  @BindView(R.id.title_text) TextView titleTextView;
  @BindView(R.id.main_image) ImageView mainImageView;
  @BindView(R.id.viewCountImageView) ImageView viewCountImageView;

  public EpisodePosterCardView(Context context) {
    super(context);
    // Fills the @BindView fields from this view's children; they stay null until this runs.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_card_poster;
  }

  public ImageView getMainImageView() {
    return mainImageView;
  }

  public void bindData(EpisodeEntity episode) {
    durationTextView.setText(episode.getDuration());
    titleTextView.setText(episode.getTitle());
    // With zero views both the icon and the text become INVISIBLE and keep their space. Otherwise
    // both are made visible again, which matters when a card is bound again with new data.
    if (episode.getViewCount() == 0) {
      viewCountImageView.setVisibility(View.INVISIBLE);
      viewCountTextView.setVisibility(View.INVISIBLE);
    } else {
      viewCountImageView.setVisibility(View.VISIBLE);
      viewCountTextView.setVisibility(View.VISIBLE);
      viewCountTextView.setText(AppUtils.formatViewCount(episode.getViewCount()));
    }
    ImageLoader.with(getContext()).load(episode.getDetails().getImageName()).into(mainImageView);
  }
}
