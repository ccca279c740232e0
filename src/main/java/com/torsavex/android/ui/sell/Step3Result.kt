/*
 * Wraps a single user vehicle fragment as a step result.
 */
package com.torsavex.android.ui.sell

import com.torsavex.android.apollo.fragment.UserVehicleFragment

data class Step3Result(
    val userVehicle: UserVehicleFragment,
)
