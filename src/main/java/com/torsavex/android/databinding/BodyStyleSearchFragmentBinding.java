/*
 * Wraps body_style_search_fragment: a LinearLayout root holding a RecyclerView and a research-link
 * TextView, with the root also exposed as bodyStyleSearchLayout. inflate builds the tree, and bind
 * checks the two children by id in order. It throws with the first missing id's resource name, or
 * else builds the binding.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class BodyStyleSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bodyStyleRecyclerView;

  @NonNull
  public final TextView bodyStyleResearchLink;

  @NonNull
  public final LinearLayout bodyStyleSearchLayout;

  private BodyStyleSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bodyStyleRecyclerView, @NonNull TextView bodyStyleResearchLink,
      @NonNull LinearLayout bodyStyleSearchLayout) {
    this.rootView = rootView;
    this.bodyStyleRecyclerView = bodyStyleRecyclerView;
    this.bodyStyleResearchLink = bodyStyleResearchLink;
    this.bodyStyleSearchLayout = bodyStyleSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyStyleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyStyleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching is deferred to addView, so attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.body_style_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyStyleSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is checked first, so when both children are absent the message names
      // body_style_recycler_view.
      id = R.id.body_style_recycler_view;
      RecyclerView bodyStyleRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bodyStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.body_style_research_link;
      TextView bodyStyleResearchLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyStyleResearchLink == null) {
        break missingId;
      }

      // No id is set for this view because it is the root and cannot be missing. After the two
      // checks above, every field is known to be non-null.
      LinearLayout bodyStyleSearchLayout = (LinearLayout) rootView;

      // rootView and bodyStyleSearchLayout end up as the same LinearLayout instance.
      return new BodyStyleSearchFragmentBinding((LinearLayout) rootView, bodyStyleRecyclerView,
          bodyStyleResearchLink, bodyStyleSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
