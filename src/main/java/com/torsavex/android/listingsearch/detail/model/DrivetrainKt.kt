/*
 * Parses drivetrain text into the Drivetrain enum by exact match against each value's display
 * label.
 */
@file:JvmName("DrivetrainKt")

package com.torsavex.android.listingsearch.detail.model

import com.torsavex.android.data.search.vehicle.model.Vehicle

fun Vehicle.driveTrain() = toDrivetrain(driveTrain)

/**
 * Matching is case-sensitive, so "fwd", null or any other unmatched text yields NONE.
 */
fun toDrivetrain(driveTrain: String?) = when (driveTrain) {
    Drivetrain.FWD.toString() -> Drivetrain.FWD
    Drivetrain.FOUR_BY2_WD.toString() -> Drivetrain.FOUR_BY2_WD
    Drivetrain.FOUR_WD.toString() -> Drivetrain.FOUR_WD
    Drivetrain.RWD.toString() -> Drivetrain.RWD
    Drivetrain.AWD.toString() -> Drivetrain.AWD
    else -> Drivetrain.NONE
}
