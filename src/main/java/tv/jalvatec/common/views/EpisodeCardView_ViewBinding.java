/*
 * Assigns EpisodeCardView's six views by id from the given source view. Each lookup is required
 * and typed, so a missing id or a view of another class fails at bind time with a message naming
 * the field. The ids differ from the field names; for example, main_image feeds mainImageView and
 * content_text feeds descriptionTextView.
 */
package tv.jalvatec.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.jalvatec.R;

public class EpisodeCardView_ViewBinding implements Unbinder {

  public EpisodeCardView_ViewBinding(EpisodeCardView target, View source) {
    target.mainImageView =
        Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImageView'",
            ImageView.class);
    target.durationTextView =
        Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'durationTextView'",
            TextView.class);
    target.viewCountTextView =
        Utils.findRequiredViewAsType(source, R.id.viewCountTextView, "field 'viewCountTextView'",
            TextView.class);
    target.titleTextView =
        Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTextView'",
            TextView.class);
    target.descriptionTextView =
        Utils.findRequiredViewAsType(source, R.id.content_text, "field 'descriptionTextView'",
            TextView.class);
    target.viewCountIconImageView =
        Utils.findRequiredViewAsType(source, R.id.viewCountImageView, "field 'viewCountIconImageView'",
            ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
