/*
 * Connects AboutUsFragment to its inflated layout. It looks up the version text by id and attaches
 * a click listener to each of five contact layouts, each listener calling the matching fragment
 * method. Every lookup is required, so a layout that lacks any of these ids fails at bind time
 * with a message naming the field or method.
 */
package tv.jalvatec.aboutus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.jalvatec.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    target.appVersionTextView =
        Utils.findRequiredViewAsType(source, R.id.appVersionTextView, "field 'appVersionTextView'",
            TextView.class);
    // One local is reused for every clickable layout, since each listener calls target and never
    // uses this variable.
    View view;
    view = Utils.findRequiredView(source, R.id.instagramLayout, "method 'onInstagramClick'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double press triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInstagramClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.telegramLayout, "method 'onTelegramClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTelegramClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitterLayout, "method 'onTwitterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebookLayout, "method 'onFacebookClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailLayout, "method 'onEmailClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmailClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
