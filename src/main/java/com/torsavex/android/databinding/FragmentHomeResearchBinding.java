/*
 * Binds the views of the fragment_home_research layout so callers get typed references without
 * repeated lookups. The two inflate overloads create the view tree and pass its root to bind. bind
 * resolves the five children in field order and returns a binding only if every one exists. If one
 * is absent, bind reports its resource name in a NullPointerException and does not check the rest.
 * getRoot returns the ConstraintLayout root the binding was built from.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class FragmentHomeResearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView researchCta;

  @NonNull
  public final LinearLayout researchLayout;

  @NonNull
  public final ImageView researchNotebook;

  @NonNull
  public final TextView researchSubtitle1;

  @NonNull
  public final TextView researchTitle1;

  private FragmentHomeResearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView researchCta, @NonNull LinearLayout researchLayout,
      @NonNull ImageView researchNotebook, @NonNull TextView researchSubtitle1,
      @NonNull TextView researchTitle1) {
    this.rootView = rootView;
    this.researchCta = researchCta;
    this.researchLayout = researchLayout;
    this.researchNotebook = researchNotebook;
    this.researchSubtitle1 = researchSubtitle1;
    this.researchTitle1 = researchTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the only attaching step, and it runs
    // only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeResearchBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // For example, if research_cta and research_layout are found but research_notebook is not, the
    // break leaves id at R.id.research_notebook and the message ends with id/research_notebook.
    // research_subtitle1 and research_title1 are never looked up.
    missingId: {
      id = R.id.research_cta;
      TextView researchCta = ViewBindings.findChildViewById(rootView, id);
      if (researchCta == null) {
        break missingId;
      }

      id = R.id.research_layout;
      LinearLayout researchLayout = ViewBindings.findChildViewById(rootView, id);
      if (researchLayout == null) {
        break missingId;
      }

      id = R.id.research_notebook;
      ImageView researchNotebook = ViewBindings.findChildViewById(rootView, id);
      if (researchNotebook == null) {
        break missingId;
      }

      id = R.id.research_subtitle1;
      TextView researchSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (researchSubtitle1 == null) {
        break missingId;
      }

      id = R.id.research_title1;
      TextView researchTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (researchTitle1 == null) {
        break missingId;
      }

      return new FragmentHomeResearchBinding((ConstraintLayout) rootView, researchCta,
          researchLayout, researchNotebook, researchSubtitle1, researchTitle1);
    }
    // getResourceName returns the package-qualified name, so the message names the view rather
    // than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
