/*
 * Binds the info_card2 layout, a ConstraintLayout holding three text views, a Group, a fragment
 * container and an included summary layout. bind checks the children in a fixed order and wraps
 * the summary subtree with ViewRootBinding.bind as soon as it is found. It then builds the
 * binding, or throws a NullPointerException naming the first absent id. inflate only creates the
 * tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class InfoCard2Binding {
    public final TextView description;
    /**
     * A ConstraintLayout Group, which draws nothing itself and acts on the views it references. It
     * is still a required lookup, so bind throws if the layout omits it.
     */
    public final Group group;
    public final ViewRootBinding summary;
    public final FragmentContainerView fragmentContainer;
    public final TextView label;
    public final TextView footer;
    public final ConstraintLayout root;

    /**
     * Parameter order is label, summary, description, group, footer, fragmentContainer, the same
     * as bind's lookup order. label, description and footer are all TextView, so swapping them
     * compiles but binds the wrong views.
     */
    public InfoCard2Binding(ConstraintLayout root, TextView label, ViewRootBinding summary,
            TextView description, Group group, TextView footer,
            FragmentContainerView fragmentContainer) {
        this.root = root;
        this.description = description;
        this.group = group;
        this.summary = summary;
        this.fragmentContainer = fragmentContainer;
        this.label = label;
        this.footer = footer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static InfoCard2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfoCard2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.info_card2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoCard2Binding bind(View rootView) {
        int id;
        id = ResourceIds.info_label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = ResourceIds.info_summary;
            // Fetched as a plain View and wrapped by ViewRootBinding.bind before description,
            // group, footer and fragmentContainer are checked. If any of those is absent, the
            // summary binding is discarded with the exception.
            View summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView != null) {
                ViewRootBinding summary = ViewRootBinding.bind(summaryView);
                id = ResourceIds.info_description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = ResourceIds.info_group;
                    Group group = ViewBindings.findChildViewById(rootView, id);
                    if (group != null) {
                        id = ResourceIds.info_footer;
                        TextView footer = ViewBindings.findChildViewById(rootView, id);
                        if (footer != null) {
                            id = ResourceIds.info_fragment_container;
                            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                            if (fragmentContainer != null) {
                                return new InfoCard2Binding((ConstraintLayout) rootView, label, summary, description,
                                        group, footer, fragmentContainer);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first id whose lookup returned null. For example, it is info_group
        // when label, summary and description were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
