/*
 * Binds fragment_content_list and, nested inside it, a DescriptionLayerBinding for the description
 * layer, so callers reach both through one object. bind checks the root's children in order and
 * hands the description_layout view to DescriptionLayerBinding.bind. It throws with the resource
 * name of the first absent id. A missing view inside the nested layer is reported by the nested
 * bind, with that inner id.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class FragmentContentListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentFragment;

  /**
   * A full binding rather than a view; its root is the description_layout view found in bind.
   */
  public final DescriptionLayerBinding descriptionLayout;

  public final ImageView loadingMain;

  public final RecyclerView recyclerViewMain;

  public final ProgressBar recyclerviewLoadingMain;

  public final TextView textMain;

  private FragmentContentListBinding(ConstraintLayout rootView,
      ConstraintLayout contentFragment, DescriptionLayerBinding descriptionLayout,
      ImageView loadingMain, RecyclerView recyclerViewMain,
      ProgressBar recyclerviewLoadingMain, TextView textMain) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.descriptionLayout = descriptionLayout;
    this.loadingMain = loadingMain;
    this.recyclerViewMain = recyclerViewMain;
    this.recyclerviewLoadingMain = recyclerviewLoadingMain;
    this.textMain = textMain;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentContentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContentListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout contentFragment = (ConstraintLayout) rootView;

      id = R.id.description_layout;
      // Fetched as a plain View because its type check is left to DescriptionLayerBinding.bind,
      // which casts it to ConstraintLayout.
      View descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an absent view inside the layer, such as titleImage,
      // throws from the nested bind before loading_main or text_main are checked here.
      DescriptionLayerBinding binding_descriptionLayout = DescriptionLayerBinding.bind(descriptionLayout);

      id = R.id.loading_main;
      // In this layout loading_main is an ImageView, unlike the ProgressBar with the same id in
      // the category fragment.
      ImageView loadingMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingMain == null) {
        break missingId;
      }

      id = R.id.recyclerView_main;
      RecyclerView recyclerViewMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.recyclerview_loading_main;
      ProgressBar recyclerviewLoadingMain = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLoadingMain == null) {
        break missingId;
      }

      id = R.id.text_main;
      TextView textMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, so descriptionLayout gives typed access to
      // all of the layer's children.
      return new FragmentContentListBinding((ConstraintLayout) rootView, contentFragment,
          binding_descriptionLayout, loadingMain, recyclerViewMain, recyclerviewLoadingMain,
          textMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
