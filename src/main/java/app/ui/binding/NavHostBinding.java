/*
 * Keeps typed references to the navigation host layout: a BottomNavigationView, a ConstraintLayout
 * and a FragmentContainerView under a CoordinatorLayout root. inflate feeds the new root to bind,
 * which resolves the three IDs in order and throws a NullPointerException naming the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.torsavex.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

public final class NavHostBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public NavHostBinding(@NonNull CoordinatorLayout rootView,
                          @NonNull BottomNavigationView bottomNav,
                          @NonNull ConstraintLayout contentLayout,
                          @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static NavHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHostBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Detached inflation returns the layout root itself. Attaching happens by hand and needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.nav_host, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return NavHostBinding.bind(view);
    }

    @NonNull
    public static NavHostBinding bind(@NonNull final View view) {
        // bottomNav is looked up first, so if it is missing, the later IDs are never checked.
        int id = R.id.bottomNav;
        BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(view, id);
        if (bottomNav != null) {
            // The ID for contentLayout is nav_content_layout, which is the name any error for it
            // shows.
            id = R.id.nav_content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = R.id.fragment_container;
                FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                if (fragmentContainer != null) {
                    // The root is cast to CoordinatorLayout last, so a root of another type throws
                    // ClassCastException only after all three lookups succeed.
                    return new NavHostBinding((CoordinatorLayout) view, bottomNav, contentLayout, fragmentContainer);
                }
            }
        }
        // id holds whichever of the three IDs failed, and its resource name is appended to the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
