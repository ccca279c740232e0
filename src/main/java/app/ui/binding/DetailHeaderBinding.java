/*
 * Collects the views of one inflated header layout into typed final fields. inflate and
 * inflateWithParent build the tree from LayoutIds.detailHeaderLayout and pass its root to bind.
 * bind performs twenty-five required lookups in a fixed order and throws NullPointerException
 * naming the first id it cannot find. Partway through, the root is cast to ConstraintLayout and
 * then fills two fields, rootLayout and bottomLayout. The result is twenty-seven references, two
 * of which point to the same root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final, so callers read the views directly; the class adds no behavior
 * beyond holding them.
 */
public final class DetailHeaderBinding {
    /**
     * Set from the view passed to bind; the same object is also stored in bottomLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
     * references, so setting a group's visibility changes those views together; which views each
     * group lists is decided by the layout, not by this class.
     */
    public final androidx.constraintlayout.widget.Group firstGroup;
    /**
     * Barrier is a ConstraintLayout helper that places itself at an edge of the views it
     * references; it is held here like any other view and does not contain children.
     */
    public final androidx.constraintlayout.widget.Barrier firstBarrier;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    /**
     * Divider fields are typed as plain View because bind applies no cast to them, so any view
     * type with the matching id is accepted.
     */
    public final View firstDivider;
    public final androidx.constraintlayout.widget.Group secondGroup;
    public final androidx.constraintlayout.widget.Barrier secondBarrier;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final View secondDivider;
    public final androidx.constraintlayout.widget.Group thirdGroup;
    public final android.widget.TextView fifthText;
    public final android.widget.TextView sixthText;
    /**
     * Found as a descendant of the root, unlike bottomLayout, which is the root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    /**
     * Never looked up on its own: bind passes rootLayout into this position, so bottomLayout and
     * rootLayout are the same object whenever the binding comes from bind.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.constraintlayout.widget.Group fourthGroup;
    public final androidx.constraintlayout.widget.Barrier thirdBarrier;
    public final android.widget.TextView seventhText;
    public final android.widget.TextView eighthText;
    public final View thirdDivider;
    public final androidx.constraintlayout.widget.Group fifthGroup;
    public final androidx.constraintlayout.widget.Barrier fourthBarrier;
    public final android.widget.TextView ninthText;
    public final android.widget.TextView tenthText;
    public final View fourthDivider;
    public final android.widget.TextView lastText;

    /**
     * Assigns each argument to the field of the same name. topLayout and bottomLayout sit between
     * sixthText and fourthGroup, and both are ConstraintLayout, so swapping them by position
     * compiles and goes unnoticed.
     */
    public DetailHeaderBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.constraintlayout.widget.Group firstGroup,
        androidx.constraintlayout.widget.Barrier firstBarrier,
        android.widget.TextView firstText,
        android.widget.TextView secondText,
        View firstDivider,
        androidx.constraintlayout.widget.Group secondGroup,
        androidx.constraintlayout.widget.Barrier secondBarrier,
        android.widget.TextView thirdText,
        android.widget.TextView fourthText,
        View secondDivider,
        androidx.constraintlayout.widget.Group thirdGroup,
        android.widget.TextView fifthText,
        android.widget.TextView sixthText,
        androidx.constraintlayout.widget.ConstraintLayout topLayout,
        androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
        androidx.constraintlayout.widget.Group fourthGroup,
        androidx.constraintlayout.widget.Barrier thirdBarrier,
        android.widget.TextView seventhText,
        android.widget.TextView eighthText,
        View thirdDivider,
        androidx.constraintlayout.widget.Group fifthGroup,
        androidx.constraintlayout.widget.Barrier fourthBarrier,
        android.widget.TextView ninthText,
        android.widget.TextView tenthText,
        View fourthDivider,
        android.widget.TextView lastText
    ) {
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.firstBarrier = firstBarrier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstDivider = firstDivider;
        this.secondGroup = secondGroup;
        this.secondBarrier = secondBarrier;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondDivider = secondDivider;
        this.thirdGroup = thirdGroup;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.fourthGroup = fourthGroup;
        this.thirdBarrier = thirdBarrier;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.thirdDivider = thirdDivider;
        this.fifthGroup = fifthGroup;
        this.fourthBarrier = fourthBarrier;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.fourthDivider = fourthDivider;
        this.lastText = lastText;
    }

    /**
     * Returns rootLayout, which for an instance built by bind is also bottomLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with a null parent and no attachment; no layout params are generated for the
     * returned root, which has no parent.
     */
    public static DetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static DetailHeaderBinding inflateWithParent(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates against parent without attaching, so the root's layout params match parent's
        // type; attachment, if requested, follows as a separate step.
        View root = inflater.inflate(LayoutIds.detailHeaderLayout, parent, false);
        // Requires a non-null parent when true; addView places the root after parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, so if a lookup in bind throws, the root has already been
        // added to parent.
        return bind(root);
    }

    public static DetailHeaderBinding bind(View view) {
        // Lookups run in field order up to topLayout; the first missing id stops bind with a
        // NullPointerException, and no binding is returned.
        int viewId = ResourceIds.detailHeaderFirstGroup;
        // If the view under this id is not a Group, the cast throws ClassCastException instead of
        // the NullPointerException used when the view is absent.
        androidx.constraintlayout.widget.Group firstGroup =
            (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(view, viewId);
        if (firstGroup == null) {
            // getResourceName expands the numeric id into its full resource name for the message;
            // if the resources cannot resolve the id itself, this call throws
            // Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // Barriers are cast like any other view, so a different helper type under this id fails
        // here.
        viewId = ResourceIds.detailHeaderFirstBarrier;
        androidx.constraintlayout.widget.Barrier firstBarrier =
            (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(view, viewId);
        if (firstBarrier == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // Each text lookup must return a TextView or one of its subclasses, because the cast
        // accepts subclasses.
        viewId = ResourceIds.detailHeaderFirstText;
        android.widget.TextView firstText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (firstText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderSecondText;
        android.widget.TextView secondText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (secondText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderFirstDivider;
        // No cast is applied here, so any View with this id fills the divider slot.
        View firstDivider = ViewBindings.findChildViewById(view, viewId);
        if (firstDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The second group and barrier repeat the pattern of the first pair, each checked against
        // its own id.
        viewId = ResourceIds.detailHeaderSecondGroup;
        androidx.constraintlayout.widget.Group secondGroup =
            (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(view, viewId);
        if (secondGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderSecondBarrier;
        androidx.constraintlayout.widget.Barrier secondBarrier =
            (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(view, viewId);
        if (secondBarrier == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderThirdText;
        android.widget.TextView thirdText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (thirdText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderFourthText;
        android.widget.TextView fourthText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (fourthText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderSecondDivider;
        View secondDivider = ViewBindings.findChildViewById(view, viewId);
        if (secondDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // Unlike the first two groups, the third is followed directly by two text lookups, with no
        // barrier or divider in between.
        viewId = ResourceIds.detailHeaderThirdGroup;
        androidx.constraintlayout.widget.Group thirdGroup =
            (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(view, viewId);
        if (thirdGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderFifthText;
        android.widget.TextView fifthText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (fifthText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderSixthText;
        android.widget.TextView sixthText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (sixthText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // topLayout can never be the root itself, because findChildViewById only searches within
        // the root's children.
        viewId = ResourceIds.detailHeaderTopLayout;
        androidx.constraintlayout.widget.ConstraintLayout topLayout =
            (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The inflated root is used both as rootLayout and as bottomLayout.
        androidx.constraintlayout.widget.ConstraintLayout rootLayout =
            (androidx.constraintlayout.widget.ConstraintLayout) view;
        // Lookups resume after the root cast, so a root that is not a ConstraintLayout fails with
        // ClassCastException before fourthGroup and any later id is checked.
        viewId = ResourceIds.detailHeaderFourthGroup;
        androidx.constraintlayout.widget.Group fourthGroup =
            (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(view, viewId);
        if (fourthGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderThirdBarrier;
        androidx.constraintlayout.widget.Barrier thirdBarrier =
            (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(view, viewId);
        if (thirdBarrier == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The seventh and eighth texts follow the same rule as the earlier ones: present and
        // TextView-typed, or bind fails at this point.
        viewId = ResourceIds.detailHeaderSeventhText;
        android.widget.TextView seventhText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (seventhText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderEighthText;
        android.widget.TextView eighthText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (eighthText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderThirdDivider;
        View thirdDivider = ViewBindings.findChildViewById(view, viewId);
        if (thirdDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The fifth group and fourth barrier mirror the second pair, each failing on its own id.
        viewId = ResourceIds.detailHeaderFifthGroup;
        androidx.constraintlayout.widget.Group fifthGroup =
            (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(view, viewId);
        if (fifthGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderFourthBarrier;
        androidx.constraintlayout.widget.Barrier fourthBarrier =
            (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(view, viewId);
        if (fourthBarrier == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderNinthText;
        android.widget.TextView ninthText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (ninthText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderTenthText;
        android.widget.TextView tenthText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (tenthText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.detailHeaderFourthDivider;
        View fourthDivider = ViewBindings.findChildViewById(view, viewId);
        if (fourthDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // For example, if only lastText's id is missing from the inflated tree, the twenty-four
        // earlier lookups all succeed and bind throws at this final check, naming that id.
        viewId = ResourceIds.detailHeaderLastText;
        android.widget.TextView lastText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (lastText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // rootLayout is passed twice, at the first position and at the sixteenth, which is
        // bottomLayout's slot; that is how the two fields share one view, while every other
        // argument maps to its own lookup above.
        return new DetailHeaderBinding(rootLayout, firstGroup, firstBarrier, firstText, secondText, firstDivider, secondGroup, secondBarrier, thirdText, fourthText, secondDivider, thirdGroup, fifthText, sixthText, topLayout, rootLayout, fourthGroup, thirdBarrier, seventhText, eighthText, thirdDivider, fifthGroup, fourthBarrier, ninthText, tenthText, fourthDivider, lastText);
    }
}
