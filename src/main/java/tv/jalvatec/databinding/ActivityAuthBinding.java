/*
 * View binding for the activity_auth layout. inflate loads the layout and hands its root to bind,
 * which looks up the two required child containers by id and wraps them, together with the root,
 * in one object. If a child is missing, binding stops with a NullPointerException that names the
 * id, so a layout edit that drops or renames either container fails at bind time.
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

public final class ActivityAuthBinding implements ViewBinding {
  public final FragmentContainerView authFragmentsContainer;
  public final FrameLayout authMotherFragmentContainer;
  private final ConstraintLayout rootView;

  private ActivityAuthBinding(ConstraintLayout rootView, FragmentContainerView authFragmentsContainer, FrameLayout authMotherFragmentContainer) {
    this.rootView = rootView;
    this.authFragmentsContainer = authFragmentsContainer;
    this.authMotherFragmentContainer = authMotherFragmentContainer;
  }

  public static ActivityAuthBinding bind(View view) {
    // id is updated before each lookup, so when the throw is reached it holds the first id that
    // was not found; for example, if auth_mother_fragment_container is absent, the message names
    // that id.
    int id = R.id.auth_fragments_container;
    FragmentContainerView authFragmentsContainer = ViewBindings.findChildViewById(view, id);
    if (authFragmentsContainer != null) {
      id = R.id.auth_mother_fragment_container;
      FrameLayout authMotherFragmentContainer = ViewBindings.findChildViewById(view, id);
      if (authMotherFragmentContainer != null) {
        // The cast assumes the layout's top view is a ConstraintLayout.
        return new ActivityAuthBinding((ConstraintLayout) view, authFragmentsContainer, authMotherFragmentContainer);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static ActivityAuthBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ActivityAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.activity_auth, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }
}
