/*
 * Binds a LinearLayout root that includes one header layout. bind locates the included view by ID
 * and delegates to DividerRowBinding.bind, exposing that nested binding as includedHeader. inflate
 * and inflateWithParent inflate header_container and then go through the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class HeaderContainerBinding {
    public final LinearLayout rootLayout;

    public final DividerRowBinding includedHeader;

    public HeaderContainerBinding(LinearLayout rootLayout,
            DividerRowBinding includedHeader) {
        this.rootLayout = rootLayout;
        this.includedHeader = includedHeader;
    }

    public static HeaderContainerBinding bind(View rootView) {
        int id;
        id = ResourceIds.included_header;
        // The view found under included_header is passed whole to DividerRowBinding.bind, so its
        // own children are resolved there rather than here.
        View includedHeader = ViewBindings.findChildViewById(rootView, id);
        if (includedHeader == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        DividerRowBinding includedHeaderBinding = DividerRowBinding.bind(includedHeader);

        return new HeaderContainerBinding((LinearLayout) rootView, includedHeaderBinding);
    }

    /**
     * Passing a null parent means the inflated root takes no layout parameters from a parent and
     * is never attached; the caller adds it where needed.
     */
    public static HeaderContainerBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static HeaderContainerBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.header_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
