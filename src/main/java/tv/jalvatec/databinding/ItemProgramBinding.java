/*
 * Binds the item_program layout, an AdvancedFocusableView root with a plain View, an ImageView and
 * a TextView under it. Either inflate overload builds the view tree and hands it to bind. bind
 * finds the three children in order and throws a NullPointerException naming the first missing
 * one. The root is held both as rootView for getRoot and as the public programView, and the two
 * refer to the same object.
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

public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final AdvancedFocusableView rootView;

  /**
   * Declared as plain View, so bind takes the lookup result without a cast and any view class is
   * accepted for program_focus.
   */
  @NonNull
  public final View programFocus;

  @NonNull
  public final ImageView programImage;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final AdvancedFocusableView programView;

  private ItemProgramBinding(@NonNull AdvancedFocusableView rootView, @NonNull View programFocus,
      @NonNull ImageView programImage, @NonNull TextView programTitle,
      @NonNull AdvancedFocusableView programView) {
    this.rootView = rootView;
    this.programFocus = programFocus;
    this.programImage = programImage;
    this.programTitle = programTitle;
    this.programView = programView;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the program root, not the parent. addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.program_focus;
      View programFocus = ViewBindings.findChildViewById(rootView, id);
      if (programFocus == null) {
        break missingId;
      }

      id = R.id.program_image;
      ImageView programImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      // Reuses the root rather than looking it up. A root that is not an AdvancedFocusableView
      // throws ClassCastException here.
      AdvancedFocusableView programView = (AdvancedFocusableView) rootView;

      return new ItemProgramBinding((AdvancedFocusableView) rootView, programFocus, programImage,
          programTitle, programView);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into the readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
