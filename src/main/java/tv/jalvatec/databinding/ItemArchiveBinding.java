/*
 * Gives typed access to the views of the item_archive layout: one image, four text views and a
 * focusView image, all under an AdvancedFocusableView root. Both inflate methods inflate the
 * layout and pass the root to bind. bind looks up each child by id, checks it for null and casts
 * it, then builds the immutable holder through the private constructor. A missing child stops the
 * lookup at once and is reported by resource name in a NullPointerException.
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

public final class ItemArchiveBinding implements ViewBinding {
  /**
   * Typed as AdvancedFocusableView, so getRoot returns that type and callers need no cast to use
   * it.
   */
  @NonNull
  private final AdvancedFocusableView rootView;

  @NonNull
  public final ImageView archiveImage;

  @NonNull
  public final TextView archiveStartTime;

  @NonNull
  public final TextView archiveTime;

  @NonNull
  public final TextView archiveTitle;

  @NonNull
  public final TextView archiveTitle2;

  @NonNull
  public final ImageView focusView;

  private ItemArchiveBinding(@NonNull AdvancedFocusableView rootView,
      @NonNull ImageView archiveImage, @NonNull TextView archiveStartTime,
      @NonNull TextView archiveTime, @NonNull TextView archiveTitle,
      @NonNull TextView archiveTitle2, @NonNull ImageView focusView) {
    this.rootView = rootView;
    this.archiveImage = archiveImage;
    this.archiveStartTime = archiveStartTime;
    this.archiveTime = archiveTime;
    this.archiveTitle = archiveTitle;
    this.archiveTitle2 = archiveTitle2;
    this.focusView = focusView;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params type and is attached to separately, which keeps the
    // inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.item_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The id is assigned before each lookup so that a break carries the failing id out of the
    // block. For example, with archive_title2 absent, the first four lookups pass, id becomes
    // R.id.archive_title2, and focusView is never looked up.
    missingId: {
      id = R.id.archive_image;
      ImageView archiveImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (archiveImage == null) {
        break missingId;
      }

      id = R.id.archive_start_time;
      TextView archiveStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (archiveStartTime == null) {
        break missingId;
      }

      id = R.id.archive_time;
      TextView archiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (archiveTime == null) {
        break missingId;
      }

      id = R.id.archive_title;
      TextView archiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (archiveTitle == null) {
        break missingId;
      }

      id = R.id.archive_title2;
      TextView archiveTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (archiveTitle2 == null) {
        break missingId;
      }

      id = R.id.focusView;
      ImageView focusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      // All six children have passed their null checks here, so every field of the new holder is
      // non-null.
      return new ItemArchiveBinding((AdvancedFocusableView) rootView, archiveImage, archiveStartTime,
          archiveTime, archiveTitle, archiveTitle2, focusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
