/*
 * Declares feature flag lookups. isEnabled answers synchronously, while the fetch and refresh
 * methods take a Continuation and return Object.
 */
package com.torsavex.android.util;

import kotlin.coroutines.Continuation;

public interface FeatureFlagManager {
  Object fetchFlag(FeatureFlag flag, Continuation continuation);
  
  Object fetchFlagForVariant(FeatureFlag flag, String variant, Continuation continuation);
  
  Object fetchFlagState(FeatureFlag flag, Continuation continuation);
  
  boolean isEnabled(FeatureFlag flag);
  
  Object fetchFlagValue(FeatureFlag flag, Continuation continuation);
  
  Object refreshFlags(Continuation continuation);
}
