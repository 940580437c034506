/*
 * Binds the search layout's views to typed final fields, so callers touch them without id lookups
 * of their own. The inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind fetches fifteen child views by id in a fixed order, casting each to its
 * field type, and reuses the root itself for fragmentMain. The first child that cannot be found
 * makes bind throw a NullPointerException naming it, so every field of a returned binding is
 * non-null.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; fragmentMain points to this same object, since bind sets both
   * from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentFragment;

  /**
   * Filled with rootView rather than found by id, so it never triggers the missing-view error and
   * always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentMain;

  @NonNull
  public final RecyclerView keyboardRecyclerView;

  @NonNull
  public final ConstraintLayout laySearchField;

  @NonNull
  public final ImageView loadingMain;

  @NonNull
  public final ConstraintLayout mainRight;

  @NonNull
  public final ImageView mic;

  /**
   * Typed as a plain View, so bind applies no cast to it, and any view class under that id is
   * accepted.
   */
  @NonNull
  public final View micFocusView;

  @NonNull
  public final RecyclerView recyclerViewMain;

  @NonNull
  public final RecyclerView recyclerViewProgramList;

  @NonNull
  public final ProgressBar recyclerviewLoadingMain;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView searchTextMain;

  @NonNull
  public final ToggleButton searchToggle;

  @NonNull
  public final TextView searchToggleTitle;

  @NonNull
  public final ConstraintLayout searchToggleView;

  /**
   * Private, with bind as the only caller; several parameters share a type, such as the five
   * ConstraintLayouts and three RecyclerViews, so the argument order in bind must match this list
   * or views would land in the wrong fields without a compile error.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentFragment, @NonNull ConstraintLayout fragmentMain,
      @NonNull RecyclerView keyboardRecyclerView, @NonNull ConstraintLayout laySearchField,
      @NonNull ImageView loadingMain, @NonNull ConstraintLayout mainRight, @NonNull ImageView mic,
      @NonNull View micFocusView, @NonNull RecyclerView recyclerViewMain,
      @NonNull RecyclerView recyclerViewProgramList,
      @NonNull ProgressBar recyclerviewLoadingMain, @NonNull EditText searchField,
      @NonNull TextView searchTextMain, @NonNull ToggleButton searchToggle,
      @NonNull TextView searchToggleTitle, @NonNull ConstraintLayout searchToggleView) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.fragmentMain = fragmentMain;
    this.keyboardRecyclerView = keyboardRecyclerView;
    this.laySearchField = laySearchField;
    this.loadingMain = loadingMain;
    this.mainRight = mainRight;
    this.mic = mic;
    this.micFocusView = micFocusView;
    this.recyclerViewMain = recyclerViewMain;
    this.recyclerViewProgramList = recyclerViewProgramList;
    this.recyclerviewLoadingMain = recyclerviewLoadingMain;
    this.searchField = searchField;
    this.searchTextMain = searchTextMain;
    this.searchToggle = searchToggle;
    this.searchToggleTitle = searchToggleTitle;
    this.searchToggleView = searchToggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root, which bind needs,
    // rather than parent. Attaching is done afterwards, and with attachToParent true a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves with its id.
    int id;
    // Lookups run in the listed order, so only the earliest missing view is reported; if both mic
    // and searchField are absent, the message names mic. A view of another class under the right
    // id throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.contentFragment;
      ConstraintLayout contentFragment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // No lookup, so no break: id still holds contentFragment's value here and is overwritten
      // before the next null check.
      ConstraintLayout fragmentMain = (ConstraintLayout) rootView;

      id = R.id.keyboardRecyclerView;
      RecyclerView keyboardRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.laySearchField;
      ConstraintLayout laySearchField = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySearchField == null) {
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

      id = R.id.mic;
      ImageView mic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      // The only lookup with no cast, which matches the plain View type of its field.
      id = R.id.micFocusView;
      View micFocusView = ViewBindings.findChildViewById(rootView, id);
      if (micFocusView == null) {
        break missingId;
      }

      id = R.id.recyclerView_main;
      RecyclerView recyclerViewMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.recyclerView_program_list;
      RecyclerView recyclerViewProgramList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgramList == null) {
        break missingId;
      }

      id = R.id.recyclerview_loading_main;
      ProgressBar recyclerviewLoadingMain = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLoadingMain == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_text_main;
      TextView searchTextMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTextMain == null) {
        break missingId;
      }

      id = R.id.searchToggle;
      ToggleButton searchToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (searchToggle == null) {
        break missingId;
      }

      id = R.id.searchToggleTitle;
      TextView searchToggleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchToggleTitle == null) {
        break missingId;
      }

      id = R.id.searchToggleView;
      ConstraintLayout searchToggleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchToggleView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; rootView is passed both as the root and
      // as fragmentMain.
      return new FragmentSearchBinding((ConstraintLayout) rootView, contentFragment, fragmentMain,
          keyboardRecyclerView, laySearchField, loadingMain, mainRight, mic, micFocusView,
          recyclerViewMain, recyclerViewProgramList, recyclerviewLoadingMain, searchField,
          searchTextMain, searchToggle, searchToggleTitle, searchToggleView);
    }
    // id is the first lookup that returned null, given as a full resource name such as
    // "tv.jalvatec:id/searchField".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
