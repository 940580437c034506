/*
 * View binding for the activity_main layout. bind checks four required descendants in a fixed
 * order: the fragments container, the mother container, navBar and its shadow. Only when all four
 * exist does it build the binding around the root ConstraintLayout. inflate reads the layout and
 * goes through bind, so both entry points enforce the same check.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.navBar.NavBarView;

public final class ActivityMainBinding implements ViewBinding {
  public final FragmentContainerView mainFragmentsContainer;
  public final FrameLayout mainMotherFragmentContainer;
  public final NavBarView navBar;
  public final View navBarShadow;
  private final ConstraintLayout rootView;

  private ActivityMainBinding(ConstraintLayout rootView, FragmentContainerView mainFragmentsContainer, FrameLayout mainMotherFragmentContainer, NavBarView navBar, View navBarShadow) {
    this.rootView = rootView;
    this.mainFragmentsContainer = mainFragmentsContainer;
    this.mainMotherFragmentContainer = mainMotherFragmentContainer;
    this.navBar = navBar;
    this.navBarShadow = navBarShadow;
  }

  public static ActivityMainBinding bind(View view) {
    int id = R.id.main_fragments_container;
    FragmentContainerView mainFragmentsContainer = ViewBindings.findChildViewById(view, id);
    if (mainFragmentsContainer != null) {
      id = R.id.main_mother_fragment_container;
      FrameLayout mainMotherFragmentContainer = ViewBindings.findChildViewById(view, id);
      if (mainMotherFragmentContainer != null) {
        // The generic lookup result is cast to NavBarView on assignment, so a view of another type
        // with this id throws ClassCastException rather than returning null.
        id = R.id.navBar;
        NavBarView navBar = ViewBindings.findChildViewById(view, id);
        if (navBar != null) {
          id = R.id.navBarShadow;
          View shadowView = ViewBindings.findChildViewById(view, id);
          if (shadowView != null) {
            return new ActivityMainBinding((ConstraintLayout) view, mainFragmentsContainer, mainMotherFragmentContainer, navBar, shadowView);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which is what bind needs. The root is then added by hand when
    // attachToParent is true, which requires a non-null viewGroup.
    View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }
}
