/*
 * Binds a selectable button with a title, two extra text lines, a focus image, a select image and
 * an inner layout, all under a ConstraintLayout root. `inflate` builds the layout and hands its
 * root to `bind`. `bind` resolves the six children by ID in a fixed order and returns a binding
 * only when all are present, otherwise it throws naming the first one missing. The focus and
 * select images are separate views, so callers can show each state independently.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class SelectButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView englishTitle1;

  @NonNull
  public final AppCompatTextView englishTitle2;

  @NonNull
  public final ImageView focus;

  /**
   * Unlike the panel bindings, this is looked up by ID under the root, so it is a different object
   * from `rootView`.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView select;

  @NonNull
  public final AppCompatTextView title;

  private SelectButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView englishTitle1, @NonNull AppCompatTextView englishTitle2,
      @NonNull ImageView focus, @NonNull ConstraintLayout mainLayout, @NonNull ImageView select,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.englishTitle1 = englishTitle1;
    this.englishTitle2 = englishTitle2;
    this.focus = focus;
    this.mainLayout = mainLayout;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that `attachToParent` alone decides attachment; a true flag with a null
    // parent makes `addView` fail.
    View root = inflater.inflate(R.layout.select_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Both extra titles must be AppCompatTextView; a plain TextView with one of these IDs fails
      // the cast.
      id = R.id.english_title1;
      AppCompatTextView englishTitle1 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (englishTitle1 == null) {
        break missingId;
      }

      id = R.id.english_title2;
      AppCompatTextView englishTitle2 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (englishTitle2 == null) {
        break missingId;
      }

      id = R.id.focus;
      ImageView focus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The ID constant is shared across layouts, but the lookup only searches under this root, so
      // only a title inside this button matches.
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a missing child is reported before a wrong
      // root type.
      return new SelectButtonBinding((ConstraintLayout) rootView, englishTitle1, englishTitle2,
          focus, mainLayout, select, title);
    }
    // The message carries the full resource name, e.g. "tv.jalvatec:id/focus" when the focus
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
