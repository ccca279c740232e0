/*
 * Binds the sell review screen: LayoutIds.sell_review is inflated, and bind resolves eighteen
 * required parts in order. First come eight views, from the header down to the scroll view. Next
 * is the summary section, wrapped in a ConstraintContainerBinding. Last come a save button, a
 * details text, two review section views and five value texts. The summary step has its own
 * failure branch, while every other step uses the throw at the end; both name the missing id in a
 * NullPointerException. A returned instance holds non-null references to every part under a
 * CoordinatorLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.torsavex.android.ui.sell.wizard.step6.SellReviewCarGalleryView;
import com.torsavex.android.ui.sell.wizard.step6.SellReviewSectionView;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the sell review screen, including an included summary section.
 */
public final class SellReviewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Custom gallery view type; bind casts the view under ResourceIds.gallery to it, so the layout
     * must declare this class or a subclass under that id.
     */
    @NonNull
    public final SellReviewCarGalleryView galleryView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final Button editButton;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Nested binding built by ConstraintContainerBinding.bind from the summary view, not the view
     * itself.
     */
    @NonNull
    public final ConstraintContainerBinding summaryBinding;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView detailsView;

    /**
     * Custom section view; sectionView2 has the same type and is looked up right after it.
     */
    @NonNull
    public final SellReviewSectionView sectionView1;

    @NonNull
    public final SellReviewSectionView sectionView2;

    /**
     * First of five value TextViews, resolved in numeric order from review_value_1 to
     * review_value_5.
     */
    @NonNull
    public final TextView valueView1;

    @NonNull
    public final TextView valueView2;

    @NonNull
    public final TextView valueView3;

    @NonNull
    public final TextView valueView4;

    @NonNull
    public final TextView valueView5;

    public SellReviewBinding(
            @NonNull CoordinatorLayout root,
            @NonNull LinearLayout headerLayout,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull SellReviewCarGalleryView galleryView,
            @NonNull TextView priceView,
            @NonNull MaterialDivider divider,
            @NonNull Button editButton,
            @NonNull NestedScrollView scrollView,
            @NonNull ConstraintContainerBinding summaryBinding,
            @NonNull Button saveButton,
            @NonNull TextView detailsView,
            @NonNull SellReviewSectionView sectionView1,
            @NonNull SellReviewSectionView sectionView2,
            @NonNull TextView valueView1,
            @NonNull TextView valueView2,
            @NonNull TextView valueView3,
            @NonNull TextView valueView4,
            @NonNull TextView valueView5
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.galleryView = galleryView;
        this.priceView = priceView;
        this.divider = divider;
        this.editButton = editButton;
        this.scrollView = scrollView;
        this.summaryBinding = summaryBinding;
        this.saveButton = saveButton;
        this.detailsView = detailsView;
        this.sectionView1 = sectionView1;
        this.sectionView2 = sectionView2;
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.valueView4 = valueView4;
        this.valueView5 = valueView5;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static SellReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout parameters have no parent to be built
        // against.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static SellReviewBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false for the inflater so the inflated root, not parent, is returned;
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutIds.sell_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups are split into two blocks around the summary section, and i keeps the latest id
     * throughout so each throw can name the view that failed.
     */
    @NonNull
    public static SellReviewBinding bind(@NonNull View root) {
        final @NonNull String missingId;

        LinearLayout headerLayout;
        // For example, if review_header through scroll_view are present but summary is missing, i
        // is ResourceIds.summary and the inner else throws. If save_button is the missing view
        // instead, control falls through to the throw at the end.
        int i = ResourceIds.review_header;
        headerLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
        if (headerLayout != null) {
            TextView titleView;
            i = ResourceIds.review_title;
            titleView = (TextView) ViewBindings.findChildViewById(root, i);
            if (titleView != null) {
                TextView subtitleView;
                i = ResourceIds.review_subtitle;
                subtitleView = (TextView) ViewBindings.findChildViewById(root, i);
                if (subtitleView != null) {
                    SellReviewCarGalleryView galleryView;
                    i = ResourceIds.gallery;
                    galleryView = (SellReviewCarGalleryView) ViewBindings.findChildViewById(root, i);
                    if (galleryView != null) {
                        TextView priceView;
                        i = ResourceIds.price;
                        priceView = (TextView) ViewBindings.findChildViewById(root, i);
                        if (priceView != null) {
                            MaterialDivider divider;
                            i = ResourceIds.divider;
                            divider = (MaterialDivider) ViewBindings.findChildViewById(root, i);
                            if (divider != null) {
                                Button editButton;
                                i = ResourceIds.edit_button;
                                editButton = (Button) ViewBindings.findChildViewById(root, i);
                                if (editButton != null) {
                                    NestedScrollView scrollView;
                                    i = ResourceIds.scroll_view;
                                    scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, i);
                                    if (scrollView != null) {
                                        // Declared final outside the block so it is definitely
                                        // assigned before the constructor call uses it; the else
                                        // branch throws, so no path leaves the block without a
                                        // value.
                                        final ConstraintContainerBinding summaryBinding;
                                        {
                                            View section;
                                            i = ResourceIds.summary;
                                            section = ViewBindings.findChildViewById(root, i);
                                            if (section != null) {
                                                // The nested binding is created as soon as the
                                                // summary view is found and before any later lookup,
                                                // so an error raised inside
                                                // ConstraintContainerBinding.bind would surface
                                                // ahead of a missing save button.
                                                ConstraintContainerBinding sectionBinding = ConstraintContainerBinding.bind(section);

                                                summaryBinding = sectionBinding;
                                            } else {
                                                // Gives the same message as the shared throw at the
                                                // end; this branch exists because the summary step
                                                // sits in its own block rather than in the chain of
                                                // nested ifs.
                                                missingId = root.getResources().getResourceName(i);
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                            }
                                        }
                                        
                                        {
                                            Button saveButton;
                                            i = ResourceIds.save_button;
                                            // The second block resumes the nested chain and starts
                                            // from the summary's id still held in i, which is
                                            // overwritten here.
                                            saveButton = (Button) ViewBindings.findChildViewById(root, i);
                                            if (saveButton != null) {
                                                TextView detailsView;
                                                i = ResourceIds.details;
                                                detailsView = (TextView) ViewBindings.findChildViewById(root, i);
                                                if (detailsView != null) {
                                                    SellReviewSectionView sectionView1;
                                                    i = ResourceIds.section_1;
                                                    sectionView1 = (SellReviewSectionView) ViewBindings.findChildViewById(root, i);
                                                    if (sectionView1 != null) {
                                                        SellReviewSectionView sectionView2;
                                                        i = ResourceIds.section_2;
                                                        sectionView2 = (SellReviewSectionView) ViewBindings.findChildViewById(root, i);
                                                        if (sectionView2 != null) {
                                                            TextView valueView1;
                                                            i = ResourceIds.review_value_1;
                                                            valueView1 = (TextView) ViewBindings.findChildViewById(root, i);
                                                            if (valueView1 != null) {
                                                                TextView valueView2;
                                                                i = ResourceIds.review_value_2;
                                                                valueView2 = (TextView) ViewBindings.findChildViewById(root, i);
                                                                if (valueView2 != null) {
                                                                    TextView valueView3;
                                                                    i = ResourceIds.review_value_3;
                                                                    valueView3 = (TextView) ViewBindings.findChildViewById(root, i);
                                                                    if (valueView3 != null) {
                                                                        TextView valueView4;
                                                                        i = ResourceIds.review_value_4;
                                                                        valueView4 = (TextView) ViewBindings.findChildViewById(root, i);
                                                                        if (valueView4 != null) {
                                                                            TextView valueView5;
                                                                            i = ResourceIds.review_value_5;
                                                                            valueView5 = (TextView) ViewBindings.findChildViewById(root, i);
                                                                            if (valueView5 != null) {
                                                                                // The root is cast to CoordinatorLayout only here,
                                                                                // after all eighteen lookups, so a root of another
                                                                                // type fails with ClassCastException.
                                                                                return new SellReviewBinding(
                                                                                        (CoordinatorLayout) root,
                                                                                        headerLayout,
                                                                                        titleView,
                                                                                        subtitleView,
                                                                                        galleryView,
                                                                                        priceView,
                                                                                        divider,
                                                                                        editButton,
                                                                                        scrollView,
                                                                                        summaryBinding,
                                                                                        saveButton,
                                                                                        detailsView,
                                                                                        sectionView1,
                                                                                        sectionView2,
                                                                                        valueView1,
                                                                                        valueView2,
                                                                                        valueView3,
                                                                                        valueView4,
                                                                                        valueView5
                                                                                );
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup from review_header to scroll_view, or from save_button to
        // review_value_5, returns null; a missing summary throws in its own branch and never gets
        // here.
        missingId = root.getResources().getResourceName(i);
        // getResourceName gives the full resource name of i, and it throws
        // Resources.NotFoundException itself if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
