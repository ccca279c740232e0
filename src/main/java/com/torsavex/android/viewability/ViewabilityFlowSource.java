package com.torsavex.android.viewability;

import kotlinx.coroutines.flow.a0_2;

public interface ViewabilityFlowSource {
  a0_2 getViewabilityFlow();
}
