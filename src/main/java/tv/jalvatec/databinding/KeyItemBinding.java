/*
 * Binds the key item layout. inflate builds R.layout.key_item, and bind resolves four required
 * children under an AdvancedFocusableView root: a background image, a key image, an
 * AppCompatTextView for the key text and a focus image. It returns a holder whose fields are all
 * non-null, or throws. The same static bind can wrap a view that was inflated elsewhere, such as a
 * recycled item view.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;

public final class KeyItemBinding implements ViewBinding {
    
    private final AdvancedFocusableView rootView;
    
    public final ImageView backImage;
    
    public final ImageView keyImage;
    
    /**
     * Typed as AppCompatTextView, so the view under keyText in the layout must be that class or a
     * subclass; a plain TextView there makes the cast in bind throw ClassCastException.
     */
    public final AppCompatTextView keyText;
    
    /**
     * The field is named numFocus, but the resource id is num_focus, and that is the name an error
     * message shows.
     */
    public final ImageView numFocus;

    private KeyItemBinding(AdvancedFocusableView rootView, ImageView backImage,
            ImageView keyImage, AppCompatTextView keyText, ImageView numFocus) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.keyImage = keyImage;
        this.keyText = keyText;
        this.numFocus = numFocus;
    }

    @Override
    public AdvancedFocusableView getRoot() {
        return rootView;
    }

    /**
     * The four checks run in field order. For example, if only num_focus is missing, the first
     * three lookups pass, id ends as R.id.num_focus and the message names num_focus.
     */
    public static KeyItemBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.backImage;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.keyImage;
            ImageView keyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (keyImage == null) {
                break missingId;
            }

            id = R.id.keyText;
            AppCompatTextView keyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }

            id = R.id.num_focus;
            ImageView numFocus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (numFocus == null) {
                break missingId;
            }

            // The root cast happens last, so a wrongly typed root is reported only when all four
            // children exist.
            return new KeyItemBinding((AdvancedFocusableView) rootView, backImage, keyImage,
                    keyText, numFocus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static KeyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KeyItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, and adds the view only when asked, so a null parent is
        // acceptable only with attachToParent false.
        View root = inflater.inflate(R.layout.key_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
