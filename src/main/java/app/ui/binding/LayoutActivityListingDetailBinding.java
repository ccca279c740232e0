/*
 * Binds the listing detail layout, whose root is a ConstraintLayout, to typed references for its
 * text views, a rating bar, several plain divider views and nested ConstraintLayout panels.
 * inflate builds the tree from LayoutIds.LAYOUT_ACTIVITY_LISTING_DETAIL and passes it to bind.
 * bind resolves each child by id in a fixed order and throws on the first one it cannot find. The
 * root is exposed twice, through rootLayout and rootContainer, and both hold the same object. The
 * binding holds references only, so changes through any field act on the live views of the
 * inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class LayoutActivityListingDetailBinding {
    /**
     * Set from the constructor's rootView. bind passes the same cast root for this field and for
     * rootContainer.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView detailExteriorColor;

    @NonNull
    public final TextView detailLabelDrivetrain;

    /**
     * Held as a plain View, so the layout may place any view class at this id. Only View methods
     * are available without a cast.
     */
    @NonNull
    public final View dividerTech;

    @NonNull
    public final TextView detailLabelEngine;

    @NonNull
    public final TextView detailLabelInterior;

    /**
     * A RatingBar, so the element at ResourceIds.ratingBar must be a RatingBar or subclass, or the
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView detailTransmission;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final View dividerTech2;

    @NonNull
    public final TextView sellerName;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Another plain View like the other divider fields. Its id is separate from dividerTech2,
     * despite the similar name.
     */
    @NonNull
    public final View dividerTech21;

    @NonNull
    public final TextView vehicleDetails;

    /**
     * A nested ConstraintLayout inside the root, found by id. It is distinct from the root itself.
     */
    @NonNull
    public final ConstraintLayout titlePanel;

    /**
     * Not found by id. bind casts the root to ConstraintLayout and passes it here and as rootView,
     * so this field and rootLayout always refer to the same view.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView vehicleDetailsTechnical;

    /**
     * Despite the name pattern, this one is a ConstraintLayout, while vehicleExtra2Label1 and
     * vehicleExtra2Label2 are TextViews. Code treating it as text needs the actual type checked
     * first.
     */
    @NonNull
    public final ConstraintLayout vehicleExtra2Label;

    @NonNull
    public final TextView vehicleDetailsTechnical1;

    @NonNull
    public final TextView vehicleExtra1;

    @NonNull
    public final TextView vehicleExtra2;

    /**
     * Plain View divider, found under ResourceIds.dividerTech3. The same typing applies as for the
     * other divider fields.
     */
    @NonNull
    public final View dividerTech3;

    @NonNull
    public final TextView vehicleExtra2Label1;

    @NonNull
    public final TextView vehicleExtra2Label2;

    @NonNull
    public final TextView vehicleIntroAndHeroOptions;

    @NonNull
    public final View dividerTech4;

    @NonNull
    public final TextView vehiclePrice;

    @NonNull
    public final TextView vehicleTopNotice;

    /**
     * The last view bound by bind. Its lookup is the final chance for a missing-view exception
     * before the constructor runs.
     */
    @NonNull
    public final View dividerTech5;

    /**
     * Twenty-nine parameters, mostly TextView or View. An argument swap between same-typed views
     * compiles without error, so any caller must follow this exact order, as bind does. rootView
     * and rootContainer are expected to be the same object.
     */
    public LayoutActivityListingDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView detailExteriorColor,
            @NonNull TextView detailLabelDrivetrain,
            @NonNull View dividerTech,
            @NonNull TextView detailLabelEngine,
            @NonNull TextView detailLabelInterior,
            @NonNull RatingBar ratingBar,
            @NonNull TextView detailTransmission,
            @NonNull TextView reviewCount,
            @NonNull View dividerTech2,
            @NonNull TextView sellerName,
            @NonNull TextView toolbarTitle,
            @NonNull View dividerTech21,
            @NonNull TextView vehicleDetails,
            @NonNull ConstraintLayout titlePanel,
            @NonNull ConstraintLayout rootContainer,
            @NonNull TextView vehicleDetailsTechnical,
            @NonNull ConstraintLayout vehicleExtra2Label,
            @NonNull TextView vehicleDetailsTechnical1,
            @NonNull TextView vehicleExtra1,
            @NonNull TextView vehicleExtra2,
            @NonNull View dividerTech3,
            @NonNull TextView vehicleExtra2Label1,
            @NonNull TextView vehicleExtra2Label2,
            @NonNull TextView vehicleIntroAndHeroOptions,
            @NonNull View dividerTech4,
            @NonNull TextView vehiclePrice,
            @NonNull TextView vehicleTopNotice,
            @NonNull View dividerTech5) {
        // Stores the root passed as rootView. bind passes rootContainer here as well, which ties
        // this field to rootContainer.
        this.rootLayout = rootView;
        this.detailExteriorColor = detailExteriorColor;
        this.detailLabelDrivetrain = detailLabelDrivetrain;
        this.dividerTech = dividerTech;
        this.detailLabelEngine = detailLabelEngine;
        this.detailLabelInterior = detailLabelInterior;
        this.ratingBar = ratingBar;
        this.detailTransmission = detailTransmission;
        this.reviewCount = reviewCount;
        this.dividerTech2 = dividerTech2;
        this.sellerName = sellerName;
        this.toolbarTitle = toolbarTitle;
        this.dividerTech21 = dividerTech21;
        this.vehicleDetails = vehicleDetails;
        this.titlePanel = titlePanel;
        // Receives the same reference as rootLayout when constructed through bind. A direct
        // constructor call could pass two different layouts, and nothing here prevents that.
        this.rootContainer = rootContainer;
        this.vehicleDetailsTechnical = vehicleDetailsTechnical;
        this.vehicleExtra2Label = vehicleExtra2Label;
        this.vehicleDetailsTechnical1 = vehicleDetailsTechnical1;
        this.vehicleExtra1 = vehicleExtra1;
        this.vehicleExtra2 = vehicleExtra2;
        this.dividerTech3 = dividerTech3;
        this.vehicleExtra2Label1 = vehicleExtra2Label1;
        this.vehicleExtra2Label2 = vehicleExtra2Label2;
        this.vehicleIntroAndHeroOptions = vehicleIntroAndHeroOptions;
        this.dividerTech4 = dividerTech4;
        this.vehiclePrice = vehiclePrice;
        this.vehicleTopNotice = vehicleTopNotice;
        this.dividerTech5 = dividerTech5;
    }

    /**
     * Returns the same object bind passed as both root arguments.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutActivityListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root element gets no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityListingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params. The explicit
        // addView below attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.LAYOUT_ACTIVITY_LISTING_DETAIL, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityListingDetailBinding bind(@NonNull View rootView) {
        // Each lookup resets id first so the thrown message names the resource that is missing.
        // The order of lookups decides which missing view is reported when several are absent.
        int id;
        id = ResourceIds.detailExteriorColor;
        TextView detailExteriorColor = ViewBindings.findChildViewById(rootView, id);
        if (detailExteriorColor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.detailLabelDrivetrain;
        TextView detailLabelDrivetrain = ViewBindings.findChildViewById(rootView, id);
        if (detailLabelDrivetrain == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.dividerTech;
        // Typed View, so any element at this id satisfies the lookup. Only its presence is
        // checked, not its class.
        View dividerTech = ViewBindings.findChildViewById(rootView, id);
        if (dividerTech == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.detailLabelEngine;
        TextView detailLabelEngine = ViewBindings.findChildViewById(rootView, id);
        if (detailLabelEngine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.detailLabelInterior;
        TextView detailLabelInterior = ViewBindings.findChildViewById(rootView, id);
        if (detailLabelInterior == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.ratingBar;
        // Assigning the generic result to a RatingBar inserts a cast, so a view of another class
        // at this id throws ClassCastException here rather than the missing-view exception.
        RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.detailTransmission;
        TextView detailTransmission = ViewBindings.findChildViewById(rootView, id);
        if (detailTransmission == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.reviewCount;
        TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
        if (reviewCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.dividerTech2;
        View dividerTech2 = ViewBindings.findChildViewById(rootView, id);
        if (dividerTech2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.sellerName;
        TextView sellerName = ViewBindings.findChildViewById(rootView, id);
        if (sellerName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.toolbarTitle;
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.dividerTech21;
        View dividerTech21 = ViewBindings.findChildViewById(rootView, id);
        if (dividerTech21 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehicleDetails;
        TextView vehicleDetails = ViewBindings.findChildViewById(rootView, id);
        if (vehicleDetails == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.titlePanel;
        // This panel is looked up like any other child. It is not the root, which is handled just
        // below.
        ConstraintLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
        if (titlePanel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast here, in the middle of the lookups. If the root is not a
        // ConstraintLayout, the ClassCastException surfaces before the remaining children are
        // checked.
        ConstraintLayout rootContainer = (ConstraintLayout) rootView;
        id = ResourceIds.vehicleDetailsTechnical;
        TextView vehicleDetailsTechnical = ViewBindings.findChildViewById(rootView, id);
        if (vehicleDetailsTechnical == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehicleExtra2Label;
        // Bound as a ConstraintLayout. A TextView at this id would fail the assignment with a
        // ClassCastException.
        ConstraintLayout vehicleExtra2Label = ViewBindings.findChildViewById(rootView, id);
        if (vehicleExtra2Label == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehicleDetailsTechnical1;
        TextView vehicleDetailsTechnical1 = ViewBindings.findChildViewById(rootView, id);
        if (vehicleDetailsTechnical1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehicleExtra1;
        TextView vehicleExtra1 = ViewBindings.findChildViewById(rootView, id);
        if (vehicleExtra1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehicleExtra2;
        TextView vehicleExtra2 = ViewBindings.findChildViewById(rootView, id);
        if (vehicleExtra2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.dividerTech3;
        View dividerTech3 = ViewBindings.findChildViewById(rootView, id);
        if (dividerTech3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehicleExtra2Label1;
        TextView vehicleExtra2Label1 = ViewBindings.findChildViewById(rootView, id);
        if (vehicleExtra2Label1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehicleExtra2Label2;
        TextView vehicleExtra2Label2 = ViewBindings.findChildViewById(rootView, id);
        if (vehicleExtra2Label2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehicleIntroAndHeroOptions;
        TextView vehicleIntroAndHeroOptions = ViewBindings.findChildViewById(rootView, id);
        if (vehicleIntroAndHeroOptions == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.dividerTech4;
        View dividerTech4 = ViewBindings.findChildViewById(rootView, id);
        if (dividerTech4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehiclePrice;
        TextView vehiclePrice = ViewBindings.findChildViewById(rootView, id);
        if (vehiclePrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.vehicleTopNotice;
        TextView vehicleTopNotice = ViewBindings.findChildViewById(rootView, id);
        if (vehicleTopNotice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.dividerTech5;
        View dividerTech5 = ViewBindings.findChildViewById(rootView, id);
        if (dividerTech5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootContainer fills both the rootView and rootContainer parameters, which is what keeps
        // rootLayout and rootContainer identical.
        return new LayoutActivityListingDetailBinding(rootContainer, detailExteriorColor, detailLabelDrivetrain, dividerTech, detailLabelEngine, detailLabelInterior, ratingBar, detailTransmission, reviewCount, dividerTech2, sellerName, toolbarTitle, dividerTech21, vehicleDetails, titlePanel, rootContainer, vehicleDetailsTechnical, vehicleExtra2Label, vehicleDetailsTechnical1, vehicleExtra1, vehicleExtra2, dividerTech3, vehicleExtra2Label1, vehicleExtra2Label2, vehicleIntroAndHeroOptions, dividerTech4, vehiclePrice, vehicleTopNotice, dividerTech5);
    }
}
