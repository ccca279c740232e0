/*
 * Binds a layout whose RelativeLayout root holds a LinearLayout header, a RecyclerView and a
 * FrameLayout container. Both inflate overloads end in bind, which finds the three children by id
 * in order. It returns the binding, or throws a NullPointerException naming the first id that
 * found nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ListContainerBinding {

    public final RelativeLayout root;

    public final LinearLayout listHeader;

    public final RecyclerView recyclerList;

    public final FrameLayout frameContainer;

    public ListContainerBinding(RelativeLayout r, LinearLayout listHeader,
            RecyclerView recyclerList, FrameLayout frameContainer) {
        this.root = r;
        this.listHeader = listHeader;
        this.recyclerList = recyclerList;
        this.frameContainer = frameContainer;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ListContainerBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is kept apart from inflation so that bind always sees the layout's own root;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.listContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true, the root is already in the parent when bind runs, so a bind
        // failure leaves it attached.
        return bind(root);
    }

    /**
     * When the header and the list are both absent, the message names ResourceIds.listHeader,
     * because it is checked first. A found view of the wrong type fails its cast with a
     * ClassCastException instead.
     */
    public static ListContainerBinding bind(View rootView) {
        // On a missing view the block is left with id set to that view's id.
        int id;
        missingId: {
            id = ResourceIds.listHeader;
            LinearLayout listHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listHeader == null) {
                break missingId;
            }

            id = ResourceIds.recyclerList;
            RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = ResourceIds.frameContainer;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // The root cast happens last, so a rootView that is not a RelativeLayout fails only
            // after all three children were found.
            return new ListContainerBinding((RelativeLayout) rootView, listHeader, recyclerList, frameContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
