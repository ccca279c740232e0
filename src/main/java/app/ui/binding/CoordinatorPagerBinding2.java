/*
 * Binds the pager screen: inflating LayoutIds.coordinator_pager feeds bind, which finds the
 * ViewPager2, the ad view and the tabs section in that order. The tabs section is wrapped in its
 * own TabsBinding. The first id that yields no view is named in a NullPointerException. Otherwise
 * the result holds non-null references to all three and to the CoordinatorLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a CoordinatorLayout with a ViewPager2, an ad view and an included tab section.
 */
public final class CoordinatorPagerBinding2 {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final AdManagerAdView adView;

    /**
     * Holds the nested binding that TabsBinding.bind builds from the tabs view, not the view
     * itself.
     */
    @NonNull
    public final TabsBinding sectionBinding;

    public CoordinatorPagerBinding2(
            @NonNull CoordinatorLayout root,
            @NonNull ViewPager2 pager,
            @NonNull AdManagerAdView adView,
            @NonNull TabsBinding sectionBinding
    ) {
        this.root = root;
        this.pager = pager;
        this.adView = adView;
        this.sectionBinding = sectionBinding;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinatorPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CoordinatorPagerBinding2 inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false for the inflater so the returned view is always the inflated root;
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutIds.coordinator_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorPagerBinding2 bind(@NonNull View root) {
        final @NonNull String missingId;

        int i = ResourceIds.pager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, i);
        if (pager != null) {
            AdManagerAdView adView;
            i = ResourceIds.ad_view;
            adView = (AdManagerAdView) ViewBindings.findChildViewById(root, i);
            if (adView != null) {
                View section;
                // The tabs section is checked last, and its nested binding is created only after
                // the pager and the ad view were found.
                i = ResourceIds.tabs;
                section = ViewBindings.findChildViewById(root, i);
                if (section != null) {
                    TabsBinding sectionBinding = TabsBinding.bind(section);

                    // The root is cast to CoordinatorLayout only at this point, so a root of
                    // another type fails with ClassCastException after all lookups have succeeded.
                    return new CoordinatorPagerBinding2(
                            (CoordinatorLayout) root,
                            pager,
                            adView,
                            sectionBinding
                    );
                }
            }
        }
        // i names the step that failed; for example, if the pager exists but ad_view does not, the
        // message names ResourceIds.ad_view and the tabs are never looked up.
        missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
