/*
 * Maps the drivetrain entries of the refinements query to options, checking each against the
 * values passed in from the search parcel. selectedDrivetrains recovers the query entries for the
 * options flagged as selected. The title text is fetched from resources through AppContextHolder.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class DrivetrainRefinement(private val queryOptions: List<RefinementsQuery.Drivetrain>, selectedOptionsValueFromSearchParcel: List<String>) : OptionsRefinement(
    RefinementId.DRIVETRAIN,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    private val selectedOptions = selectedOptionsValueFromSearchParcel

    override val queryName: String get() {
        return AppContextHolder.context.getString(ResourceIdsPrimary.drivetrainTitle)
    }

    /**
     * Runs a linear filter over queryOptions for each selected option. An entry appears once per
     * selected option whose value equals its own.
     */
    val selectedDrivetrains: List<RefinementsQuery.Drivetrain>
        get() = options.filter { it.isSelected }.flatMap { option ->  queryOptions.filter { it.value == option.value }
        }

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.Drivetrain>,
            selectedOptions: List<String>
        ) : List<RefinementOption> {
            // Runs inside the superclass constructor call, so it can only use its parameters. A
            // value repeated in the parcel list still yields a single selected option.
            return queryOptions.map {
                RefinementOption(
                    name = it.name,
                    value = it.value,
                    count = it.count,
                    isSelected = selectedOptions.contains(it.value)
                )
            }
        }
    }
}
