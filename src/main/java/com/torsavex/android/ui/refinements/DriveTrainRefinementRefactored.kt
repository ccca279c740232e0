/*
 * Builds drivetrain filter options from query results and maps selected options back to the
 * matching query items by comparing their values directly.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class DriveTrainRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.Drivetrain>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
) : MultiSelectRefinementRefactored<RefinementsQuery.Drivetrain>
    (
    id = RefinementId.DRIVETRAIN,
    options = queryOptions.toFilerOptions(selectedOptionsValueFromSearchParcel)
) {

    override val selectedOptions: List<RefinementsQuery.Drivetrain>
        get() {
            // Selection state lives on the options, not on the query items, so each selected
            // option is matched back by value. An option matching several items yields all of
            // them, and one matching none adds nothing.
            return options.filter { it.isSelected }.map { selectedOption ->
                queryOptions.filter { it.value == selectedOption.value }
            }.flatten()
        }

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_drivetrain_default_option)

    companion object {
        // An option starts out selected only when its exact value appears in the parcel values,
        // because contains compares with equals.
        private fun List<RefinementsQuery.Drivetrain>.toFilerOptions(selectedOptions: List<String>) =
            this.map { drivetrainItem ->
                RefinementOption(
                    text = drivetrainItem.name,
                    value = drivetrainItem.value,
                    isSelected = selectedOptions.contains(drivetrainItem.value),
                    resultCount = drivetrainItem.count
                )
            }
    }
}
