/*
 * Lists five vehicle report variants, split by provider and by free or paid.
 */
package com.torsavex.android.ui.listingdetails

enum class VehicleReportType {

    CARFAX_FREE,
    CARFAX_FREE_SINGLE_OWNER,
    CARFAX_PAID,
    AUTOCHECK_FREE,
    AUTOCHECK_PAID,
}
