/*
 * Binds the epg_item layout, whose root must be the app's AdvancedFocusableView, to five child
 * views reached by id. inflate builds the tree and passes it to bind, which checks the five ids in
 * declaration order and throws for the first absent one, and otherwise returns the holder.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class EpgItemBinding implements ViewBinding {
  /**
   * Typed as AdvancedFocusableView so getRoot returns that view without a cast at the call site.
   */
  private final AdvancedFocusableView rootView;

  public final TextView epgName;

  public final TextView epgTime;

  public final ImageView focus;

  public final TextView showingTag;

  public final ImageView tick;

  private EpgItemBinding(AdvancedFocusableView rootView, TextView epgName,
      TextView epgTime, ImageView focus, TextView showingTag,
      ImageView tick) {
    this.rootView = rootView;
    this.epgName = epgName;
    this.epgTime = epgTime;
    this.focus = focus;
    this.showingTag = showingTag;
    this.tick = tick;
  }

  @Override
  public AdvancedFocusableView getRoot() {
    return rootView;
  }

  public static EpgItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EpgItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and then added by hand; attachToParent true with a null parent fails in
    // addView, and the add happens before bind can report a missing view.
    View root = inflater.inflate(R.layout.epg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EpgItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.epgName;
      TextView epgName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (epgName == null) {
        break missingId;
      }

      id = R.id.epgTime;
      TextView epgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (epgTime == null) {
        break missingId;
      }

      id = R.id.focus;
      ImageView focus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.showingTag;
      TextView showingTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showingTag == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // Casting the root here means a root of any other class throws ClassCastException, even when
      // all five children were found.
      return new EpgItemBinding((AdvancedFocusableView) rootView, epgName, epgTime, focus,
          showingTag, tick);
    }
    // For example, if only tick is absent, the four earlier lookups pass, id holds R.id.tick, and
    // the message ends in :id/tick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
