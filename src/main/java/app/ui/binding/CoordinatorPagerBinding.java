/*
 * Binds a coordinator layout that holds a tab header, a tab strip, a filter-style page header and
 * a ViewPager2. Two of its children are included layouts: bind finds each one's root by id and
 * passes it to the matching child binding's bind, and the result is kept as a nested field.
 * Inflation follows the same path as the other bindings here: inflate detached, attach by hand if
 * asked, then bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorPagerBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Binding for the included header, built by TabsBinding.bind from the view found under the
   * header id.
   */
  @NonNull
  public final TabsBinding headerInclude;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Nested FilterRowBinding for the included page header; its button and labels are looked up
   * inside that included root.
   */
  @NonNull
  public final FilterRowBinding pageHeader;

  @NonNull
  public final ViewPager2 viewPager;

  public CoordinatorPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabsBinding headerInclude, @NonNull LinearLayout tabLayout,
      @NonNull FilterRowBinding pageHeader, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.tabLayout = tabLayout;
    this.pageHeader = pageHeader;
    this.viewPager = viewPager;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects. The
    // parent only supplies layout params, and attaching happens below when asked.
    View root = inflater.inflate(LayoutIds.coordinatorPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorPagerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ResourceIds.coordinatorPagerHeaderInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The header view is handed to TabsBinding.bind right after it is found, before tabLayout is
      // looked up.
      TabsBinding binding_headerInclude = TabsBinding.bind(headerInclude);

      id = ResourceIds.coordinatorPagerTabLayout;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.coordinatorPagerPageHeader;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // FilterRowBinding.bind checks its six views and throws its own NullPointerException for the
      // first one absent. That message names an id from the included row, not from this layout,
      // and viewPager is never searched for.
      FilterRowBinding binding_pageHeader = FilterRowBinding.bind(pageHeader);

      id = ResourceIds.coordinatorPagerViewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CoordinatorPagerBinding((CoordinatorLayout) rootView, binding_headerInclude,
          tabLayout, binding_pageHeader, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
