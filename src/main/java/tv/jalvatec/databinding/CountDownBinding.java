/*
 * View binding for the count_down layout, whose LinearLayout root holds hour, minute and second
 * value texts, each with a title text, plus two delimiter texts, a txtFinished text and the
 * countDownLayout container. bind requires all ten referenced descendants, checks them one by one
 * in declaration order, and builds the binding only when every lookup succeeds; otherwise it
 * throws a NullPointerException that names the first missing id. Both inflate overloads load the
 * layout and delegate to bind, so callers never receive a partly filled binding.
 */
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

public final class CountDownBinding implements ViewBinding {
  public final ConstraintLayout countDownLayout;
  public final TextView delimiter1;
  public final TextView delimiter2;
  /**
   * rootView is private and exposed only through getRoot, typed as the LinearLayout the layout
   * inflates to.
   */
  private final LinearLayout rootView;
  public final TextView txtEkranHour;
  public final TextView txtEkranHourTitle;
  public final TextView txtEkranMinute;
  public final TextView txtEkranMinuteTitle;
  public final TextView txtEkranSecound;
  public final TextView txtEkranSecoundTitle;
  public final TextView txtFinished;

  private CountDownBinding(LinearLayout rootView, ConstraintLayout countDownLayout, TextView delimiter1, TextView delimiter2, TextView txtEkranHour, TextView txtEkranHourTitle, TextView txtEkranMinute, TextView txtEkranMinuteTitle, TextView txtEkranSecound, TextView txtEkranSecoundTitle, TextView txtFinished) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.delimiter1 = delimiter1;
    this.delimiter2 = delimiter2;
    this.txtEkranHour = txtEkranHour;
    this.txtEkranHourTitle = txtEkranHourTitle;
    this.txtEkranMinute = txtEkranMinute;
    this.txtEkranMinuteTitle = txtEkranMinuteTitle;
    this.txtEkranSecound = txtEkranSecound;
    this.txtEkranSecoundTitle = txtEkranSecoundTitle;
    this.txtFinished = txtFinished;
  }

  public static CountDownBinding bind(View view) {
    // The nested checks mean a lookup runs only after every earlier one has succeeded; for
    // example, with txtEkranMinute missing, six lookups run, the sixth fails with id left at
    // R.id.txtEkranMinute, and the remaining four are never attempted.
    int id = R.id.countDownLayout;
    ConstraintLayout countDownLayout = ViewBindings.findChildViewById(view, id);
    if (countDownLayout != null) {
      id = R.id.delimiter1;
      TextView delimiter1 = ViewBindings.findChildViewById(view, id);
      if (delimiter1 != null) {
        id = R.id.delimiter2;
        TextView delimiter2 = ViewBindings.findChildViewById(view, id);
        if (delimiter2 != null) {
          id = R.id.txtEkranHour;
          TextView txtEkranHour = ViewBindings.findChildViewById(view, id);
          if (txtEkranHour != null) {
            id = R.id.txtEkranHourTitle;
            TextView txtEkranHourTitle = ViewBindings.findChildViewById(view, id);
            if (txtEkranHourTitle != null) {
              id = R.id.txtEkranMinute;
              TextView txtEkranMinute = ViewBindings.findChildViewById(view, id);
              if (txtEkranMinute != null) {
                id = R.id.txtEkranMinuteTitle;
                TextView txtEkranMinuteTitle = ViewBindings.findChildViewById(view, id);
                if (txtEkranMinuteTitle != null) {
                  id = R.id.txtEkranSecound;
                  TextView txtEkranSecound = ViewBindings.findChildViewById(view, id);
                  if (txtEkranSecound != null) {
                    id = R.id.txtEkranSecoundTitle;
                    TextView txtEkranSecoundTitle = ViewBindings.findChildViewById(view, id);
                    if (txtEkranSecoundTitle != null) {
                      id = R.id.txtFinished;
                      TextView txtFinished = ViewBindings.findChildViewById(view, id);
                      if (txtFinished != null) {
                        // The cast requires the layout's top element to be a LinearLayout; any
                        // other root type throws ClassCastException here.
                        return new CountDownBinding((LinearLayout) view, countDownLayout, delimiter1, delimiter2, txtEkranHour, txtEkranHourTitle, txtEkranMinute, txtEkranMinuteTitle, txtEkranSecound, txtEkranSecoundTitle, txtFinished);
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
    // This line is reached only after a failed lookup, since the success path returns inside the
    // innermost check.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static CountDownBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static CountDownBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup may be null, as the one-argument inflate passes, and in that case attachToParent
    // must be false.
    View root = layoutInflater.inflate(R.layout.count_down, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }
}
