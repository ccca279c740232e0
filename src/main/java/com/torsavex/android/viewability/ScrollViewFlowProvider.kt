package com.torsavex.android.viewability

import kotlinx.coroutines.flow.StateFlow

/**
 * An object that can provide a view flow
 */
interface ScrollViewFlowProvider {
    val viewIsScrolling: StateFlow<Boolean>
}
