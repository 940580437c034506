/*
 * Normal-sized card for an EpisodeEntity that shows the duration, title, description, image and a
 * formatted view count in the item_card_normal layout.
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

public class EpisodeCardView extends BaseCardView<EpisodeEntity> {
  @BindView(R.id.main_image) ImageView mainImageView;
  @BindView(R.id.duration_text) TextView durationTextView;
  @BindView(R.id.viewCountTextView) TextView viewCountTextView;
  @BindView(R.id.title_text) TextView titleTextView;
  @BindView(R.id.content_text) TextView descriptionTextView;
  @BindView(R.id.viewCountImageView) ImageView viewCountIconImageView;

  public EpisodeCardView(Context context) {
    super(context);
    // Binds the @BindView fields from this view's children by id; they are null before this call.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_card_normal;
  }

  public void bindData(EpisodeEntity episode) {
    durationTextView.setText(episode.getDuration());
    descriptionTextView.setText(episode.getDetails().getDescription());
    titleTextView.setText(episode.getTitle());
    // A zero count hides the icon with INVISIBLE, which keeps its space in the layout, and clears
    // the text so a reused card shows no old count.
    if (episode.getViewCount() == 0) {
      viewCountIconImageView.setVisibility(View.INVISIBLE);
      viewCountTextView.setText("");
    } else {
      viewCountIconImageView.setVisibility(View.VISIBLE);
      String viewCountText = AppUtils.formatViewCount(episode.getViewCount());
      viewCountTextView.setText(viewCountText);
    }
    // Loads the episode's own image name, whereas EpisodePosterCardView loads the one from the
    // episode's details.
    ImageLoader.with(getContext()).load(episode.getImageName()).into(mainImageView);
  }
}
