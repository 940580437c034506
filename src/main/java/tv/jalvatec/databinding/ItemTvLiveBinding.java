/*
 * Binds the live-TV item layout, a smaller form of the archive item that has only a focus image,
 * an image and a title under an AdvancedFocusableView root. inflate builds R.layout.item_tv_live
 * and passes it to bind, which either resolves all three children or throws, so a returned holder
 * has no null fields.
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

public final class ItemTvLiveBinding implements ViewBinding {
    
    private final AdvancedFocusableView rootView;
    
    public final ImageView focusView;
    
    public final ImageView image;
    
    public final TextView title;

    private ItemTvLiveBinding(AdvancedFocusableView rootView, ImageView focusView,
            ImageView image, TextView title) {
        this.rootView = rootView;
        this.focusView = focusView;
        this.image = image;
        this.title = title;
    }

    @Override
    public AdvancedFocusableView getRoot() {
        return rootView;
    }

    /**
     * The order focusView, image, title decides which id is reported. For example, a layout
     * lacking both image and title reports image, because the first failed check breaks out while
     * id is still R.id.image.
     */
    public static ItemTvLiveBinding bind(View rootView) {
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

            // A root that is not an AdvancedFocusableView fails here with ClassCastException, and
            // only after every child has been found.
            return new ItemTvLiveBinding((AdvancedFocusableView) rootView, focusView, image,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemTvLiveBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build layout params from, so the root's
        // own layout attributes are not applied and it stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static ItemTvLiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if one is given, only supplies layout params here; the view is added to it
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tv_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
