/*
 * Holds a user vehicle fragment together with the result of the user vehicle intake options query.
 */
package com.torsavex.android.sell.domain

import com.torsavex.android.apollo.GetUserVehicleIntakeOptionsQuery
import com.torsavex.android.apollo.fragment.UserVehicleFragment

data class Step1Result(
    val userVehicle: UserVehicleFragment,
    val userVehicleIntake: GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions
)
