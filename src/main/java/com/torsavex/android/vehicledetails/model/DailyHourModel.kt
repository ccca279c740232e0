package com.torsavex.android.vehicledetails.model

/**
 * One day of a dealer's hours: the day's name and its opening hours, as the back-end words them.
 */
data class DailyHourModel(
    val day: String,
    val hours: String,
)
