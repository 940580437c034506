/*
 * Binds the item_season layout, an AdvancedFocusableView root with one TextView. With only one
 * child to find, bind checks it directly, without a labelled block, and throws a
 * NullPointerException naming season_textView when it is absent. The root is held both as rootView
 * and as the public seasonView.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class ItemSeasonBinding implements ViewBinding {
  @NonNull
  private final AdvancedFocusableView rootView;

  @NonNull
  public final TextView seasonTextView;

  /**
   * Same object as rootView, filled by a cast of the root.
   */
  @NonNull
  public final AdvancedFocusableView seasonView;

  private ItemSeasonBinding(@NonNull AdvancedFocusableView rootView,
      @NonNull TextView seasonTextView, @NonNull AdvancedFocusableView seasonView) {
    this.rootView = rootView;
    this.seasonTextView = seasonTextView;
    this.seasonView = seasonView;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually so that inflate returns the season root, not the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonBinding bind(@NonNull View rootView) {
    int id = R.id.season_textView;
    TextView seasonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (seasonTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after the text view was found, so a root of the wrong type fails here with
    // ClassCastException.
    AdvancedFocusableView seasonView = (AdvancedFocusableView) rootView;

    return new ItemSeasonBinding((AdvancedFocusableView) rootView, seasonTextView, seasonView);
  }
}
