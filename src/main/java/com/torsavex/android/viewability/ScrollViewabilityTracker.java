/*
 * Adds a scroll-change listener to the viewability flow source.
 */
package com.torsavex.android.viewability;

import android.view.View;

public interface ScrollViewabilityTracker extends ViewabilityFlowSource {
  View.OnScrollChangeListener getScrollListener();
}
