/*
 * Binds the more_fragment_p2p layout, whose root must be a RelativeLayout, to typed fields for its
 * action TextViews, an auth FragmentContainerView, a toolbar FrameLayout and the version text.
 * Both inflate methods end in bind, which checks twelve ids in alphabetical order and builds the
 * object only when all of them are found; otherwise it throws naming the first missing id. One
 * child, more_toolbar, is not stored as a view: bind hands it to ToolbarStandardBinding.bind and
 * keeps the resulting nested binding, so the toolbar's own views are reached through moreToolbar.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class MoreFragmentP2pBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionDebugOptions;

  @NonNull
  public final TextView actionFeedback;

  @NonNull
  public final TextView actionOurCompany;

  @NonNull
  public final TextView actionSupport;

  @NonNull
  public final TextView authTargetMore;

  /**
   * A FragmentContainerView found below the root; the field only holds the view, and nothing in
   * this binding places a fragment in it.
   */
  @NonNull
  public final FragmentContainerView authWrapperMore;

  @NonNull
  public final TextView calculator;

  @NonNull
  public final TextView instantOffer;

  /**
   * Holds a nested binding rather than a View; it is built from the view under more_toolbar during
   * bind.
   */
  @NonNull
  public final ToolbarStandardBinding moreToolbar;

  @NonNull
  public final TextView research;

  /**
   * Found by its own id, separately from more_toolbar; the two are independent lookups.
   */
  @NonNull
  public final FrameLayout toolbarMoreLayout;

  @NonNull
  public final TextView versionCode;

  /**
   * Private, so bind is the only caller. Most parameters are TextViews, so swapping two in bind's
   * argument list would still compile and silently bind the wrong views.
   */
  private MoreFragmentP2pBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionDebugOptions, @NonNull TextView actionFeedback,
      @NonNull TextView actionOurCompany, @NonNull TextView actionSupport,
      @NonNull TextView authTargetMore, @NonNull FragmentContainerView authWrapperMore,
      @NonNull TextView calculator, @NonNull TextView instantOffer,
      @NonNull ToolbarStandardBinding moreToolbar, @NonNull TextView research,
      @NonNull FrameLayout toolbarMoreLayout, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.actionDebugOptions = actionDebugOptions;
    this.actionFeedback = actionFeedback;
    this.actionOurCompany = actionOurCompany;
    this.actionSupport = actionSupport;
    this.authTargetMore = authTargetMore;
    this.authWrapperMore = authWrapperMore;
    this.calculator = calculator;
    this.instantOffer = instantOffer;
    this.moreToolbar = moreToolbar;
    this.research = research;
    this.toolbarMoreLayout = toolbarMoreLayout;
    this.versionCode = versionCode;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout rather than parent; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.more_fragment_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static MoreFragmentP2pBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Each break skips the return and lands at the throw below, with id naming the lookup that
    // failed; ids are checked from action_debug_options through version_code.
    missingId: {
      id = R.id.action_debug_options;
      TextView actionDebugOptions = ViewBindings.findChildViewById(rootView, id);
      if (actionDebugOptions == null) {
        break missingId;
      }

      id = R.id.action_feedback;
      TextView actionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (actionFeedback == null) {
        break missingId;
      }

      id = R.id.action_our_company;
      TextView actionOurCompany = ViewBindings.findChildViewById(rootView, id);
      if (actionOurCompany == null) {
        break missingId;
      }

      id = R.id.action_support;
      TextView actionSupport = ViewBindings.findChildViewById(rootView, id);
      if (actionSupport == null) {
        break missingId;
      }

      id = R.id.auth_target_more;
      TextView authTargetMore = ViewBindings.findChildViewById(rootView, id);
      if (authTargetMore == null) {
        break missingId;
      }

      id = R.id.auth_wrapper_more;
      FragmentContainerView authWrapperMore = ViewBindings.findChildViewById(rootView, id);
      if (authWrapperMore == null) {
        break missingId;
      }

      id = R.id.calculator;
      TextView calculator = ViewBindings.findChildViewById(rootView, id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.instant_offer;
      TextView instantOffer = ViewBindings.findChildViewById(rootView, id);
      if (instantOffer == null) {
        break missingId;
      }

      id = R.id.more_toolbar;
      // Looked up as plain View because it is only passed on to the nested bind below, not stored.
      View moreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (moreToolbar == null) {
        break missingId;
      }
      // Runs before research, toolbar_more_layout and version_code are checked; if this call
      // throws, the exception leaves this method at once and those later ids are never looked up.
      ToolbarStandardBinding binding_moreToolbar = ToolbarStandardBinding.bind(moreToolbar);

      id = R.id.research;
      TextView research = ViewBindings.findChildViewById(rootView, id);
      if (research == null) {
        break missingId;
      }

      id = R.id.toolbar_more_layout;
      FrameLayout toolbarMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreLayout == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar View, is passed in the moreToolbar position; the
      // cast to RelativeLayout happens only after every lookup and the nested bind have succeeded.
      return new MoreFragmentP2pBinding((RelativeLayout) rootView, actionDebugOptions,
          actionFeedback, actionOurCompany, actionSupport, authTargetMore, authWrapperMore,
          calculator, instantOffer, binding_moreToolbar, research, toolbarMoreLayout, versionCode);
    }
    // Covers only misses from this method's own lookups; a failure inside
    // ToolbarStandardBinding.bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
