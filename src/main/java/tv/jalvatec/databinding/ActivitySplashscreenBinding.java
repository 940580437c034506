/*
 * View binding for activity_splashscreen that binds no children by id, so it holds only the root
 * FrameLayout.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActivitySplashscreenBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public static ActivitySplashscreenBinding bind(View view) {
    // A null view is rejected with NullPointerException("rootView"); otherwise the view is cast to
    // FrameLayout, and no children are looked up.
    if (view != null) {
      return new ActivitySplashscreenBinding((FrameLayout) view);
    }
    throw new NullPointerException("rootView");
  }

  public static ActivitySplashscreenBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static ActivitySplashscreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout itself, which bind then wraps.
    View root = layoutInflater.inflate(R.layout.activity_splashscreen, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }
}
