/*
 * Stores ProgramCardView's six views, looked up by id in the source view, into its fields. Each
 * lookup is required and checked against the field's type, so a layout that lacks one of these
 * ids, or holds another view class under it, fails at bind time with a message naming the field.
 * cordon_area is bound as a ConstraintLayout and timer_icon as an ImageView.
 */
package tv.jalvatec.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.jalvatec.R;

public class ProgramCardView_ViewBinding implements Unbinder {

  public ProgramCardView_ViewBinding(ProgramCardView target, View source) {
    target.mainImageView =
        Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImageView'",
            ImageView.class);
    target.viewCountTextView =
        Utils.findRequiredViewAsType(source, R.id.viewCountTextView, "field 'viewCountTextView'",
            TextView.class);
    target.titleTextView =
        Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTextView'",
            TextView.class);
    target.descriptionTextView =
        Utils.findRequiredViewAsType(source, R.id.content_text, "field 'descriptionTextView'",
            TextView.class);
    target.cordonArea =
        Utils.findRequiredViewAsType(source, R.id.cordon_area, "field 'cordonArea'",
            ConstraintLayout.class);
    target.timerIconImageView =
        Utils.findRequiredViewAsType(source, R.id.timer_icon, "field 'timerIconImageView'",
            ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
