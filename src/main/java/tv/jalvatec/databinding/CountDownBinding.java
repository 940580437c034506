package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;

/**
 * Field names follow the resource IDs exactly as spelled, including txtEkranSecound and
 * txtEkranSecoundTitle.
 */
public final class CountDownBinding implements ViewBinding {
  public final ConstraintLayout countDownLayout;
  public final TextView delimiter1;
  public final TextView delimiter2;
  private final LinearLayout rootView;
  public final TextView txtEkranHour;
  public final TextView txtEkranHourTitle;
  public final TextView txtEkranMinute;
  public final TextView txtEkranMinuteTitle;
  public final TextView txtEkranSecound;
  public final TextView txtEkranSecoundTitle;
  public final TextView txtFinished;

  private CountDownBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
    this.rootView = linearLayout;
    this.countDownLayout = constraintLayout;
    this.delimiter1 = textView;
    this.delimiter2 = textView2;
    this.txtEkranHour = textView3;
    this.txtEkranHourTitle = textView4;
    this.txtEkranMinute = textView5;
    this.txtEkranMinuteTitle = textView6;
    this.txtEkranSecound = textView7;
    this.txtEkranSecoundTitle = textView8;
    this.txtFinished = textView9;
  }

  /**
   * All ten children are required and checked in a fixed order, countDownLayout first and
   * txtFinished last. Renaming or removing any of these IDs in count_down makes binding throw at
   * runtime.
   */
  public static CountDownBinding bind(View view) {
    int id = R.id.countDownLayout;
    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (constraintLayout != null) {
      id = R.id.delimiter1;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
      if (textView != null) {
        id = R.id.delimiter2;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView2 != null) {
          id = R.id.txtEkranHour;
          TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
          if (textView3 != null) {
            id = R.id.txtEkranHourTitle;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView4 != null) {
              id = R.id.txtEkranMinute;
              TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
              if (textView5 != null) {
                id = R.id.txtEkranMinuteTitle;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView6 != null) {
                  id = R.id.txtEkranSecound;
                  TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                  if (textView7 != null) {
                    id = R.id.txtEkranSecoundTitle;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView8 != null) {
                      id = R.id.txtFinished;
                      TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                      if (textView9 != null) {
                        // The root must be a LinearLayout, or this cast fails with
                        // ClassCastException.
                        return new CountDownBinding((LinearLayout) view, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id is the ID of the first lookup that returned null. For example, if every view through
    // txtEkranMinuteTitle exists but txtEkranSecound does not, txtEkranSecound is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static CountDownBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflated against viewGroup but unattached, so LayoutParams come from the parent. Attaching is
   * then done by addView, which needs a non-null parent.
   */
  public static CountDownBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.count_down, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
