package com.torsavex.android.viewability

import android.view.View

/**
 * A class that automatically controls a scroll view flow, it provides
 * a view change listener and a scroll state flow.
 */
interface ScrollViewFlowController : ScrollViewFlowProvider {
    val onScrollChangeListener: View.OnScrollChangeListener
}
