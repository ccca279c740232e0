/*
 * Bundles a gallery's items with a starting index and optional related objects, so a gallery
 * screen receives everything in one value.
 */
package com.torsavex.android.gallery

import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.drv.Drv
import com.torsavex.android.data.search.vehicle.model.Vehicle

data class GalleryData(
    val list: List<GalleryItem>,
    val index: Int? = 0,
    val vehicle: Vehicle? = null,
    val cssDealer: CSSDealer? = null,
    val drv: Drv? = null,
    val dealerInspireLocationId: String? = null)
