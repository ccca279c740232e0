/*
 * Adapts the a_2 callback to a typed slider handler. a casts its first argument to Slider and
 * forwards it, with the value and the fromUser flag, to the static
 * RefinementOptionsSelectionFragment.handleSliderChange. The stored binding and fragment are
 * passed along with them.
 */
package com.torsavex.android.ui.refinements;

import app.ui.binding.SliderBinding;

import com.google.android.material.slider.Slider;

import l5.a_2;

public final class RefinementSliderListener implements a_2 {
  public final SliderBinding viewModel;

  public final RefinementOptionsSelectionFragment fragment;

  public RefinementSliderListener(SliderBinding viewModel, RefinementOptionsSelectionFragment fragment) {
    this.viewModel = viewModel;
    this.fragment = fragment;
  }

  @Override
  public final void a(Object slider, float value, boolean fromUser) {
    // Throws ClassCastException if the callback passes anything other than a Slider.
    onSliderValueChanged((Slider) slider, value, fromUser);
  }

  public final void onSliderValueChanged(Slider slider, float value, boolean fromUser) {
    RefinementOptionsSelectionFragment.handleSliderChange(this.viewModel, this.fragment, slider, value, fromUser);
  }
}
