/*
 * Gives typed access to the views of the detail screen layout, whose CoordinatorLayout root
 * contains an ad view, two extended floating action buttons, a scroll view, layout containers and
 * seven fragment containers. inflate builds the tree from LayoutIds.detailScreen, optionally adds
 * it to a parent, and hands the root to bind. bind resolves fifteen child views by resource id in
 * a fixed order and stops at the first one that is absent. Only when every lookup succeeds does it
 * cast the root and call the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Typed as a plain View, so a view of any class under ResourceIds.detailDivider satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView headerFragment;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final FragmentContainerView fragmentOne;

  @NonNull
  public final FragmentContainerView fragmentTwo;

  @NonNull
  public final FragmentContainerView fragmentThree;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ExtendedFloatingActionButton secondaryFab;

  @NonNull
  public final FragmentContainerView fragmentFour;

  @NonNull
  public final FragmentContainerView fragmentFive;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FragmentContainerView fragmentSix;

  /**
   * Only assigns fields; the null checks on every child happen in bind before this is called.
   */
  public DetailScreenBinding(@NonNull CoordinatorLayout root, @NonNull AdManagerAdView adView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull View divider,
      @NonNull FragmentContainerView headerFragment, @NonNull ConstraintLayout leftLayout,
      @NonNull ConstraintLayout rightLayout, @NonNull FragmentContainerView fragmentOne,
      @NonNull FragmentContainerView fragmentTwo, @NonNull FragmentContainerView fragmentThree,
      @NonNull NestedScrollView scrollView,
      @NonNull ExtendedFloatingActionButton secondaryFab,
      @NonNull FragmentContainerView fragmentFour, @NonNull FragmentContainerView fragmentFive,
      @NonNull LinearLayout footerLayout, @NonNull FragmentContainerView fragmentSix) {
    this.root = root;
    this.adView = adView;
    this.fab = fab;
    this.divider = divider;
    this.headerFragment = headerFragment;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.fragmentOne = fragmentOne;
    this.fragmentTwo = fragmentTwo;
    this.fragmentThree = fragmentThree;
    this.scrollView = scrollView;
    this.secondaryFab = secondaryFab;
    this.fragmentFour = fragmentFour;
    this.fragmentFive = fragmentFive;
    this.footerLayout = footerLayout;
    this.fragmentSix = fragmentSix;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent, while
    // parent still supplies layout params. The root is added separately below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.detailScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when a break leaves the block, it holds the id of
    // the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and the first absent view ends the block, so later views are not
      // searched. For example, if adView and fab are found but divider is not, id is
      // ResourceIds.detailDivider when the exception is built.
      id = ResourceIds.adView;
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ResourceIds.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ResourceIds.detailDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.headerFragment;
      FragmentContainerView headerFragment = ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      id = ResourceIds.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = ResourceIds.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = ResourceIds.fragmentOne;
      FragmentContainerView fragmentOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOne == null) {
        break missingId;
      }

      id = ResourceIds.fragmentTwo;
      FragmentContainerView fragmentTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTwo == null) {
        break missingId;
      }

      id = ResourceIds.fragmentThree;
      FragmentContainerView fragmentThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentThree == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.secondaryFab;
      ExtendedFloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      id = ResourceIds.fragmentFour;
      FragmentContainerView fragmentFour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFour == null) {
        break missingId;
      }

      id = ResourceIds.fragmentFive;
      FragmentContainerView fragmentFive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFive == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.fragmentSix;
      FragmentContainerView fragmentSix = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSix == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A root that is not a
      // CoordinatorLayout fails here with ClassCastException rather than the missing-view
      // exception.
      return new DetailScreenBinding((CoordinatorLayout) rootView, adView, fab, divider,
          headerFragment, leftLayout, rightLayout, fragmentOne, fragmentTwo, fragmentThree,
          scrollView, secondaryFab, fragmentFour, fragmentFive, footerLayout, fragmentSix);
    }
    // getResourceName turns the saved id into its package:type/entry name, which is thrown as a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
