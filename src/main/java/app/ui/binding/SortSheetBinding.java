/*
 * Binds a sort sheet with a LinearLayout root holding an app bar, toolbar, radio group and action
 * button. The inflate overloads build the tree from LayoutIds.sort_sheet and call bind. bind looks
 * up the four children in the order app bar, radio group, button, toolbar, and builds the binding
 * or throws naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class SortSheetBinding {
    public final LinearLayout root;
    /**
     * Found through ResourceIds.action_button, the same id FilterScreenBinding2 uses for its reset
     * button.
     */
    public final MaterialButton button;
    public final AppBarLayout appBar;
    public final RadioGroup radioGroup;
    public final MaterialToolbar toolbar;

    public SortSheetBinding(LinearLayout rootView, AppBarLayout appBar,
            RadioGroup radioGroup, MaterialButton button, MaterialToolbar toolbar) {
        this.root = rootView;
        this.appBar = appBar;
        this.radioGroup = radioGroup;
        this.button = button;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no generated layout parameters and
     * the caller must attach it.
     */
    public static SortSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SortSheetBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.sort_sheet, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SortSheetBinding bind(View rootView) {
        int id;
        MissingId: {
            id = ResourceIds.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break MissingId;
            }
            id = ResourceIds.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break MissingId;
            }

            // The button is checked third, so with the app bar and radio group present, its
            // absence is reported before a missing toolbar.
            id = ResourceIds.action_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break MissingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break MissingId;
            }

            // Requires a LinearLayout root; the constructor stores the views in the order bind
            // passes them.
            return new SortSheetBinding((LinearLayout) rootView, appBar, radioGroup, button, toolbar);
        }
        // id holds the first id whose lookup returned null, turned into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
