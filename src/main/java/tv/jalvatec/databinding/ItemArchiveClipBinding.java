/*
 * Gives typed access to the views of the item_archive_clip layout: an image, three title and time
 * text views, a focusView image and a view-count text, under an AdvancedFocusableView root.
 * inflate produces the root and hands it to bind. bind resolves each child by id in a fixed order
 * and builds the immutable holder through the private constructor. The first child that cannot be
 * found ends the lookup with a NullPointerException naming its resource id.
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

public final class ItemArchiveClipBinding implements ViewBinding {
  /**
   * Typed as AdvancedFocusableView, and getRoot returns it with that type so callers can reach its
   * own members directly.
   */
  @NonNull
  private final AdvancedFocusableView rootView;

  @NonNull
  public final ImageView archiveImage;

  @NonNull
  public final TextView archiveTime;

  @NonNull
  public final TextView archiveTitle;

  @NonNull
  public final TextView archiveTitle2;

  @NonNull
  public final ImageView focusView;

  @NonNull
  public final TextView txtViewCount;

  private ItemArchiveClipBinding(@NonNull AdvancedFocusableView rootView,
      @NonNull ImageView archiveImage, @NonNull TextView archiveTime,
      @NonNull TextView archiveTitle, @NonNull TextView archiveTitle2,
      @NonNull ImageView focusView, @NonNull TextView txtViewCount) {
    this.rootView = rootView;
    this.archiveImage = archiveImage;
    this.archiveTime = archiveTime;
    this.archiveTitle = archiveTitle;
    this.archiveTitle2 = archiveTitle2;
    this.focusView = focusView;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the layout params type. The view is added afterwards by hand, so
    // bind still receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_archive_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveClipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If, for example, txt_view_count is the only child absent, five lookups succeed, id ends as
    // R.id.txt_view_count, and the throw after the block names that id.
    missingId: {
      id = R.id.archive_image;
      ImageView archiveImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (archiveImage == null) {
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

      id = R.id.txt_view_count;
      TextView txtViewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // The root is cast to AdvancedFocusableView only after all children are found, so a root of
      // the wrong type throws only when the layout is otherwise complete.
      return new ItemArchiveClipBinding((AdvancedFocusableView) rootView, archiveImage, archiveTime,
          archiveTitle, archiveTitle2, focusView, txtViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
