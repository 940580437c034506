/*
 * Gives typed, non-null access to the views of the fragment_tv_archive layout. A caller either
 * inflates the layout through one of the inflate methods or passes an already inflated root to
 * bind. Both paths end in bind, which finds each required child by id, casts it to its declared
 * type and passes them all to the private constructor. The object then only holds final
 * references, so it shows the view tree as it was at bind time and does no further work. A missing
 * child makes bind throw rather than return a partial object.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

/**
 * Instances come only from bind, because the constructor is private, so once an instance exists
 * every public field is non-null.
 */
public final class FragmentTvArchiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final ConstraintLayout dayAfterButton;

  @NonNull
  public final ImageView dayAfterFocusView;

  @NonNull
  public final ConstraintLayout dayBeforeButton;

  @NonNull
  public final ImageView dayBeforeFocusView;

  @NonNull
  public final TextView emptyMessage;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout fragmentMain;

  @NonNull
  public final ImageView imageViewDayAfter;

  @NonNull
  public final ImageView imageViewDayBefore;

  @NonNull
  public final ProgressBar loadingMain;

  @NonNull
  public final RecyclerView recyclerViewTvArchiveList;

  private FragmentTvArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarLayout, @NonNull TextView currentDate,
      @NonNull ConstraintLayout dayAfterButton, @NonNull ImageView dayAfterFocusView,
      @NonNull ConstraintLayout dayBeforeButton, @NonNull ImageView dayBeforeFocusView,
      @NonNull TextView emptyMessage, @NonNull ConstraintLayout fragmentMain,
      @NonNull ImageView imageViewDayAfter, @NonNull ImageView imageViewDayBefore,
      @NonNull ProgressBar loadingMain, @NonNull RecyclerView recyclerViewTvArchiveList) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.currentDate = currentDate;
    this.dayAfterButton = dayAfterButton;
    this.dayAfterFocusView = dayAfterFocusView;
    this.dayBeforeButton = dayBeforeButton;
    this.dayBeforeFocusView = dayBeforeFocusView;
    this.emptyMessage = emptyMessage;
    this.fragmentMain = fragmentMain;
    this.imageViewDayAfter = imageViewDayAfter;
    this.imageViewDayBefore = imageViewDayBefore;
    this.loadingMain = loadingMain;
    this.recyclerViewTvArchiveList = recyclerViewTvArchiveList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no parent can build layout params, so layout attributes
    // declared on the root are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Passing false and adding the view by hand keeps the return value as the inflated root rather
    // than the parent, which bind needs; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tv_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids. rootView itself must be a ConstraintLayout
   * or the root casts throw ClassCastException, and a child that has the right id but another type
   * also fails its cast.
   */
  @NonNull
  public static FragmentTvArchiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any break skips the return and jumps to the throw after the block, with id still holding the
    // id that failed. Because id is set just before each lookup, the first missing view in this
    // order is the one reported. For example, if only currentDate is absent, calendarLayout
    // passes, id becomes R.id.currentDate, the lookup returns null, and the remaining views are
    // never looked up.
    missingId: {
      id = R.id.calendarLayout;
      ConstraintLayout calendarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.currentDate;
      TextView currentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.dayAfterButton;
      ConstraintLayout dayAfterButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayAfterButton == null) {
        break missingId;
      }

      id = R.id.dayAfterFocusView;
      ImageView dayAfterFocusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayAfterFocusView == null) {
        break missingId;
      }

      id = R.id.dayBeforeButton;
      ConstraintLayout dayBeforeButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayBeforeButton == null) {
        break missingId;
      }

      id = R.id.dayBeforeFocusView;
      ImageView dayBeforeFocusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayBeforeFocusView == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so no id is assigned for it.
      ConstraintLayout fragmentMain = (ConstraintLayout) rootView;

      id = R.id.image_view_day_after;
      ImageView imageViewDayAfter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDayAfter == null) {
        break missingId;
      }

      id = R.id.image_view_day_before;
      ImageView imageViewDayBefore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDayBefore == null) {
        break missingId;
      }

      id = R.id.loading_main;
      ProgressBar loadingMain = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingMain == null) {
        break missingId;
      }

      id = R.id.recyclerView_tvArchive_list;
      RecyclerView recyclerViewTvArchiveList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTvArchiveList == null) {
        break missingId;
      }

      return new FragmentTvArchiveBinding((ConstraintLayout) rootView, calendarLayout, currentDate,
          dayAfterButton, dayAfterFocusView, dayBeforeButton, dayBeforeFocusView, emptyMessage,
          fragmentMain, imageViewDayAfter, imageViewDayBefore, loadingMain,
          recyclerViewTvArchiveList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
