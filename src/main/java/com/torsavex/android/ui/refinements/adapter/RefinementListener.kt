/*
 * Receives row taps, either for a concrete option or for the default option.
 */
package com.torsavex.android.ui.refinements.adapter

import com.torsavex.android.ui.refinements.RefinementOption

interface RefinementListener {
    fun onRefinementOptionClicked(refinementOption: RefinementOption)
    fun onDefaultOptionClicked()
}
