/*
 * Looks up EpisodePosterCardView's five views by id in the source view and stores them in its
 * fields. Each lookup is required and checked against the field's type, so a layout that lacks one
 * of these ids or holds the wrong view class fails at bind time with an error naming the field.
 */
package tv.jalvatec.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.jalvatec.R;

public class EpisodePosterCardView_ViewBinding implements Unbinder {

  public EpisodePosterCardView_ViewBinding(EpisodePosterCardView target, View source) {
    target.durationTextView =
        Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'durationTextView'",
            TextView.class);
    target.viewCountTextView =
        Utils.findRequiredViewAsType(source, R.id.viewCountTextView, "field 'viewCountTextView'",
            TextView.class);
    target.titleTextView =
        Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTextView'",
            TextView.class);
    target.mainImageView =
        Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImageView'",
            ImageView.class);
    target.viewCountImageView =
        Utils.findRequiredViewAsType(source, R.id.viewCountImageView, "field 'viewCountImageView'",
            ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
