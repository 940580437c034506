/*
 * Holds references to the two views of the login_intro layout, a ConstraintLayout with id
 * nextButton and an ImageView with id nextButtonFocusView, which bind finds under the root. Both
 * inflate overloads end in bind, so the same checks apply whichever way the binding is made.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

public final class LoginIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ImageView nextButtonFocusView;

  private LoginIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nextButton, @NonNull ImageView nextButtonFocusView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.nextButtonFocusView = nextButtonFocusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; with a null
    // parent and true it throws NullPointerException.
    View root = inflater.inflate(R.layout.login_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.nextButton;
      ConstraintLayout nextButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonFocusView;
      ImageView nextButtonFocusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextButtonFocusView == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, separate from the nextButton child, which is
      // also one.
      return new LoginIntroBinding((ConstraintLayout) rootView, nextButton, nextButtonFocusView);
    }
    // id holds whichever of the two lookups failed, with nextButton checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
