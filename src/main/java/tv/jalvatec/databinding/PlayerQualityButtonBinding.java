/*
 * Binds the player_quality_button layout: a LinearLayoutCompat root with one required ImageView.
 * inflate produces the tree and calls bind. bind finds the image by id and throws
 * NullPointerException naming it when it is absent.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class PlayerQualityButtonBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as LinearLayoutCompat, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageViewQuality;

  private PlayerQualityButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageViewQuality) {
    this.rootView = rootView;
    this.imageViewQuality = imageViewQuality;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerQualityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerQualityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // casts; attaching to parent, if requested, follows.
    View root = inflater.inflate(R.layout.player_quality_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerQualityButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_quality;
      ImageView imageViewQuality = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuality == null) {
        break missingId;
      }

      return new PlayerQualityButtonBinding((LinearLayoutCompat) rootView, imageViewQuality);
    }
    // Runs only after the break, so id is image_view_quality, the only child checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
