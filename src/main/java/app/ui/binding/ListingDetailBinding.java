/*
 * Binds a detail layout whose ConstraintLayout root holds nineteen text views, nine barriers,
 * eight groups and nine views kept as plain View. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every child by resource id in one fixed order and casts each to
 * its field type. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first id that found nothing. The binding keeps only these final references and adds
 * no behavior beyond getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ListingDetailBinding {
    /**
     * The layout's root, returned by getRoot; unlike the other bindings here the field is called
     * rootView, the same name as the parameter of the static bind, but the two never meet because
     * bind has no instance.
     */
    public final ConstraintLayout rootView;

    /**
     * Like every text field here, filled from the id with the same number, such as detailTextOne
     * for textOne, and never null when built by bind.
     */
    public final TextView textOne;

    /**
     * Barriers and groups are ConstraintLayout helpers that are found under ids like any view. A
     * Barrier takes its position from the edges of the views it references, and a Group applies
     * visibility to its members. They are held here to be configured, not to show content.
     */
    public final Barrier barrierOne;

    public final Group groupOne;

    public final TextView textTwo;

    /**
     * viewOne and the other plain View fields take whatever view class sits under their id,
     * because bind does not cast them.
     */
    public final View viewOne;

    public final TextView textThree;

    public final Barrier barrierTwo;

    public final Group groupTwo;

    public final TextView textFour;

    public final View viewTwo;

    public final Barrier barrierThree;

    public final TextView textFive;

    public final TextView textSix;

    public final Group groupThree;

    public final View viewThree;

    public final TextView textSeven;

    public final Barrier barrierFour;

    public final Group groupFour;

    public final TextView textEight;

    public final View viewFour;

    public final Barrier barrierFive;

    public final TextView textNine;

    public final TextView textTen;

    public final Group groupFive;

    public final View viewFive;

    public final TextView textEleven;

    public final Barrier barrierSix;

    public final Group groupSix;

    public final TextView textTwelve;

    public final View viewSix;

    public final TextView textThirteen;

    public final Barrier barrierSeven;

    public final TextView textFourteen;

    public final TextView textFifteen;

    public final View viewSeven;

    public final TextView textSixteen;

    public final Barrier barrierEight;

    public final Group groupSeven;

    public final TextView textSeventeen;

    public final View viewEight;

    public final TextView textEighteen;

    public final Barrier barrierNine;

    public final Group groupEight;

    public final TextView textNineteen;

    public final View viewNine;

    /**
     * Stores every reference as given, with no checks; bind guarantees all of them are non-null,
     * while direct callers must ensure that themselves. The argument order follows the lookup
     * order in bind, so the long list can be checked against it.
     */
    public ListingDetailBinding(ConstraintLayout r, TextView textOne,
            Barrier barrierOne, Group groupOne, TextView textTwo, View viewOne,
            TextView textThree, Barrier barrierTwo, Group groupTwo,
            TextView textFour, View viewTwo, Barrier barrierThree,
            TextView textFive, TextView textSix, Group groupThree, View viewThree,
            TextView textSeven, Barrier barrierFour, Group groupFour,
            TextView textEight, View viewFour, Barrier barrierFive,
            TextView textNine, TextView textTen, Group groupFive, View viewFive,
            TextView textEleven, Barrier barrierSix, Group groupSix,
            TextView textTwelve, View viewSix, TextView textThirteen,
            Barrier barrierSeven, TextView textFourteen, TextView textFifteen,
            View viewSeven, TextView textSixteen, Barrier barrierEight,
            Group groupSeven, TextView textSeventeen, View viewEight,
            TextView textEighteen, Barrier barrierNine, Group groupEight,
            TextView textNineteen, View viewNine) {
        this.rootView = r;
        this.textOne = textOne;
        this.barrierOne = barrierOne;
        this.groupOne = groupOne;
        this.textTwo = textTwo;
        this.viewOne = viewOne;
        this.textThree = textThree;
        this.barrierTwo = barrierTwo;
        this.groupTwo = groupTwo;
        this.textFour = textFour;
        this.viewTwo = viewTwo;
        this.barrierThree = barrierThree;
        this.textFive = textFive;
        this.textSix = textSix;
        this.groupThree = groupThree;
        this.viewThree = viewThree;
        this.textSeven = textSeven;
        this.barrierFour = barrierFour;
        this.groupFour = groupFour;
        this.textEight = textEight;
        this.viewFour = viewFour;
        this.barrierFive = barrierFive;
        this.textNine = textNine;
        this.textTen = textTen;
        this.groupFive = groupFive;
        this.viewFive = viewFive;
        this.textEleven = textEleven;
        this.barrierSix = barrierSix;
        this.groupSix = groupSix;
        this.textTwelve = textTwelve;
        this.viewSix = viewSix;
        this.textThirteen = textThirteen;
        this.barrierSeven = barrierSeven;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.viewSeven = viewSeven;
        this.textSixteen = textSixteen;
        this.barrierEight = barrierEight;
        this.groupSeven = groupSeven;
        this.textSeventeen = textSeventeen;
        this.viewEight = viewEight;
        this.textEighteen = textEighteen;
        this.barrierNine = barrierNine;
        this.groupEight = groupEight;
        this.textNineteen = textNineteen;
        this.viewNine = viewNine;
    }

    /**
     * Returns the same object that bind received, cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListingDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static ListingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so bind receives the layout root rather than the parent;
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.listingDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true, the root is added to the parent before bind runs, so a bind
        // failure leaves it attached.
        return bind(root);
    }

    /**
     * Lookups run in one fixed sequence, and the first absent id ends the search. For example,
     * with detailGroupTwo and detailViewNine both missing, the message names the resource name of
     * detailGroupTwo, and nothing after it is looked up.
     */
    public static ListingDetailBinding bind(View rootView) {
        // On a missing view the block is left with id set to that view's id.
        int id;
        missingId: {
            id = ResourceIds.detailTextOne;
            // A view found here that is not a TextView fails its cast with a ClassCastException,
            // not the missing-view message; every typed lookup below behaves the same way.
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ResourceIds.detailBarrierOne;
            // If the id resolves to a helper of another type, such as a Group, the cast to Barrier
            // fails with a ClassCastException.
            Barrier barrierOne = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierOne == null) {
                break missingId;
            }

            id = ResourceIds.detailGroupOne;
            // A Group found here is only held; bind neither reads nor changes the views it
            // references.
            Group groupOne = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupOne == null) {
                break missingId;
            }

            id = ResourceIds.detailTextTwo;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ResourceIds.detailViewOne;
            // Without a cast only absence can fail this step, and the same holds for every plain
            // View lookup below.
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = ResourceIds.detailTextThree;
            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ResourceIds.detailBarrierTwo;
            Barrier barrierTwo = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierTwo == null) {
                break missingId;
            }

            id = ResourceIds.detailGroupTwo;
            Group groupTwo = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupTwo == null) {
                break missingId;
            }

            id = ResourceIds.detailTextFour;
            TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = ResourceIds.detailViewTwo;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // The third barrier is looked up ahead of the text views that follow it, so if both it
            // and detailTextFive are absent, the barrier's id is reported.
            id = ResourceIds.detailBarrierThree;
            Barrier barrierThree = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierThree == null) {
                break missingId;
            }

            id = ResourceIds.detailTextFive;
            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = ResourceIds.detailTextSix;
            TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = ResourceIds.detailGroupThree;
            Group groupThree = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupThree == null) {
                break missingId;
            }

            id = ResourceIds.detailViewThree;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            id = ResourceIds.detailTextSeven;
            TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = ResourceIds.detailBarrierFour;
            Barrier barrierFour = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierFour == null) {
                break missingId;
            }

            id = ResourceIds.detailGroupFour;
            Group groupFour = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupFour == null) {
                break missingId;
            }

            id = ResourceIds.detailTextEight;
            TextView textEight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            id = ResourceIds.detailViewFour;
            View viewFour = ViewBindings.findChildViewById(rootView, id);
            if (viewFour == null) {
                break missingId;
            }

            id = ResourceIds.detailBarrierFive;
            Barrier barrierFive = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierFive == null) {
                break missingId;
            }

            id = ResourceIds.detailTextNine;
            TextView textNine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textNine == null) {
                break missingId;
            }

            id = ResourceIds.detailTextTen;
            TextView textTen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTen == null) {
                break missingId;
            }

            id = ResourceIds.detailGroupFive;
            Group groupFive = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupFive == null) {
                break missingId;
            }

            id = ResourceIds.detailViewFive;
            View viewFive = ViewBindings.findChildViewById(rootView, id);
            if (viewFive == null) {
                break missingId;
            }

            id = ResourceIds.detailTextEleven;
            TextView textEleven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textEleven == null) {
                break missingId;
            }

            id = ResourceIds.detailBarrierSix;
            Barrier barrierSix = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierSix == null) {
                break missingId;
            }

            id = ResourceIds.detailGroupSix;
            Group groupSix = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupSix == null) {
                break missingId;
            }

            id = ResourceIds.detailTextTwelve;
            TextView textTwelve = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwelve == null) {
                break missingId;
            }

            id = ResourceIds.detailViewSix;
            View viewSix = ViewBindings.findChildViewById(rootView, id);
            if (viewSix == null) {
                break missingId;
            }

            id = ResourceIds.detailTextThirteen;
            TextView textThirteen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThirteen == null) {
                break missingId;
            }

            // No group follows the seventh barrier: after it come two text views and a view, which
            // is why there are eight group fields against nine barriers.
            id = ResourceIds.detailBarrierSeven;
            Barrier barrierSeven = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierSeven == null) {
                break missingId;
            }

            id = ResourceIds.detailTextFourteen;
            TextView textFourteen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFourteen == null) {
                break missingId;
            }

            id = ResourceIds.detailTextFifteen;
            TextView textFifteen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFifteen == null) {
                break missingId;
            }

            id = ResourceIds.detailViewSeven;
            View viewSeven = ViewBindings.findChildViewById(rootView, id);
            if (viewSeven == null) {
                break missingId;
            }

            id = ResourceIds.detailTextSixteen;
            TextView textSixteen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSixteen == null) {
                break missingId;
            }

            id = ResourceIds.detailBarrierEight;
            Barrier barrierEight = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierEight == null) {
                break missingId;
            }

            id = ResourceIds.detailGroupSeven;
            Group groupSeven = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupSeven == null) {
                break missingId;
            }

            id = ResourceIds.detailTextSeventeen;
            TextView textSeventeen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSeventeen == null) {
                break missingId;
            }

            id = ResourceIds.detailViewEight;
            View viewEight = ViewBindings.findChildViewById(rootView, id);
            if (viewEight == null) {
                break missingId;
            }

            id = ResourceIds.detailTextEighteen;
            TextView textEighteen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textEighteen == null) {
                break missingId;
            }

            id = ResourceIds.detailBarrierNine;
            Barrier barrierNine = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierNine == null) {
                break missingId;
            }

            id = ResourceIds.detailGroupEight;
            Group groupEight = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupEight == null) {
                break missingId;
            }

            id = ResourceIds.detailTextNineteen;
            TextView textNineteen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textNineteen == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all forty-five children
            // were found.
            id = ResourceIds.detailViewNine;
            View viewNine = ViewBindings.findChildViewById(rootView, id);
            if (viewNine == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a rootView of another
            // type fails with a ClassCastException at this point.
            return new ListingDetailBinding((ConstraintLayout) rootView, textOne, barrierOne,
                    groupOne, textTwo, viewOne, textThree, barrierTwo, groupTwo, textFour, viewTwo,
                    barrierThree, textFive, textSix, groupThree, viewThree, textSeven, barrierFour,
                    groupFour, textEight, viewFour, barrierFive, textNine, textTen, groupFive,
                    viewFive, textEleven, barrierSix, groupSix, textTwelve, viewSix, textThirteen,
                    barrierSeven, textFourteen, textFifteen, viewSeven, textSixteen, barrierEight,
                    groupSeven, textSeventeen, viewEight, textEighteen, barrierNine, groupEight,
                    textNineteen, viewNine);
        }
        // id still holds the failed lookup when control arrives here by break; getResourceName
        // turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
