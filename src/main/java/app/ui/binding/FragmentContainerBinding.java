/*
 * Gathers typed references to a CoordinatorLayout-rooted layout. The layout holds twenty-two
 * FragmentContainerView hosts, a RelativeLayout, a NestedScrollView and one section binding.
 * inflate builds the tree from LayoutIds.fragmentContainer, optionally adds it to parent, and
 * calls bind. bind resolves 25 required children by id in a fixed order, throws
 * NullPointerException naming the first absent id, and only then constructs the object. The view
 * with id toolbarSection is handed to SingleRootBinding.bind, so its failures also surface from
 * this bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Only holds references; nothing here adds fragments to the hosts, so callers do that through a
 * FragmentManager.
 */
public final class FragmentContainerBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout.
     */
    public final CoordinatorLayout root;

    /**
     * FragmentContainerView is a FrameLayout subclass for hosting fragments; a FragmentManager
     * transaction targets it by id, so the id looked up in bind must match the id used in add or
     * replace calls.
     */
    public final FragmentContainerView fragmentHostOne;

    public final FragmentContainerView fragmentHostTwo;

    public final FragmentContainerView fragmentHostThree;

    public final FragmentContainerView fragmentHostFour;

    /**
     * Held as RelativeLayout; the assignment in bind throws ClassCastException if the view with
     * this id is of another class.
     */
    public final RelativeLayout layoutRelative;

    /**
     * A section binding rather than a view: bind finds the view with id toolbarSection and passes
     * it to SingleRootBinding.bind.
     */
    public final SingleRootBinding toolbarSection;

    public final FragmentContainerView fragmentHostFive;

    public final FragmentContainerView fragmentHostSix;

    public final FragmentContainerView fragmentHostSeven;

    public final FragmentContainerView fragmentHostEight;

    public final FragmentContainerView fragmentHostNine;

    public final FragmentContainerView fragmentHostTen;

    public final FragmentContainerView fragmentHostEleven;

    public final FragmentContainerView fragmentHostTwelve;

    public final FragmentContainerView fragmentHostThirteen;

    public final FragmentContainerView fragmentHostFourteen;

    public final FragmentContainerView fragmentHostFifteen;

    public final FragmentContainerView fragmentHostSixteen;

    public final FragmentContainerView fragmentHostSeventeen;

    public final FragmentContainerView fragmentHostEighteen;

    /**
     * Found from root like every other entry; the host lookups that follow are not limited to its
     * contents.
     */
    public final NestedScrollView scrollView;

    public final FragmentContainerView fragmentHostNineteen;

    public final FragmentContainerView fragmentHostTwenty;

    public final FragmentContainerView fragmentHostTwentyOne;

    public final FragmentContainerView fragmentHostTwentyTwo;

    /**
     * Takes 26 arguments: root first, then the children in bind's lookup order. It stores them
     * without checks.
     */
    public FragmentContainerBinding(CoordinatorLayout root, FragmentContainerView fragmentHostOne,
            FragmentContainerView fragmentHostTwo, FragmentContainerView fragmentHostThree,
            FragmentContainerView fragmentHostFour, RelativeLayout layoutRelative,
            SingleRootBinding toolbarSection, FragmentContainerView fragmentHostFive,
            FragmentContainerView fragmentHostSix, FragmentContainerView fragmentHostSeven,
            FragmentContainerView fragmentHostEight, FragmentContainerView fragmentHostNine,
            FragmentContainerView fragmentHostTen, FragmentContainerView fragmentHostEleven,
            FragmentContainerView fragmentHostTwelve, FragmentContainerView fragmentHostThirteen,
            FragmentContainerView fragmentHostFourteen, FragmentContainerView fragmentHostFifteen,
            FragmentContainerView fragmentHostSixteen, FragmentContainerView fragmentHostSeventeen,
            FragmentContainerView fragmentHostEighteen, NestedScrollView scrollView,
            FragmentContainerView fragmentHostNineteen, FragmentContainerView fragmentHostTwenty,
            FragmentContainerView fragmentHostTwentyOne,
            FragmentContainerView fragmentHostTwentyTwo) {
        this.root = root;
        this.fragmentHostOne = fragmentHostOne;
        this.fragmentHostTwo = fragmentHostTwo;
        this.fragmentHostThree = fragmentHostThree;
        this.fragmentHostFour = fragmentHostFour;
        this.layoutRelative = layoutRelative;
        this.toolbarSection = toolbarSection;
        this.fragmentHostFive = fragmentHostFive;
        this.fragmentHostSix = fragmentHostSix;
        this.fragmentHostSeven = fragmentHostSeven;
        this.fragmentHostEight = fragmentHostEight;
        this.fragmentHostNine = fragmentHostNine;
        this.fragmentHostTen = fragmentHostTen;
        this.fragmentHostEleven = fragmentHostEleven;
        this.fragmentHostTwelve = fragmentHostTwelve;
        this.fragmentHostThirteen = fragmentHostThirteen;
        this.fragmentHostFourteen = fragmentHostFourteen;
        this.fragmentHostFifteen = fragmentHostFifteen;
        this.fragmentHostSixteen = fragmentHostSixteen;
        this.fragmentHostSeventeen = fragmentHostSeventeen;
        this.fragmentHostEighteen = fragmentHostEighteen;
        this.scrollView = scrollView;
        this.fragmentHostNineteen = fragmentHostNineteen;
        this.fragmentHostTwenty = fragmentHostTwenty;
        this.fragmentHostTwentyOne = fragmentHostTwentyOne;
        this.fragmentHostTwentyTwo = fragmentHostTwentyTwo;
    }

    /**
     * Returns the same CoordinatorLayout that was passed to bind.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Performs 25 lookups from root. findChildViewById searches root's children and their
     * descendants but never root itself, so an id set on the CoordinatorLayout would not match.
     */
    public static FragmentContainerBinding bind(View root) {
        // Reused for every lookup, so the id of a missing view is still at hand for the error
        // message.
        int id;
        
        id = ResourceIds.fragmentHostOne;
        // The generic result is cast on assignment, so a view with this id but another class
        // throws ClassCastException rather than the NullPointerException below. With duplicate
        // ids, the first match in child order is returned.
        FragmentContainerView fragmentHostOne = ViewBindings.findChildViewById(root, id);
        if (fragmentHostOne == null) {
            // Turns the numeric id into its package:type/entry name; throws
            // Resources.NotFoundException if root's resources do not know the id.
            String missingId = root.getResources().getResourceName(id);
            // A missing view aborts the whole bind. Since checks run in order, only the first
            // absent id is named: if fragmentHostThree and scrollView are both missing, the
            // message names fragmentHostThree.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostTwo;
        FragmentContainerView fragmentHostTwo = ViewBindings.findChildViewById(root, id);
        if (fragmentHostTwo == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostThree;
        FragmentContainerView fragmentHostThree = ViewBindings.findChildViewById(root, id);
        if (fragmentHostThree == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostFour;
        FragmentContainerView fragmentHostFour = ViewBindings.findChildViewById(root, id);
        if (fragmentHostFour == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.layoutRelative;
        // Found by id like the hosts; the type given by its declaration is enforced only by the
        // cast on assignment.
        RelativeLayout layoutRelative = ViewBindings.findChildViewById(root, id);
        if (layoutRelative == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.toolbarSection;
        // Fetched as plain View; only the nested bind call decides whether its contents are
        // acceptable.
        View toolbarSectionView = ViewBindings.findChildViewById(root, id);
        if (toolbarSectionView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Runs between the fourth and fifth host lookups, so an error inside the toolbar section
        // is thrown before fragmentHostFive through fragmentHostTwentyTwo are checked.
        SingleRootBinding toolbarSection = SingleRootBinding.bind(toolbarSectionView);
        
        id = ResourceIds.fragmentHostFive;
        FragmentContainerView fragmentHostFive = ViewBindings.findChildViewById(root, id);
        if (fragmentHostFive == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostSix;
        FragmentContainerView fragmentHostSix = ViewBindings.findChildViewById(root, id);
        if (fragmentHostSix == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostSeven;
        FragmentContainerView fragmentHostSeven = ViewBindings.findChildViewById(root, id);
        if (fragmentHostSeven == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostEight;
        FragmentContainerView fragmentHostEight = ViewBindings.findChildViewById(root, id);
        if (fragmentHostEight == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostNine;
        FragmentContainerView fragmentHostNine = ViewBindings.findChildViewById(root, id);
        if (fragmentHostNine == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostTen;
        FragmentContainerView fragmentHostTen = ViewBindings.findChildViewById(root, id);
        if (fragmentHostTen == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostEleven;
        FragmentContainerView fragmentHostEleven = ViewBindings.findChildViewById(root, id);
        if (fragmentHostEleven == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostTwelve;
        FragmentContainerView fragmentHostTwelve = ViewBindings.findChildViewById(root, id);
        if (fragmentHostTwelve == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostThirteen;
        FragmentContainerView fragmentHostThirteen = ViewBindings.findChildViewById(root, id);
        if (fragmentHostThirteen == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostFourteen;
        FragmentContainerView fragmentHostFourteen = ViewBindings.findChildViewById(root, id);
        if (fragmentHostFourteen == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostFifteen;
        FragmentContainerView fragmentHostFifteen = ViewBindings.findChildViewById(root, id);
        if (fragmentHostFifteen == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostSixteen;
        FragmentContainerView fragmentHostSixteen = ViewBindings.findChildViewById(root, id);
        if (fragmentHostSixteen == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostSeventeen;
        FragmentContainerView fragmentHostSeventeen = ViewBindings.findChildViewById(root, id);
        if (fragmentHostSeventeen == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostEighteen;
        FragmentContainerView fragmentHostEighteen = ViewBindings.findChildViewById(root, id);
        if (fragmentHostEighteen == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.scrollView;
        // The one NestedScrollView in this binding; a view of another class with this id fails
        // with ClassCastException on assignment.
        NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
        if (scrollView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostNineteen;
        FragmentContainerView fragmentHostNineteen = ViewBindings.findChildViewById(root, id);
        if (fragmentHostNineteen == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostTwenty;
        FragmentContainerView fragmentHostTwenty = ViewBindings.findChildViewById(root, id);
        if (fragmentHostTwenty == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostTwentyOne;
        FragmentContainerView fragmentHostTwentyOne = ViewBindings.findChildViewById(root, id);
        if (fragmentHostTwentyOne == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.fragmentHostTwentyTwo;
        // This is the last lookup; past this check all 25 child references are non-null.
        FragmentContainerView fragmentHostTwentyTwo = ViewBindings.findChildViewById(root, id);
        if (fragmentHostTwentyTwo == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // Arguments follow the constructor's parameter order exactly. Twenty-two of them share the
        // FragmentContainerView type, so two swapped hosts would still compile and bind the wrong
        // fields. root is cast last, after every child has been found.
        return new FragmentContainerBinding((CoordinatorLayout) root, fragmentHostOne,
                fragmentHostTwo, fragmentHostThree, fragmentHostFour, layoutRelative, toolbarSection,
                fragmentHostFive, fragmentHostSix, fragmentHostSeven, fragmentHostEight,
                fragmentHostNine, fragmentHostTen, fragmentHostEleven, fragmentHostTwelve,
                fragmentHostThirteen, fragmentHostFourteen, fragmentHostFifteen, fragmentHostSixteen,
                fragmentHostSeventeen, fragmentHostEighteen, scrollView, fragmentHostNineteen,
                fragmentHostTwenty, fragmentHostTwentyOne, fragmentHostTwentyTwo);
    }

    /**
     * With a null parent, the inflater creates no LayoutParams for the layout's root, so
     * root-level layout attributes take effect only once the view is added somewhere.
     */
    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException.
     */
    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only guides LayoutParams creation here; attaching is done by the explicit addView
        // below.
        View view = inflater.inflate(LayoutIds.fragmentContainer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after attachment, so a missing view throws only after the tree is already
        // in parent.
        return bind(view);
    }
}
