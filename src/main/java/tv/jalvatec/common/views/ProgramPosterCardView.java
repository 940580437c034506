/*
 * Shows one program as a card with its poster image, title and a view-count area. The constructor
 * binds the annotated view fields with ButterKnife, so bindItem can only be called after
 * construction. bindItem hides the timer icon, sets the title, shows or hides the count area, and
 * then loads the image through ImageLoader.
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
import tv.jalvatec.common.utils.NumberFormatter;

public class ProgramPosterCardView extends BaseCardView<ProgramEntity> {

    @BindView(R.id.cordon_area)
    ConstraintLayout cordonAreaLayout;
    @BindView(R.id.main_image)
    ImageView mainImageView;
    @BindView(R.id.timer_icon)
    ImageView timerImageView;
    @BindView(R.id.title_text)
    TextView titleTextView;
    @BindView(R.id.viewCountTextView)
    TextView viewCountTextView;

    public ProgramPosterCardView(Context context) {
        super(context);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_card_poster;
    }

    public ImageView getMainImageView() {
        return mainImageView;
    }

    public void bindItem(ProgramEntity entity) {
        // This card never shows the timer icon, whatever the entity holds.
        timerImageView.setVisibility(View.INVISIBLE);
        titleTextView.setText(entity.getTitle());
        // Only the exact string "0" hides the count area. Any other value is parsed as a double
        // and cut down to a long before it is formatted, so "1234.7" is passed to NumberFormatter
        // as 1234.
        if (entity.getViewCount().equals("0")) {
            cordonAreaLayout.setVisibility(GONE);
        } else {
            cordonAreaLayout.setVisibility(VISIBLE);
            viewCountTextView.setText(NumberFormatter.format((long) Double.parseDouble(entity.getViewCount())));
        }

        ImageLoader.with(getContext()).load(entity.getImageUrl()).into(mainImageView);
    }
}
