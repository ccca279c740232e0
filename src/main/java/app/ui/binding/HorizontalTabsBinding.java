/*
 * Holds typed references to a FrameLayout-rooted layout with a title, a horizontally scrolling tab
 * strip, a ViewPager2 and an image. inflate builds the tree from LayoutIds.horizontalTabs,
 * optionally attaches it to parent, and calls bind. bind resolves five children by id in order and
 * throws NullPointerException naming the first one absent. It then casts root to FrameLayout for
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class HorizontalTabsBinding {
    public final FrameLayout root;

    public final TextView titleText;

    public final HorizontalScrollView scrollTabs;

    /**
     * The LinearLayout inside the tab strip; this binding does not track any tabs within it, so
     * the caller adds or finds them.
     */
    public final LinearLayout tabLayout;

    /**
     * Pages come from whatever adapter the caller sets; this binding only holds the reference.
     */
    public final ViewPager2 pager;

    public final ImageView iconImage;

    public HorizontalTabsBinding(FrameLayout root, TextView titleText,
            HorizontalScrollView scrollTabs, LinearLayout tabLayout, ViewPager2 pager,
            ImageView iconImage) {
        this.root = root;
        this.titleText = titleText;
        this.scrollTabs = scrollTabs;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.iconImage = iconImage;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * findChildViewById searches below root, never root itself, so each of the five ids must be on
     * a descendant.
     */
    public static HorizontalTabsBinding bind(View root) {
        int id;
        
        // The id looked up is tabsTitleText while the field is named titleText, so searching the
        // layout for titleText will not find this view.
        id = ResourceIds.tabsTitleText;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.scrollTabs;
        HorizontalScrollView scrollTabs = ViewBindings.findChildViewById(root, id);
        if (scrollTabs == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.tabLayout;
        LinearLayout tabLayout = ViewBindings.findChildViewById(root, id);
        if (tabLayout == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(root, id);
        if (pager == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.iconImage;
        ImageView iconImage = ViewBindings.findChildViewById(root, id);
        if (iconImage == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // root is cast only after all five children are found; a different root class throws
        // ClassCastException here.
        return new HorizontalTabsBinding((FrameLayout) root, titleText, scrollTabs, tabLayout, pager, iconImage);
    }

    public static HorizontalTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HorizontalTabsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams; the addView below throws NullPointerException if
        // attachToParent is true and parent is null.
        View view = inflater.inflate(LayoutIds.horizontalTabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
