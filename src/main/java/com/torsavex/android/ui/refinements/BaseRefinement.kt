/*
 * Sealed base that holds a refinement's id, options and enabled flag, plus an option factory.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.listingsearch.domain.RefinementId

sealed class BaseRefinement(val refinementId: RefinementId, val options: List<RefinementOption>, val enabled: Boolean) {

    abstract fun createOption(): RefinementOption

    companion object
}
