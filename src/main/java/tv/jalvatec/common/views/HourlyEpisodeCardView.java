/*
 * Card for an HourlyEntity that reuses the item_card_normal layout but shows only the title and
 * the image.
 */
package tv.jalvatec.common.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.jalvatec.data.entity.HourlyEntity;

import tv.jalvatec.R;
import tv.jalvatec.common.ImageLoader;

public class HourlyEpisodeCardView extends BaseCardView<HourlyEntity> {
  @BindView(R.id.main_image) ImageView mainImageView;
  @BindView(R.id.title_text) TextView titleTextView;
  @BindView(R.id.content_text) TextView descriptionTextView;
  @BindView(R.id.cordon_area) ConstraintLayout cordonLayout;

  public HourlyEpisodeCardView(Context context) {
    super(context);
    // Binds the annotated fields by id from this view's children; before this they are null.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_card_normal;
  }

  public void bindData(HourlyEntity episode) {
    // GONE, unlike INVISIBLE, takes the count area and the description out of the layout so they
    // use no space.
    cordonLayout.setVisibility(GONE);
    descriptionTextView.setVisibility(GONE);
    titleTextView.setText(episode.getTitle());
    ImageLoader.with(getContext()).load(episode.getImageName()).into(mainImageView);
  }
}
