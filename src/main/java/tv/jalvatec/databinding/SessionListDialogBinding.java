/*
 * Holds typed references to the views of the session_list_dialog layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or hands an already inflated root straight to bind. bind looks up
 * the eighteen child views by resource id in the order the fields are declared and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. Only when every lookup
 * succeeds does it call the private constructor, and the resulting object stores references and
 * nothing else.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

/**
 * Every public field is final and non-null once constructed, because bind passes the constructor
 * only lookups it has checked against null.
 */
public final class SessionListDialogBinding implements ViewBinding {
  /**
   * The inflated root is kept private and is exposed through getRoot, so it is reached through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout closeAllSessions;

  /**
   * The Guideline fields (dateGuide, iconGuide, listGuide, logoRightGuide, logoTopGuide,
   * titleGuide) are looked up and held like any other view, so removing one from the layout makes
   * bind fail.
   */
  @NonNull
  public final Guideline dateGuide;

  @NonNull
  public final ConstraintLayout hintBelow;

  @NonNull
  public final Guideline iconGuide;

  @NonNull
  public final Guideline listGuide;

  @NonNull
  public final Space listSpace;

  @NonNull
  public final Guideline logoRightGuide;

  @NonNull
  public final Guideline logoTopGuide;

  @NonNull
  public final AppCompatTextView sessionDetail;

  @NonNull
  public final ConstraintLayout sessionHeader;

  @NonNull
  public final ConstraintLayout sessionHint;

  @NonNull
  public final ImageView sessionHintIcon;

  @NonNull
  public final AppCompatTextView sessionHintText;

  @NonNull
  public final CardView sessionListCard;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; whatever holds the binding
   * has to configure it after bind returns.
   */
  @NonNull
  public final RecyclerView sessionRecycler;

  @NonNull
  public final ImageView sessionTickIcon;

  @NonNull
  public final AppCompatTextView sessionTitle;

  @NonNull
  public final Guideline titleGuide;

  /**
   * The constructor is private so that instances come only from bind, which has already
   * null-checked every argument.
   */
  private SessionListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout closeAllSessions, @NonNull Guideline dateGuide,
      @NonNull ConstraintLayout hintBelow, @NonNull Guideline iconGuide,
      @NonNull Guideline listGuide, @NonNull Space listSpace, @NonNull Guideline logoRightGuide,
      @NonNull Guideline logoTopGuide, @NonNull AppCompatTextView sessionDetail,
      @NonNull ConstraintLayout sessionHeader, @NonNull ConstraintLayout sessionHint,
      @NonNull ImageView sessionHintIcon, @NonNull AppCompatTextView sessionHintText,
      @NonNull CardView sessionListCard, @NonNull RecyclerView sessionRecycler,
      @NonNull ImageView sessionTickIcon, @NonNull AppCompatTextView sessionTitle,
      @NonNull Guideline titleGuide) {
    this.rootView = rootView;
    this.closeAllSessions = closeAllSessions;
    this.dateGuide = dateGuide;
    this.hintBelow = hintBelow;
    this.iconGuide = iconGuide;
    this.listGuide = listGuide;
    this.listSpace = listSpace;
    this.logoRightGuide = logoRightGuide;
    this.logoTopGuide = logoTopGuide;
    this.sessionDetail = sessionDetail;
    this.sessionHeader = sessionHeader;
    this.sessionHint = sessionHint;
    this.sessionHintIcon = sessionHintIcon;
    this.sessionHintText = sessionHintText;
    this.sessionListCard = sessionListCard;
    this.sessionRecycler = sessionRecycler;
    this.sessionTickIcon = sessionTickIcon;
    this.sessionTitle = sessionTitle;
    this.titleGuide = titleGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout through the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static SessionListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies the root's
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.session_list_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionListDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The block ends
    // in a return, so the error path is reached only through a break.
    missingId: {
      id = R.id.closeAllSessions;
      // findChildViewById searches the root's descendants. A view with a matching id but a
      // different class fails this cast with ClassCastException before it reaches the null check.
      ConstraintLayout closeAllSessions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeAllSessions == null) {
        break missingId;
      }

      id = R.id.dateGuide;
      Guideline dateGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (dateGuide == null) {
        break missingId;
      }

      id = R.id.hintBelow;
      ConstraintLayout hintBelow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintBelow == null) {
        break missingId;
      }

      id = R.id.iconGuide;
      Guideline iconGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (iconGuide == null) {
        break missingId;
      }

      id = R.id.listGuide;
      Guideline listGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (listGuide == null) {
        break missingId;
      }

      id = R.id.listSpace;
      Space listSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (listSpace == null) {
        break missingId;
      }

      id = R.id.logoRightGuide;
      Guideline logoRightGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (logoRightGuide == null) {
        break missingId;
      }

      id = R.id.logoTopGuide;
      Guideline logoTopGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (logoTopGuide == null) {
        break missingId;
      }

      id = R.id.sessionDetail;
      AppCompatTextView sessionDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionDetail == null) {
        break missingId;
      }

      id = R.id.sessionHeader;
      ConstraintLayout sessionHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sessionHeader == null) {
        break missingId;
      }

      id = R.id.sessionHint;
      ConstraintLayout sessionHint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sessionHint == null) {
        break missingId;
      }

      id = R.id.sessionHintIcon;
      ImageView sessionHintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sessionHintIcon == null) {
        break missingId;
      }

      id = R.id.sessionHintText;
      AppCompatTextView sessionHintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionHintText == null) {
        break missingId;
      }

      id = R.id.sessionListCard;
      CardView sessionListCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (sessionListCard == null) {
        break missingId;
      }

      id = R.id.sessionRecycler;
      RecyclerView sessionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sessionRecycler == null) {
        break missingId;
      }

      id = R.id.sessionTickIcon;
      ImageView sessionTickIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sessionTickIcon == null) {
        break missingId;
      }

      id = R.id.sessionTitle;
      AppCompatTextView sessionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      id = R.id.titleGuide;
      Guideline titleGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleGuide == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new SessionListDialogBinding((ConstraintLayout) rootView, closeAllSessions, dateGuide,
          hintBelow, iconGuide, listGuide, listSpace, logoRightGuide, logoTopGuide, sessionDetail,
          sessionHeader, sessionHint, sessionHintIcon, sessionHintText, sessionListCard,
          sessionRecycler, sessionTickIcon, sessionTitle, titleGuide);
    }
    // A missing view is reported as a NullPointerException naming the resource, for example
    // "Missing required view with ID: tv.jalvatec:id/dateGuide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
