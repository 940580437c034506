/*
 * Binds fragment_category, a ConstraintLayout root holding a loading ProgressBar and a
 * RecyclerView, to typed fields. bind looks up the two children by id and throws with the name of
 * the first absent one; the root itself is taken without any lookup as fragmentMain.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class FragmentCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot().
   */
  public final ConstraintLayout fragmentMain;

  public final ProgressBar loadingMain;

  public final RecyclerView recyclerViewCategoryList;

  private FragmentCategoryBinding(ConstraintLayout rootView,
      ConstraintLayout fragmentMain, ProgressBar loadingMain,
      RecyclerView recyclerViewCategoryList) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.loadingMain = loadingMain;
    this.recyclerViewCategoryList = recyclerViewCategoryList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast needs no id, so it comes before the first assignment to id; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout fragmentMain = (ConstraintLayout) rootView;

      id = R.id.loading_main;
      // Here loading_main must be a ProgressBar; the content-list layout uses the same id for an
      // ImageView, so each binding class casts it differently.
      ProgressBar loadingMain = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingMain == null) {
        break missingId;
      }

      id = R.id.recyclerView_category_list;
      RecyclerView recyclerViewCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategoryList == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((ConstraintLayout) rootView, fragmentMain, loadingMain,
          recyclerViewCategoryList);
    }
    // Reached only through a break, with id holding loading_main or recyclerView_category_list,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
