/*
 * Holds direct references to the views of the description_layer layout so callers can reach them
 * without repeated id lookups. The inflate overloads turn the layout into a view tree and hand it
 * to bind. bind finds each required child by id, stops at the first one that is absent and throws
 * with that id's resource name, and otherwise builds one holder whose fields are all final. The
 * root must be a ConstraintLayout, and it is exposed both through getRoot and as
 * descriptionLayout. Instances come only from bind, so every looked-up field in a binding has
 * passed a null check.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.player.CountDownView;

public final class DescriptionLayerBinding implements ViewBinding {
  /**
   * The root of the bound tree, and the same object as descriptionLayout, since bind casts
   * rootView for both.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout ageLogo;

  public final AppCompatTextView ageText;

  public final ImageView belowGradient;

  public final ImageView brandIcon;

  public final ImageView brandIconKids;

  public final TextView description;

  public final TextView description1;

  public final ConstraintLayout descriptionLayout;

  public final Space descriptionRightGap;

  public final ConstraintLayout descriptionTextLayout;

  /**
   * Typed as the app's own CountDownView, so the layout must declare that class for this id, or
   * the cast in bind fails with ClassCastException rather than the missing-view error.
   */
  public final CountDownView ekranCountDown;

  public final ImageView gradientImageView;

  public final ImageView hintIcon;

  public final ConstraintLayout hintLayout;

  public final TextView hintText;

  public final ImageView image;

  public final ConstraintLayout information;

  public final TextView playerControllerDubbed;

  public final TextView playerControllerImdb;

  public final TextView playerControllerImdbSuffix;

  public final TextView playerControllerLanguage;

  public final TextView playerControllerYear;

  /**
   * Declared as plain View and not cast in bind, so any view type the layout uses for
   * space_topSpace is accepted.
   */
  public final View spaceTopSpace;

  public final TextView subscriptionWarning;

  public final TextView title;

  public final ImageView titleImage;

  /**
   * Private and does no checks of its own, because bind has already rejected absent views; the
   * argument order must match the call in bind exactly, since many neighbouring parameters share a
   * type and a swap would compile silently.
   */
  private DescriptionLayerBinding(ConstraintLayout rootView,
      ConstraintLayout ageLogo, AppCompatTextView ageText,
      ImageView belowGradient, ImageView brandIcon,
      ImageView brandIconKids, TextView description,
      TextView description1, ConstraintLayout descriptionLayout,
      Space descriptionRightGap, ConstraintLayout descriptionTextLayout,
      CountDownView ekranCountDown, ImageView gradientImageView,
      ImageView hintIcon, ConstraintLayout hintLayout,
      TextView hintText, ImageView image,
      ConstraintLayout information, TextView playerControllerDubbed,
      TextView playerControllerImdb, TextView playerControllerImdbSuffix,
      TextView playerControllerLanguage, TextView playerControllerYear,
      View spaceTopSpace, TextView subscriptionWarning, TextView title,
      ImageView titleImage) {
    this.rootView = rootView;
    this.ageLogo = ageLogo;
    this.ageText = ageText;
    this.belowGradient = belowGradient;
    this.brandIcon = brandIcon;
    this.brandIconKids = brandIconKids;
    this.description = description;
    this.description1 = description1;
    this.descriptionLayout = descriptionLayout;
    this.descriptionRightGap = descriptionRightGap;
    this.descriptionTextLayout = descriptionTextLayout;
    this.ekranCountDown = ekranCountDown;
    this.gradientImageView = gradientImageView;
    this.hintIcon = hintIcon;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.image = image;
    this.information = information;
    this.playerControllerDubbed = playerControllerDubbed;
    this.playerControllerImdb = playerControllerImdb;
    this.playerControllerImdbSuffix = playerControllerImdbSuffix;
    this.playerControllerLanguage = playerControllerLanguage;
    this.playerControllerYear = playerControllerYear;
    this.spaceTopSpace = spaceTopSpace;
    this.subscriptionWarning = subscriptionWarning;
    this.title = title;
    this.titleImage = titleImage;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, which bind enforces by casting
   * the root before construction.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container.
   */
  public static DescriptionLayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DescriptionLayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards; the parent is still passed so
    // the root gets layout parameters made for it. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.description_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding every id below, whether
   * inflated here or nested in a bigger layout, as FragmentContentListBinding does.
   */
  public static DescriptionLayerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the id that failed; every break
      // follows such an assignment, which is also what lets the compiler treat id as assigned
      // where it is read after the block.
      id = R.id.ageLogo;
      // A null result means no view with this id exists under rootView; a view that has the id but
      // another type ends in ClassCastException instead of the message below.
      ConstraintLayout ageLogo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ageLogo == null) {
        break missingId;
      }

      id = R.id.ageText;
      AppCompatTextView ageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.belowGradient;
      ImageView belowGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (belowGradient == null) {
        break missingId;
      }

      id = R.id.brandIcon;
      ImageView brandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brandIconKids;
      ImageView brandIconKids = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandIconKids == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself serves as descriptionLayout, so this step
      // can't take the missing-view path, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout descriptionLayout = (ConstraintLayout) rootView;

      id = R.id.descriptionRightGap;
      Space descriptionRightGap = (Space) ViewBindings.findChildViewById(rootView, id);
      if (descriptionRightGap == null) {
        break missingId;
      }

      id = R.id.descriptionTextLayout;
      ConstraintLayout descriptionTextLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextLayout == null) {
        break missingId;
      }

      id = R.id.ekranCountDown;
      CountDownView ekranCountDown = (CountDownView) ViewBindings.findChildViewById(rootView, id);
      if (ekranCountDown == null) {
        break missingId;
      }

      id = R.id.gradientImageView;
      ImageView gradientImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradientImageView == null) {
        break missingId;
      }

      id = R.id.hint_icon;
      ImageView hintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      ConstraintLayout hintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.information;
      ConstraintLayout information = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.playerController_dubbed;
      TextView playerControllerDubbed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerControllerDubbed == null) {
        break missingId;
      }

      id = R.id.playerController_imdb;
      TextView playerControllerImdb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerControllerImdb == null) {
        break missingId;
      }

      id = R.id.playerController_imdb_suffix;
      TextView playerControllerImdbSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerControllerImdbSuffix == null) {
        break missingId;
      }

      id = R.id.playerController_language;
      TextView playerControllerLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerControllerLanguage == null) {
        break missingId;
      }

      id = R.id.playerController_year;
      TextView playerControllerYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerControllerYear == null) {
        break missingId;
      }

      id = R.id.space_topSpace;
      // The only lookup without a cast, matching the View-typed field.
      View spaceTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopSpace == null) {
        break missingId;
      }

      id = R.id.subscriptionWarning;
      TextView subscriptionWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWarning == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again here, so
      // descriptionLayout and getRoot() return the same object.
      return new DescriptionLayerBinding((ConstraintLayout) rootView, ageLogo, ageText,
          belowGradient, brandIcon, brandIconKids, description, description1, descriptionLayout,
          descriptionRightGap, descriptionTextLayout, ekranCountDown, gradientImageView, hintIcon,
          hintLayout, hintText, image, information, playerControllerDubbed, playerControllerImdb,
          playerControllerImdbSuffix, playerControllerLanguage, playerControllerYear,
          spaceTopSpace, subscriptionWarning, title, titleImage);
    }
    // Turns the failing numeric id into its full resource name in the package:id/entry form, so a
    // missing titleImage is reported as Missing required view with ID: <package>:id/titleImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced; callers never receive a
    // partial binding, because construction happens only inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
