/*
 * Binds a constraint layout holding a title, a ViewPager2 and a recycler list to typed fields.
 * inflateAndAttach inflates one layout, optionally adds it to a parent and hands the root to bind.
 * bind looks up the three children in order and throws, naming the first missing ID. There is no
 * getRoot and no one-argument inflate, so callers read the public rootView field and always pass
 * the parent arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class PagerRecyclerBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;
    public final ViewPager2 pager;
    public final RecyclerView recyclerView;

    public PagerRecyclerBinding(ConstraintLayout rootView, TextView titleView, ViewPager2 pager, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.pager = pager;
        this.recyclerView = recyclerView;
    }

    public static PagerRecyclerBinding bind(View view) {
        // The order is title, then pager, then list; a missing pager, for example, stops before
        // the list is looked up and names ResourceIds.pager.
        int id = ResourceIds.pagerTitle;
        TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
        if(titleView != null) {
            id = ResourceIds.pager;
            ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(view, id);
            if(pager != null) {
                id = ResourceIds.pagerRecyclerList;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if(recyclerView != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new PagerRecyclerBinding(((ConstraintLayout)view), titleView, pager, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public static PagerRecyclerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the layout root; a true attachToParent
        // with a null parent makes addView throw.
        View view = inflater.inflate(LayoutIds.pagerRecycler, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return PagerRecyclerBinding.bind(view);
    }
}
