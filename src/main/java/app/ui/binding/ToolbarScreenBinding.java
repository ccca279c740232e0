/*
 * Binds a toolbar screen under a CoordinatorLayout root. It holds two extended floating action
 * buttons, an app bar, a toolbar, a search view, a results list, a filter button, a nested scroll
 * area and two included panels. bind walks the ids in a fixed order; for each included panel it
 * finds the panel's root view and passes it to that panel's binding class, and the result is kept
 * as a field. coordinatorContent is the root itself rather than a looked-up child. Inflation
 * follows the usual path: inflate detached, attach by hand if asked, then bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import androidx.viewbinding.ViewBindings;

public final class ToolbarScreenBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding that SliderBinding.bind builds from the included panel's root.
   */
  @NonNull
  public final SliderBinding searchPanel;

  /**
   * Same object as rootView; bind assigns the cast root here without an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContent;

  /**
   * Nested binding that DualDropdownBinding.bind builds from the view found under the bottom sheet
   * id.
   */
  @NonNull
  public final DualDropdownBinding bottomSheet;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * The AppCompat SearchView from androidx, not the framework android.widget.SearchView, so a
   * layout using the framework class fails the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ExtendedFloatingActionButton secondaryFab;

  public ToolbarScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull AppBarLayout appBar,
      @NonNull SliderBinding searchPanel, @NonNull CoordinatorLayout coordinatorContent,
      @NonNull DualDropdownBinding bottomSheet, @NonNull RecyclerView resultsList,
      @NonNull MaterialButton filterButton, @NonNull NestedScrollView scrollContent,
      @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar,
      @NonNull ExtendedFloatingActionButton secondaryFab) {
    this.rootView = rootView;
    this.fab = fab;
    this.appBar = appBar;
    this.searchPanel = searchPanel;
    this.coordinatorContent = coordinatorContent;
    this.bottomSheet = bottomSheet;
    this.resultsList = resultsList;
    this.filterButton = filterButton;
    this.scrollContent = scrollContent;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.secondaryFab = secondaryFab;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so bind gets the CoordinatorLayout root; the parent supplies layout
    // params only.
    View root = inflater.inflate(LayoutIds.toolbarScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in this order: fab, app bar, search panel, bottom sheet, list, filter button,
   * scroll content, search view, toolbar, secondary fab. Two of them also run a nested bind, and
   * any missing view stops the rest.
   */
  @NonNull
  public static ToolbarScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ResourceIds.toolbarScreenFab;
      ExtendedFloatingActionButton fab =
          (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ResourceIds.toolbarScreenAppBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.toolbarScreenSearchPanel;
      // Kept as a plain View because only the nested binding casts it and searches inside it.
      View searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }
      // The nested bind runs at once, so an error raised inside the search panel surfaces before
      // the bottom sheet or anything later is checked.
      SliderBinding binding_searchPanel = SliderBinding.bind(searchPanel);

      // Cast with no id and no null check. If rootView is not a CoordinatorLayout, the
      // ClassCastException surfaces here, midway through the lookups, with fab, app bar and search
      // panel already found.
      CoordinatorLayout coordinatorContent = (CoordinatorLayout) rootView;

      id = ResourceIds.toolbarScreenBottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // As with the search panel, this nested bind runs before the list is looked up.
      DualDropdownBinding binding_bottomSheet = DualDropdownBinding.bind(bottomSheet);

      id = ResourceIds.toolbarScreenResultsList;
      RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = ResourceIds.toolbarScreenFilterButton;
      MaterialButton filterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = ResourceIds.toolbarScreenScrollContent;
      NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = ResourceIds.toolbarScreenSearchView;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ResourceIds.toolbarScreenToolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.toolbarScreenSecondaryFab;
      ExtendedFloatingActionButton secondaryFab =
          (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      // rootView reaches the binding twice: once as rootView and once through coordinatorContent.
      return new ToolbarScreenBinding((CoordinatorLayout) rootView, fab, appBar,
          binding_searchPanel, coordinatorContent, binding_bottomSheet, resultsList, filterButton,
          scrollContent, searchView, toolbar, secondaryFab);
    }
    // For example, a layout without the toolbar passes the first eight lookups and both nested
    // binds, then reports toolbarScreenToolbar's name; the secondary fab is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
