/*
 * Holds typed references to the views of one inflated screen layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from LayoutIds.constraintScreen, optionally adds
 * it to a parent, and passes it to bind. bind looks up each required child by id in a fixed order,
 * throws on the first one it cannot find, and hands all of them to the constructor. After that the
 * object only stores the references and exposes the root through getRoot. It never queries the
 * tree again, so views swapped in later are not reflected.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change: every field is public final and is set once in the constructor, so a
 * new view tree needs a new call to bind.
 */
public final class ConstraintScreenBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; bind throws ClassCastException if the
     * layout's root is of another type.
     */
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so changing this one object shows or hides several views together.
     */
    public final Group groupOne;

    /**
     * A ConstraintLayout Barrier sits at the outermost edge of the views it references; holding it
     * lets callers change its referenced ids or its direction at runtime.
     */
    public final Barrier barrierOne;

    public final TextView textOne;

    public final TextView textTwo;

    /**
     * Typed as plain View, so a view of any class that carries this id satisfies the lookup.
     */
    public final View viewOne;

    public final Group groupTwo;

    public final Barrier barrierTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final View viewTwo;

    public final Group groupThree;

    public final Barrier barrierThree;

    public final TextView textFive;

    public final TextView textSix;

    public final View viewThree;

    public final TextView textSeven;

    /**
     * A second ConstraintLayout, found by id below root like every other entry; unlike root it is
     * not cast explicitly, because its type is enforced by the assignment in bind.
     */
    public final ConstraintLayout innerLayout;

    public final Group groupFour;

    public final Barrier barrierFour;

    public final TextView textEight;

    public final TextView textNine;

    public final View viewFour;

    public final Group groupFive;

    public final Barrier barrierFive;

    public final TextView textTen;

    public final TextView textEleven;

    public final View viewFive;

    /**
     * The only Button held by this binding; nothing here registers listeners, so the caller must
     * attach them.
     */
    public final Button confirmButton;

    /**
     * Stores each argument as given, with no null or type checks; bind is the path that ensures
     * every reference is non-null, so direct callers must supply valid views themselves.
     */
    public ConstraintScreenBinding(ConstraintLayout root, Group groupOne, Barrier barrierOne,
            TextView textOne, TextView textTwo, View viewOne, Group groupTwo, Barrier barrierTwo,
            TextView textThree, TextView textFour, View viewTwo, Group groupThree,
            Barrier barrierThree, TextView textFive, TextView textSix, View viewThree,
            TextView textSeven, ConstraintLayout innerLayout, Group groupFour, Barrier barrierFour,
            TextView textEight, TextView textNine, View viewFour, Group groupFive,
            Barrier barrierFive, TextView textTen, TextView textEleven, View viewFive,
            Button confirmButton) {
        this.root = root;
        this.groupOne = groupOne;
        this.barrierOne = barrierOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.viewOne = viewOne;
        this.groupTwo = groupTwo;
        this.barrierTwo = barrierTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.viewTwo = viewTwo;
        this.groupThree = groupThree;
        this.barrierThree = barrierThree;
        this.textFive = textFive;
        this.textSix = textSix;
        this.viewThree = viewThree;
        this.textSeven = textSeven;
        this.innerLayout = innerLayout;
        this.groupFour = groupFour;
        this.barrierFour = barrierFour;
        this.textEight = textEight;
        this.textNine = textNine;
        this.viewFour = viewFour;
        this.groupFive = groupFive;
        this.barrierFive = barrierFive;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.viewFive = viewFive;
        this.confirmButton = confirmButton;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Resolves 28 required children in the same order as the constructor parameters, and builds
     * the object only after all of them are found, so it never returns a partly filled binding.
     * ViewBindings.findChildViewById searches root's children and their descendants but not root
     * itself.
     */
    public static ConstraintScreenBinding bind(View root) {
        // Reused for every lookup, so when a view is missing the failing id is still at hand to
        // turn into a readable name.
        int id;
        
        id = ResourceIds.groupOne;
        // The generic result is cast to the declared type on assignment, so a view that has this
        // id but another class throws ClassCastException here, not the NullPointerException below.
        // If the id occurs more than once, the first match in child order is returned.
        Group groupOne = ViewBindings.findChildViewById(root, id);
        if (groupOne == null) {
            // getResourceName turns the numeric id into its package:type/entry name for the
            // message; it throws Resources.NotFoundException if root's resources do not know the
            // id.
            String missingId = root.getResources().getResourceName(id);
            // A missing view aborts the whole bind. Checks run top to bottom, so only the first
            // absent id is reported: if both textOne and confirmButton are absent, the message
            // names textOne.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.barrierOne;
        Barrier barrierOne = ViewBindings.findChildViewById(root, id);
        if (barrierOne == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textOne;
        TextView textOne = ViewBindings.findChildViewById(root, id);
        if (textOne == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textTwo;
        TextView textTwo = ViewBindings.findChildViewById(root, id);
        if (textTwo == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.viewOne;
        View viewOne = ViewBindings.findChildViewById(root, id);
        if (viewOne == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.groupTwo;
        Group groupTwo = ViewBindings.findChildViewById(root, id);
        if (groupTwo == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.barrierTwo;
        Barrier barrierTwo = ViewBindings.findChildViewById(root, id);
        if (barrierTwo == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textThree;
        TextView textThree = ViewBindings.findChildViewById(root, id);
        if (textThree == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textFour;
        TextView textFour = ViewBindings.findChildViewById(root, id);
        if (textFour == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.viewTwo;
        View viewTwo = ViewBindings.findChildViewById(root, id);
        if (viewTwo == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.groupThree;
        Group groupThree = ViewBindings.findChildViewById(root, id);
        if (groupThree == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.barrierThree;
        Barrier barrierThree = ViewBindings.findChildViewById(root, id);
        if (barrierThree == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textFive;
        TextView textFive = ViewBindings.findChildViewById(root, id);
        if (textFive == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textSix;
        TextView textSix = ViewBindings.findChildViewById(root, id);
        if (textSix == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.viewThree;
        View viewThree = ViewBindings.findChildViewById(root, id);
        if (viewThree == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textSeven;
        TextView textSeven = ViewBindings.findChildViewById(root, id);
        if (textSeven == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.innerLayout;
        // Although this view is itself a ConstraintLayout, the lookups after it still search from
        // root, not from inside innerLayout.
        ConstraintLayout innerLayout = ViewBindings.findChildViewById(root, id);
        if (innerLayout == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.groupFour;
        Group groupFour = ViewBindings.findChildViewById(root, id);
        if (groupFour == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.barrierFour;
        Barrier barrierFour = ViewBindings.findChildViewById(root, id);
        if (barrierFour == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textEight;
        TextView textEight = ViewBindings.findChildViewById(root, id);
        if (textEight == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textNine;
        TextView textNine = ViewBindings.findChildViewById(root, id);
        if (textNine == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.viewFour;
        View viewFour = ViewBindings.findChildViewById(root, id);
        if (viewFour == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.groupFive;
        Group groupFive = ViewBindings.findChildViewById(root, id);
        if (groupFive == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.barrierFive;
        Barrier barrierFive = ViewBindings.findChildViewById(root, id);
        if (barrierFive == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textTen;
        TextView textTen = ViewBindings.findChildViewById(root, id);
        if (textTen == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.textEleven;
        TextView textEleven = ViewBindings.findChildViewById(root, id);
        if (textEleven == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.viewFive;
        View viewFive = ViewBindings.findChildViewById(root, id);
        if (viewFive == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.confirmButton;
        // This is the last lookup; reaching the constructor below means all 28 references are
        // non-null.
        Button confirmButton = ViewBindings.findChildViewById(root, id);
        if (confirmButton == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // The cast of root is the only check on the root view's type. It runs last, so a layout
        // that lacks a child reports the missing id before any mismatch in root's type.
        return new ConstraintScreenBinding((ConstraintLayout) root, groupOne, barrierOne, textOne,
                textTwo, viewOne, groupTwo, barrierTwo, textThree, textFour, viewTwo, groupThree,
                barrierThree, textFive, textSix, viewThree, textSeven, innerLayout, groupFour,
                barrierFour, textEight, textNine, viewFour, groupFive, barrierFive, textTen,
                textEleven, viewFive, confirmButton);
    }

    /**
     * With a null parent, the inflater creates no LayoutParams for the layout's root, so
     * root-level layout attributes take effect only once the view is added to a container.
     */
    public static ConstraintScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, parent.addView throws NullPointerException.
     */
    public static ConstraintScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
        // parent's type without adding the view. The returned view is the layout's own root, which
        // is what bind expects.
        View view = inflater.inflate(LayoutIds.constraintScreen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding happens after attachment, so a missing view throws only after the tree has
        // already been added to parent.
        return bind(view);
    }
}
