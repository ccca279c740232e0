package com.torsavex.android.ui.refinements

import com.torsavex.android.ui.srp.ListingResultsMode
import java.io.Serializable

/**
 * How the refinement options screen was opened: from the home search widget, or from the results
 * filters, which also carry the results mode to go back to.
 */
sealed class RefinementSelectionMode : Serializable {
    class Standard : RefinementSelectionMode()

    data class Filters(val resultsMode: ListingResultsMode) : RefinementSelectionMode()
}
