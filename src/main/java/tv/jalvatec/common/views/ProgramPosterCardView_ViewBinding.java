/*
 * Finds each of ProgramPosterCardView's five bound views in the source view, by resource id and
 * expected class, and assigns them straight to the target's package-visible fields. unbind clears
 * nothing, so the fields stay set after unbinding.
 */
package tv.jalvatec.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.jalvatec.R;

public class ProgramPosterCardView_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public ProgramPosterCardView_ViewBinding(ProgramPosterCardView target, View source) {
    // Each lookup is a required one: if an id is missing or has the wrong type, the lookup fails
    // and names the quoted field in its message.
    target.mainImageView = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImageView'", ImageView.class);
    target.viewCountTextView = Utils.findRequiredViewAsType(source, R.id.viewCountTextView, "field 'viewCountTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTextView'", TextView.class);
    target.cordonAreaLayout = Utils.findRequiredViewAsType(source, R.id.cordon_area, "field 'cordonAreaLayout'", ConstraintLayout.class);
    target.timerImageView = Utils.findRequiredViewAsType(source, R.id.timer_icon, "field 'timerImageView'", ImageView.class);
  }

}
