/*
 * Binds a layout rooted in a LinearLayoutCompat that holds a RecyclerView and a TextView. inflate
 * builds LayoutIds.LAYOUT_RECYCLER_LIST2 and passes the result to bind, which resolves both
 * children by id and throws if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class LayoutRecyclerList2Binding {
    /**
     * The root of the bound tree, exposed directly as this public field.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView textEmpty;

    public LayoutRecyclerList2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView listRecycler,
            @NonNull TextView textEmpty) {
        this.rootLayout = rootView;
        this.listRecycler = listRecycler;
        this.textEmpty = textEmpty;
    }

    @NonNull
    public static LayoutRecyclerList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. The addView below attaches it, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.LAYOUT_RECYCLER_LIST2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecyclerList2Binding bind(@NonNull View rootView) {
        int id;
        // listRecycler is checked before textEmpty, so when both are missing the message names the
        // recycler's resource.
        id = ResourceIds.listRecycler;
        RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
        if (listRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.textEmpty;
        TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
        if (textEmpty == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayoutCompat. The cast runs after both lookups succeed.
        return new LayoutRecyclerList2Binding((LinearLayoutCompat) rootView, listRecycler, textEmpty);
    }
}
