/*
 * Binds the live-archive item layout. inflate builds R.layout.item_tv_live_archive and hands the
 * root to bind, which resolves five required children: a focus image, the main image, a title and
 * two background images, one for the selected state and one for the unselected state. It returns a
 * holder exposing them beside the AdvancedFocusableView root. A view missing any child makes bind
 * throw instead of returning a partial holder, so every field of a returned instance is non-null.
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

public final class ItemTvLiveArchiveBinding implements ViewBinding {
    
    private final AdvancedFocusableView rootView;
    
    public final ImageView focusView;
    
    public final ImageView image;
    
    public final TextView title;
    
    /**
     * Both background images are kept as separate views; this class never changes their
     * visibility, so switching between the selected and unselected looks is up to whoever holds
     * the binding.
     */
    public final ImageView viewBackNotSelected;
    
    public final ImageView viewBackSelected;

    private ItemTvLiveArchiveBinding(AdvancedFocusableView rootView, ImageView focusView,
            ImageView image, TextView title, ImageView viewBackNotSelected,
            ImageView viewBackSelected) {
        this.rootView = rootView;
        this.focusView = focusView;
        this.image = image;
        this.title = title;
        this.viewBackNotSelected = viewBackNotSelected;
        this.viewBackSelected = viewBackSelected;
    }

    /**
     * Narrows the return type to AdvancedFocusableView so callers can use the focusable root
     * without casting.
     */
    @Override
    public AdvancedFocusableView getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order, so when several views are absent the message names the first
     * one. For example, with focusView and image present but title and both backgrounds missing,
     * id still holds R.id.title at the break, and the message ends with title's resource name in
     * package:id/title form.
     */
    public static ItemTvLiveArchiveBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.focusView;
            ImageView focusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (focusView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_back_not_selected;
            ImageView viewBackNotSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewBackNotSelected == null) {
                break missingId;
            }

            id = R.id.view_back_selected;
            ImageView viewBackSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewBackSelected == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed; a root of any other type fails
            // here with ClassCastException.
            return new ItemTvLiveArchiveBinding((AdvancedFocusableView) rootView, focusView, image,
                    title, viewBackNotSelected, viewBackSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemTvLiveArchiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTvLiveArchiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because the add happens here rather
        // than inside the inflater.
        View root = inflater.inflate(R.layout.item_tv_live_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
