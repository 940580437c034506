/*
 * Wraps the side-panel item layout in a typed holder whose root is an AdvancedFocusableView
 * containing one SelectButton. inflate builds the tree from R.layout.item_side_panel and passes it
 * to bind, which resolves the button and returns the holder, or throws if the button is absent;
 * bind can also be called alone on a view that is already inflated.
 */
package tv.jalvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import tv.jalvatec.R;
import tv.jalvatec.tools.AdvancedFocusableView;
import tv.jalvatec.tools.SelectButton;

public final class ItemSidePanelBinding implements ViewBinding {
    
    private final AdvancedFocusableView rootView;
    
    /**
     * Same object as rootView: bind casts the passed root once and stores it in both fields, so
     * this is a public handle on the root.
     */
    public final AdvancedFocusableView root;
    
    public final SelectButton selectButton;

    private ItemSidePanelBinding(AdvancedFocusableView rootView, AdvancedFocusableView root, SelectButton selectButton) {
        this.rootView = rootView;
        this.root = root;
        this.selectButton = selectButton;
    }

    @Override
    public AdvancedFocusableView getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if the passed view is not an AdvancedFocusableView, and
     * NullPointerException naming select_button when no child with that id is found.
     */
    public static ItemSidePanelBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            AdvancedFocusableView root = (AdvancedFocusableView) rootView;

            id = R.id.select_button;
            SelectButton selectButton = (SelectButton) ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            return new ItemSidePanelBinding((AdvancedFocusableView) rootView, root, selectButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSidePanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSidePanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout params
        // while the add is deferred to the next step; a null parent only works when attachToParent
        // is false, since addView would otherwise be called on null.
        View root = inflater.inflate(R.layout.item_side_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
