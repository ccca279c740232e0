/*
 * Binds a LinearLayoutCompat root and the single RecyclerView beneath it. inflate and
 * inflateWithParent build the tree from LayoutIds.listContainerLayout and pass the root to bind.
 * bind requires the RecyclerView, throws NullPointerException naming its id when it is absent, and
 * only then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ListContainerLayoutBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Non-null whenever the binding comes from bind, which sets no adapter or layout manager on
     * it.
     */
    public final RecyclerView recyclerView;

    public ListContainerLayoutBinding(
        androidx.appcompat.widget.LinearLayoutCompat rootLayout,
        RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }

    public static ListContainerLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ListContainerLayoutBinding inflateWithParent(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.listContainerLayout, parent, false);
        // A null parent combined with attachToParent set to true fails at addView; inflate avoids
        // this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListContainerLayoutBinding bind(View view) {
        int viewId = ResourceIds.listContainerRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The cast to LinearLayoutCompat runs last, so a wrong root type is reported only after
        // the RecyclerView lookup passes.
        return new ListContainerLayoutBinding((androidx.appcompat.widget.LinearLayoutCompat) view, recyclerView);
    }
}
