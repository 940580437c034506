/*
 * Binds fragment_filter, a ConstraintLayout screen with four RecyclerViews, four TextViews, a
 * SelectButton, a Guideline, nested ConstraintLayouts and loading views, to typed fields. inflate
 * builds the tree and passes it to bind. bind looks up each required child by id in the order the
 * fields are declared, takes the root itself as fragmentMain, and throws with the resource name of
 * the first absent id. Every lookup must succeed before the private constructor runs, so a binding
 * never holds a partial set of views.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.SelectButton;

public final class FragmentFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The app's own SelectButton; a view with this id of another class makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  public final SelectButton clearButton;

  /**
   * A child ConstraintLayout found by id, separate from the root, which is fragmentMain.
   */
  public final ConstraintLayout contentFragment;

  public final RecyclerView countryList;

  public final TextView countryTitle;

  public final ConstraintLayout fragmentMain;

  public final RecyclerView genreList;

  public final TextView genreTitle;

  /**
   * Guidelines are views in a ConstraintLayout, so this one is found by id like the rest and must
   * be present.
   */
  public final Guideline guideLineList;

  /**
   * loading_main is an ImageView here, as in the content-list layout, while
   * recyclerviewLoadingMain is a ProgressBar.
   */
  public final ImageView loadingMain;

  public final ConstraintLayout mainRight;

  public final ConstraintLayout panelContent;

  public final RecyclerView recyclerViewMain;

  public final RecyclerView recyclerViewOrderList;

  public final ProgressBar recyclerviewLoadingMain;

  public final ImageView rightPanelLoading;

  public final TextView searchTextMain;

  public final TextView txtOrderTitle;

  private FragmentFilterBinding(ConstraintLayout rootView,
      SelectButton clearButton, ConstraintLayout contentFragment,
      RecyclerView countryList, TextView countryTitle,
      ConstraintLayout fragmentMain, RecyclerView genreList,
      TextView genreTitle, Guideline guideLineList, ImageView loadingMain,
      ConstraintLayout mainRight, ConstraintLayout panelContent,
      RecyclerView recyclerViewMain, RecyclerView recyclerViewOrderList,
      ProgressBar recyclerviewLoadingMain, ImageView rightPanelLoading,
      TextView searchTextMain, TextView txtOrderTitle) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.contentFragment = contentFragment;
    this.countryList = countryList;
    this.countryTitle = countryTitle;
    this.fragmentMain = fragmentMain;
    this.genreList = genreList;
    this.genreTitle = genreTitle;
    this.guideLineList = guideLineList;
    this.loadingMain = loadingMain;
    this.mainRight = mainRight;
    this.panelContent = panelContent;
    this.recyclerViewMain = recyclerViewMain;
    this.recyclerViewOrderList = recyclerViewOrderList;
    this.recyclerviewLoadingMain = recyclerviewLoadingMain;
    this.rightPanelLoading = rightPanelLoading;
    this.searchTextMain = searchTextMain;
    this.txtOrderTitle = txtOrderTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true; that path needs a
    // non-null parent, and the add happens before bind, so a failed bind leaves the root already
    // inside parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFilterBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first so that the error below names the failing view; if clear_button
      // is absent, the block exits at once with id equal to R.id.clear_button.
      id = R.id.clear_button;
      SelectButton clearButton = (SelectButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.contentFragment;
      ConstraintLayout contentFragment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.countryList;
      RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.countryTitle;
      TextView countryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      // The root needs no lookup and leaves id unchanged; its place between two lookups does not
      // matter, since the next step reassigns id before it can fail.
      ConstraintLayout fragmentMain = (ConstraintLayout) rootView;

      id = R.id.genreList;
      RecyclerView genreList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (genreList == null) {
        break missingId;
      }

      id = R.id.genreTitle;
      TextView genreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genreTitle == null) {
        break missingId;
      }

      id = R.id.guideLineList;
      Guideline guideLineList = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineList == null) {
        break missingId;
      }

      id = R.id.loading_main;
      ImageView loadingMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingMain == null) {
        break missingId;
      }

      id = R.id.main_right;
      ConstraintLayout mainRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainRight == null) {
        break missingId;
      }

      id = R.id.panelContent;
      ConstraintLayout panelContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.recyclerView_main;
      RecyclerView recyclerViewMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      // Mixed naming, such as recycler_view_orderList beside recyclerView_main, belongs to the
      // resource ids, and these exact R.id names must exist for this class to compile.
      id = R.id.recycler_view_orderList;
      RecyclerView recyclerViewOrderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderList == null) {
        break missingId;
      }

      id = R.id.recyclerview_loading_main;
      ProgressBar recyclerviewLoadingMain = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLoadingMain == null) {
        break missingId;
      }

      id = R.id.right_panel_loading;
      ImageView rightPanelLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightPanelLoading == null) {
        break missingId;
      }

      id = R.id.search_text_main;
      TextView searchTextMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTextMain == null) {
        break missingId;
      }

      id = R.id.txt_order_title;
      TextView txtOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTitle == null) {
        break missingId;
      }

      // The argument order mirrors the constructor; several neighbours share a type, such as
      // recyclerViewMain and recyclerViewOrderList, so a swap would compile and bind the wrong
      // view.
      return new FragmentFilterBinding((ConstraintLayout) rootView, clearButton, contentFragment,
          countryList, countryTitle, fragmentMain, genreList, genreTitle, guideLineList,
          loadingMain, mainRight, panelContent, recyclerViewMain, recyclerViewOrderList,
          recyclerviewLoadingMain, rightPanelLoading, searchTextMain, txtOrderTitle);
    }
    // getResourceName gives the package:id/entry form, so a missing txt_order_title, the last
    // check, yields Missing required view with ID: <package>:id/txt_order_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
