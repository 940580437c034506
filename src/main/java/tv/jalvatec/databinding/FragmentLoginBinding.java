/*
 * Binds the login layout's views to typed final fields, so callers use them directly instead of
 * looking up ids. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and pass the root to bind. bind looks up each required view in one fixed order,
 * casting each to its declared type, and hands them all to the private constructor. The first
 * lookup that returns null aborts the whole bind with a NullPointerException naming that view, so
 * no binding with a missing view is ever created.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import tv.jalvatec.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; it is the same object stored in fragmentLogin, because
   * bind fills both from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backButtonFocusView;

  @NonNull
  public final LinearLayoutCompat codeLayout;

  /**
   * Not looked up by id: bind stores rootView itself here, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentLogin;

  @NonNull
  public final TextView loginDescription;

  @NonNull
  public final RecyclerView loginKeyboard;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginTitle;

  /**
   * num1 through num4 each come as a ConstraintLayout, an ImageView ending in Focus and a TextView
   * ending in Star, and bind fetches each trio in that order before moving to the next number.
   */
  @NonNull
  public final ConstraintLayout num1;

  @NonNull
  public final ImageView num1Focus;

  @NonNull
  public final TextView num1Star;

  @NonNull
  public final ConstraintLayout num2;

  @NonNull
  public final ImageView num2Focus;

  @NonNull
  public final TextView num2Star;

  @NonNull
  public final ConstraintLayout num3;

  @NonNull
  public final ImageView num3Focus;

  @NonNull
  public final TextView num3Star;

  @NonNull
  public final ConstraintLayout num4;

  @NonNull
  public final ImageView num4Focus;

  @NonNull
  public final TextView num4Star;

  /**
   * Views whose names begin stepOne or stepTwo are all looked up from the same root as the rest,
   * so both sets are present in every binding regardless of which is shown.
   */
  @NonNull
  public final EditText stepOneCardLoginPhoneNumber;

  @NonNull
  public final ProgressBar stepOneCardLoginProgress;

  @NonNull
  public final Button stepOneCardLoginSubmit;

  @NonNull
  public final ImageView stepOneCardLoginSubmitFocusView;

  @NonNull
  public final ConstraintLayout stepOneLoginCard;

  @NonNull
  public final ProgressBar stepTwoCardLoginProgress;

  @NonNull
  public final ConstraintLayout stepTwoCountDown;

  @NonNull
  public final TextView stepTwoCountDownAfter;

  @NonNull
  public final TextView stepTwoCountDownBefore;

  @NonNull
  public final TextView stepTwoCountDownNumber;

  @NonNull
  public final ConstraintLayout stepTwoLoginCard;

  @NonNull
  public final Button stepTwoSubmitButton;

  @NonNull
  public final ImageView stepTwoSubmitButtonFocusView;

  @NonNull
  public final RecyclerView verifyKeyboard;

  /**
   * Private constructor taking all 35 views in one fixed order; bind is its only caller, and the
   * argument order there must match this parameter list exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull ImageView backButtonFocusView, @NonNull LinearLayoutCompat codeLayout,
      @NonNull ConstraintLayout fragmentLogin, @NonNull TextView loginDescription,
      @NonNull RecyclerView loginKeyboard, @NonNull ImageView loginLogo,
      @NonNull TextView loginTitle, @NonNull ConstraintLayout num1, @NonNull ImageView num1Focus,
      @NonNull TextView num1Star, @NonNull ConstraintLayout num2, @NonNull ImageView num2Focus,
      @NonNull TextView num2Star, @NonNull ConstraintLayout num3, @NonNull ImageView num3Focus,
      @NonNull TextView num3Star, @NonNull ConstraintLayout num4, @NonNull ImageView num4Focus,
      @NonNull TextView num4Star, @NonNull EditText stepOneCardLoginPhoneNumber,
      @NonNull ProgressBar stepOneCardLoginProgress, @NonNull Button stepOneCardLoginSubmit,
      @NonNull ImageView stepOneCardLoginSubmitFocusView,
      @NonNull ConstraintLayout stepOneLoginCard, @NonNull ProgressBar stepTwoCardLoginProgress,
      @NonNull ConstraintLayout stepTwoCountDown, @NonNull TextView stepTwoCountDownAfter,
      @NonNull TextView stepTwoCountDownBefore, @NonNull TextView stepTwoCountDownNumber,
      @NonNull ConstraintLayout stepTwoLoginCard, @NonNull Button stepTwoSubmitButton,
      @NonNull ImageView stepTwoSubmitButtonFocusView, @NonNull RecyclerView verifyKeyboard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonFocusView = backButtonFocusView;
    this.codeLayout = codeLayout;
    this.fragmentLogin = fragmentLogin;
    this.loginDescription = loginDescription;
    this.loginKeyboard = loginKeyboard;
    this.loginLogo = loginLogo;
    this.loginTitle = loginTitle;
    this.num1 = num1;
    this.num1Focus = num1Focus;
    this.num1Star = num1Star;
    this.num2 = num2;
    this.num2Focus = num2Focus;
    this.num2Star = num2Star;
    this.num3 = num3;
    this.num3Focus = num3Focus;
    this.num3Star = num3Star;
    this.num4 = num4;
    this.num4Focus = num4Focus;
    this.num4Star = num4Star;
    this.stepOneCardLoginPhoneNumber = stepOneCardLoginPhoneNumber;
    this.stepOneCardLoginProgress = stepOneCardLoginProgress;
    this.stepOneCardLoginSubmit = stepOneCardLoginSubmit;
    this.stepOneCardLoginSubmitFocusView = stepOneCardLoginSubmitFocusView;
    this.stepOneLoginCard = stepOneLoginCard;
    this.stepTwoCardLoginProgress = stepTwoCardLoginProgress;
    this.stepTwoCountDown = stepTwoCountDown;
    this.stepTwoCountDownAfter = stepTwoCountDownAfter;
    this.stepTwoCountDownBefore = stepTwoCountDownBefore;
    this.stepTwoCountDownNumber = stepTwoCountDownNumber;
    this.stepTwoLoginCard = stepTwoLoginCard;
    this.stepTwoSubmitButton = stepTwoSubmitButton;
    this.stepTwoSubmitButtonFocusView = stepTwoSubmitButtonFocusView;
    this.verifyKeyboard = verifyKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent, which
    // is what bind must receive. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves with its id.
    int id;
    // Lookups run in the order listed, so when several views are absent, the exception reports
    // only the earliest. For example, if both num2_focus and verifyKeyboard are missing, the
    // message names num2_focus. A view found under the right id but of another class throws
    // ClassCastException at its cast instead.
    missingId: {
      id = R.id.back_button;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_FocusView;
      ImageView backButtonFocusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButtonFocusView == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayoutCompat codeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // No lookup and no null check here: the root serves as this field, and id is left holding
      // codeLayout's value, which is harmless since it is overwritten before the next check.
      ConstraintLayout fragmentLogin = (ConstraintLayout) rootView;

      id = R.id.login_description;
      TextView loginDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      id = R.id.loginKeyboard;
      RecyclerView loginKeyboard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (loginKeyboard == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // The first of twelve lookups for num1 through num4, each following the pattern container,
      // then focus image, then star text.
      id = R.id.num1;
      ConstraintLayout num1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num1_focus;
      ImageView num1Focus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (num1Focus == null) {
        break missingId;
      }

      id = R.id.num1_star;
      TextView num1Star = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num1Star == null) {
        break missingId;
      }

      id = R.id.num2;
      ConstraintLayout num2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num2_focus;
      ImageView num2Focus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (num2Focus == null) {
        break missingId;
      }

      id = R.id.num2_star;
      TextView num2Star = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num2Star == null) {
        break missingId;
      }

      id = R.id.num3;
      ConstraintLayout num3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num3_focus;
      ImageView num3Focus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (num3Focus == null) {
        break missingId;
      }

      id = R.id.num3_star;
      TextView num3Star = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num3Star == null) {
        break missingId;
      }

      id = R.id.num4;
      ConstraintLayout num4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num4_focus;
      ImageView num4Focus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (num4Focus == null) {
        break missingId;
      }

      id = R.id.num4_star;
      TextView num4Star = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num4Star == null) {
        break missingId;
      }

      // The step-one group: phone-number field, progress bar, submit button, the submit button's
      // focus image, and the card that holds them.
      id = R.id.step_one_card_login_phoneNumber;
      EditText stepOneCardLoginPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (stepOneCardLoginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.step_one_card_login_progress;
      ProgressBar stepOneCardLoginProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (stepOneCardLoginProgress == null) {
        break missingId;
      }

      id = R.id.step_one_card_login_submit;
      Button stepOneCardLoginSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (stepOneCardLoginSubmit == null) {
        break missingId;
      }

      id = R.id.step_one_card_login_submitFocusView;
      ImageView stepOneCardLoginSubmitFocusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepOneCardLoginSubmitFocusView == null) {
        break missingId;
      }

      id = R.id.step_one_login_card;
      ConstraintLayout stepOneLoginCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepOneLoginCard == null) {
        break missingId;
      }

      // The step-two group: progress bar, the count-down container and its three text views
      // (after, before, number), then the card, submit button and its focus image.
      id = R.id.step_two_card_login_progress;
      ProgressBar stepTwoCardLoginProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (stepTwoCardLoginProgress == null) {
        break missingId;
      }

      id = R.id.step_two_count_down;
      ConstraintLayout stepTwoCountDown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepTwoCountDown == null) {
        break missingId;
      }

      id = R.id.step_two_count_down_after;
      TextView stepTwoCountDownAfter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTwoCountDownAfter == null) {
        break missingId;
      }

      id = R.id.step_two_count_down_before;
      TextView stepTwoCountDownBefore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTwoCountDownBefore == null) {
        break missingId;
      }

      id = R.id.step_two_count_down_number;
      TextView stepTwoCountDownNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTwoCountDownNumber == null) {
        break missingId;
      }

      id = R.id.step_two_login_card;
      ConstraintLayout stepTwoLoginCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLoginCard == null) {
        break missingId;
      }

      id = R.id.step_two_submit_button;
      Button stepTwoSubmitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (stepTwoSubmitButton == null) {
        break missingId;
      }

      id = R.id.step_two_submit_button_FocusView;
      ImageView stepTwoSubmitButtonFocusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepTwoSubmitButtonFocusView == null) {
        break missingId;
      }

      id = R.id.verifyKeyboard;
      RecyclerView verifyKeyboard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (verifyKeyboard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as fragmentLogin.
      return new FragmentLoginBinding((ConstraintLayout) rootView, backButton, backButtonFocusView,
          codeLayout, fragmentLogin, loginDescription, loginKeyboard, loginLogo, loginTitle, num1,
          num1Focus, num1Star, num2, num2Focus, num2Star, num3, num3Focus, num3Star, num4,
          num4Focus, num4Star, stepOneCardLoginPhoneNumber, stepOneCardLoginProgress,
          stepOneCardLoginSubmit, stepOneCardLoginSubmitFocusView, stepOneLoginCard,
          stepTwoCardLoginProgress, stepTwoCountDown, stepTwoCountDownAfter, stepTwoCountDownBefore,
          stepTwoCountDownNumber, stepTwoLoginCard, stepTwoSubmitButton,
          stepTwoSubmitButtonFocusView, verifyKeyboard);
    }
    // Reached only after a break, so id is the first required view not found, named like
    // "tv.jalvatec:id/num3_star".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
