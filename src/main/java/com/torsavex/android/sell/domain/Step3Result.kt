/*
 * Wraps only a user vehicle fragment, unlike Step1Result, which also carries intake options.
 */
package com.torsavex.android.sell.domain

import com.torsavex.android.apollo.fragment.UserVehicleFragment

data class Step3Result(
    val userVehicle: UserVehicleFragment
)
