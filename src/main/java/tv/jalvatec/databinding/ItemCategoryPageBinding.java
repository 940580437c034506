/*
 * Binds the item_category_page layout to typed fields. Either inflate overload turns the layout
 * resource into a view tree and passes it to bind, which looks up four required children under the
 * root and hands them, with the root, to the private constructor. The root must be an
 * AdvancedFocusableView. A missing child ends the lookup with a NullPointerException naming its
 * resource. Callers reach the child views through public final fields that are set once and not
 * reassigned.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class ItemCategoryPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as AdvancedFocusableView
   * rather than a plain View.
   */
  @NonNull
  private final AdvancedFocusableView rootView;

  @NonNull
  public final ImageView focusView;

  @NonNull
  public final ImageView gradientImageView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemCategoryPageBinding(@NonNull AdvancedFocusableView rootView,
      @NonNull ImageView focusView, @NonNull ImageView gradientImageView,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.focusView = focusView;
    this.gradientImageView = gradientImageView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here because inflating with attach set to true would return the parent instead
    // of the item root, and bind needs the item root. If attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.item_category_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.focusView;
      ImageView focusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.gradientImageView;
      ImageView gradientImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradientImageView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not an AdvancedFocusableView;
      // this happens only after all four children were found.
      return new ItemCategoryPageBinding((AdvancedFocusableView) rootView, focusView,
          gradientImageView, image, title);
    }
    // Reached only through a break, so id still holds the ID of the first child not found. For
    // example, if both image and title are absent, the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
