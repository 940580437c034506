/*
 * Fills HourlyEpisodeCardView's four fields by id from the source view, with cordon_area bound as
 * a ConstraintLayout. Every lookup is required and type-checked, so a layout that lacks an id or
 * holds another view class under it fails at bind time with a message naming the field.
 */
package tv.jalvatec.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.jalvatec.R;

public class HourlyEpisodeCardView_ViewBinding implements Unbinder {

  public HourlyEpisodeCardView_ViewBinding(HourlyEpisodeCardView target, View source) {
    target.mainImageView =
        Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImageView'",
            ImageView.class);
    target.titleTextView =
        Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTextView'",
            TextView.class);
    target.descriptionTextView =
        Utils.findRequiredViewAsType(source, R.id.content_text, "field 'descriptionTextView'",
            TextView.class);
    target.cordonLayout =
        Utils.findRequiredViewAsType(source, R.id.cordon_area, "field 'cordonLayout'",
            ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
