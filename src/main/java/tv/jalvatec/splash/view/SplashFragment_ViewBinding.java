/*
 * Finds the splash progress bar in the fragment's view by id, as a ProgressBar, and assigns it to
 * SplashFragment's field. unbind clears nothing.
 */
package tv.jalvatec.splash.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.jalvatec.R;

public class SplashFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'progressBar'", ProgressBar.class);
  }

}
