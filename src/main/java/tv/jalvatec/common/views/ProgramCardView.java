/*
 * Normal-sized card for a ProgramEntity in item_card_normal that shows the title, image and view
 * count and hides the description and the timer icon. getMainImageView gives callers access to the
 * image view.
 */
package tv.jalvatec.common.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.jalvatec.data.entity.ProgramEntity;

import tv.jalvatec.R;
import tv.jalvatec.common.ImageLoader;
import tv.jalvatec.common.utils.AppUtils;

public class ProgramCardView extends BaseCardView<ProgramEntity> {
  @BindView(R.id.main_image) ImageView mainImageView;
  @BindView(R.id.viewCountTextView) TextView viewCountTextView;
  @BindView(R.id.title_text) TextView titleTextView;
  @BindView(R.id.content_text) TextView descriptionTextView;
  @BindView(R.id.cordon_area) ConstraintLayout cordonArea;
  @BindView(R.id.timer_icon) ImageView timerIconImageView;

  public ProgramCardView(Context context) {
    super(context);
    // Binds the @BindView fields from this view's children; they are null before this.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_card_normal;
  }

  public ImageView getMainImageView() {
    return mainImageView;
  }

  public void bindData(ProgramEntity program) {
    descriptionTextView.setVisibility(View.GONE);
    timerIconImageView.setVisibility(INVISIBLE);
    titleTextView.setText(program.getTitle());
    // The count arrives as text, and exactly "0" hides the whole count area with GONE. Any other
    // value is parsed as a double and truncated, so "1234.0" becomes 1234 before formatting; a
    // text that is not a number makes Double.valueOf throw.
    if (program.getViewCountText().equals("0")) {
      cordonArea.setVisibility(GONE);
    } else {
      cordonArea.setVisibility(VISIBLE);
      String viewCountText =
              AppUtils.formatViewCount(Double.valueOf(program.getViewCountText()).longValue());
      viewCountTextView.setText(viewCountText);
    }
    ImageLoader.with(getContext()).load(program.getImageName()).into(mainImageView);
  }
}
