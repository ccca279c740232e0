/*
 * DisplayableItem that wraps a single Vehicle for one vehicle row.
 */
package com.torsavex.android.carchemistry

import com.torsavex.android.data.search.vehicle.model.Vehicle

class VehicleViewItem(val vehicle: Vehicle): DisplayableItem
