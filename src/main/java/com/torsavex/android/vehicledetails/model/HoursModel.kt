/*
 * Holds an open flag, the current status text and the hours for each day.
 */
package com.torsavex.android.vehicledetails.model

import kotlinx.collections.immutable.PersistentList

data class HoursModel (
    val isOpen: Boolean,
    val currentStatus: String,
    val dailyHours: PersistentList<DailyHourModel>
)
