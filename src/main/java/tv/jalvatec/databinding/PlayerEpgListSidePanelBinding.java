/*
 * Wraps the player_epg_list_side_panel layout: a ConstraintLayout root with a RecyclerView, a
 * ProgressBar and an ImageView. Callers either inflate it or bind an existing root. bind resolves
 * each child once, in order, and either returns a binding with every field set or throws naming
 * the first id it could not find.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

public final class PlayerEpgListSidePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView epgList;

  @NonNull
  public final ProgressBar epgLoading;

  /**
   * Filled with the root view, not a child, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout layPanel;

  @NonNull
  public final ImageView rightBlack;

  private PlayerEpgListSidePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView epgList, @NonNull ProgressBar epgLoading,
      @NonNull ConstraintLayout layPanel, @NonNull ImageView rightBlack) {
    this.rootView = rootView;
    this.epgList = epgList;
    this.epgLoading = epgLoading;
    this.layPanel = layPanel;
    this.rightBlack = rightBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerEpgListSidePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerEpgListSidePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_epg_list_side_panel, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply parent; addView appends the root after
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerEpgListSidePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epg_list;
      RecyclerView epgList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (epgList == null) {
        break missingId;
      }

      id = R.id.epg_loading;
      ProgressBar epgLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (epgLoading == null) {
        break missingId;
      }

      // Although it sits between lookups, this is only a cast and cannot break out. Only epg_list,
      // epg_loading and rightBlack can produce the missing-id error.
      ConstraintLayout layPanel = (ConstraintLayout) rootView;

      id = R.id.rightBlack;
      ImageView rightBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightBlack == null) {
        break missingId;
      }

      return new PlayerEpgListSidePanelBinding((ConstraintLayout) rootView, epgList, epgLoading,
          layPanel, rightBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
