/*
 * Maps the recycler_view_gallery_fragment layout's children onto final fields so a gallery screen
 * can reach them directly. Both inflate overloads build the layout and hand its root to bind. bind
 * looks up each child in a fixed order and returns an instance only after every lookup and the
 * root cast succeed. No other state is kept.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Holds the ad container, the gallery RecyclerView, the toolbar frame and the info button of
 * recycler_view_gallery_fragment under a RelativeLayout root. All four views must be present for
 * bind to return.
 */
public final class RecyclerViewGalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout toolbarGalleryLayout;

  @NonNull
  public final ImageButton btnInfo;

  private RecyclerViewGalleryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout toolbarGalleryLayout, @NonNull ImageButton btnInfo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.toolbarGalleryLayout = toolbarGalleryLayout;
    this.btnInfo = btnInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own because false is passed. When attachToParent is true,
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_view_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewGalleryFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ad container is checked first and btn_info last. When several are missing, the
      // exception names the earliest one in this order.
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery_layout;
      FrameLayout toolbarGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGalleryLayout == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new RecyclerViewGalleryFragmentBinding((RelativeLayout) rootView, adContainer,
          recyclerView, toolbarGalleryLayout, btnInfo);
    }
    // For example, if ad_container, recycler_view and toolbar_gallery_layout are found but
    // btn_info is not, id holds R.id.btn_info. The message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
