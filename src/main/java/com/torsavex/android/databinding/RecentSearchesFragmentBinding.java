/*
 * Wraps the views of the recent_searches_fragment layout: a header, three row containers, and
 * three numbered title and subtitle texts, each exposed as a final field. Both inflate overloads
 * build the view tree from the layout and pass its root to bind. bind resolves every child in a
 * fixed order and either returns a fully populated instance or throws, so no field of a returned
 * instance is null. An instance holds only these references and never reassigns them.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class RecentSearchesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recentSearches1;

  @NonNull
  public final LinearLayout recentSearches2;

  @NonNull
  public final LinearLayout recentSearches3;

  @NonNull
  public final TextView recentSearchesHeader;

  @NonNull
  public final TextView recentSearchesSubtitle1;

  @NonNull
  public final TextView recentSearchesSubtitle2;

  @NonNull
  public final TextView recentSearchesSubtitle3;

  @NonNull
  public final TextView recentSearchesTitle1;

  @NonNull
  public final TextView recentSearchesTitle2;

  @NonNull
  public final TextView recentSearchesTitle3;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has returned a
   * non-null view.
   */
  private RecentSearchesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recentSearches1, @NonNull LinearLayout recentSearches2,
      @NonNull LinearLayout recentSearches3, @NonNull TextView recentSearchesHeader,
      @NonNull TextView recentSearchesSubtitle1, @NonNull TextView recentSearchesSubtitle2,
      @NonNull TextView recentSearchesSubtitle3, @NonNull TextView recentSearchesTitle1,
      @NonNull TextView recentSearchesTitle2, @NonNull TextView recentSearchesTitle3) {
    this.rootView = rootView;
    this.recentSearches1 = recentSearches1;
    this.recentSearches2 = recentSearches2;
    this.recentSearches3 = recentSearches3;
    this.recentSearchesHeader = recentSearchesHeader;
    this.recentSearchesSubtitle1 = recentSearchesSubtitle1;
    this.recentSearchesSubtitle2 = recentSearchesSubtitle2;
    this.recentSearchesSubtitle3 = recentSearchesSubtitle3;
    this.recentSearchesTitle1 = recentSearchesTitle1;
    this.recentSearchesTitle2 = recentSearchesTitle2;
    this.recentSearchesTitle3 = recentSearchesTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not resolved against any
   * container and the view is not attached.
   */
  @NonNull
  public static RecentSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes are resolved
    // against it. Attaching is left to the explicit addView below, so attachToParent true needs a
    // non-null parent or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.recent_searches_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as a view passed to bind directly, so a
    // layout missing any expected id fails here too.
    return bind(root);
  }

  @NonNull
  public static RecentSearchesFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first one in
      // this sequence is named in the exception.
      id = R.id.recent_searches1;
      LinearLayout recentSearches1 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches1 == null) {
        break missingId;
      }

      id = R.id.recent_searches2;
      LinearLayout recentSearches2 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches2 == null) {
        break missingId;
      }

      id = R.id.recent_searches3;
      LinearLayout recentSearches3 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches3 == null) {
        break missingId;
      }

      id = R.id.recent_searches_header;
      TextView recentSearchesHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesHeader == null) {
        break missingId;
      }

      id = R.id.recent_searches_subtitle1;
      TextView recentSearchesSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesSubtitle1 == null) {
        break missingId;
      }

      id = R.id.recent_searches_subtitle2;
      TextView recentSearchesSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesSubtitle2 == null) {
        break missingId;
      }

      id = R.id.recent_searches_subtitle3;
      TextView recentSearchesSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesSubtitle3 == null) {
        break missingId;
      }

      id = R.id.recent_searches_title1;
      TextView recentSearchesTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesTitle1 == null) {
        break missingId;
      }

      id = R.id.recent_searches_title2;
      TextView recentSearchesTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesTitle2 == null) {
        break missingId;
      }

      id = R.id.recent_searches_title3;
      TextView recentSearchesTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesTitle3 == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-view exception.
      return new RecentSearchesFragmentBinding((LinearLayout) rootView, recentSearches1,
          recentSearches2, recentSearches3, recentSearchesHeader, recentSearchesSubtitle1,
          recentSearchesSubtitle2, recentSearchesSubtitle3, recentSearchesTitle1,
          recentSearchesTitle2, recentSearchesTitle3);
    }
    // For example, if recent_searches1 and recent_searches2 are found but recent_searches3 is not,
    // id still holds R.id.recent_searches3. The message then ends with that resource's full name
    // in the form package:id/recent_searches3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
