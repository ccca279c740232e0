/*
 * Exposes a StateFlow of Boolean values that observers can collect.
 */
package com.torsavex.android.viewability;

import kotlinx.coroutines.flow.StateFlow;

public interface ViewabilityFlowSource {
  StateFlow<Boolean> getViewabilityFlow();
}
