/*
 * Finds the message text view and the try-again button in the inflated fragment view, by id and
 * type, and assigns them to ErrorFragment's fields. unbind leaves them in place.
 */
package tv.jalvatec.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.jalvatec.R;

public class ErrorFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public ErrorFragment_ViewBinding(ErrorFragment target, View source) {
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
  }

}
