package com.torsavex.android.viewability

import kotlinx.coroutines.flow.e1_2

/**
 * An object that can provide a view flow
 */
interface ScrollViewFlowProvider {
    val viewIsScrolling: e1_2
}
