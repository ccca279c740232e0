/*
 * Holds gallery data in LiveData so that observers receive it once init is called; until then the
 * value is null.
 */
package com.torsavex.android.gallery

import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.ViewModel
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.drv.Drv
import com.torsavex.android.data.search.vehicle.model.Vehicle

class GalleryViewModel : ViewModel() {
    val galleryData = MutableLiveData<GalleryData>()

    fun init(
        list: List<GalleryItem>,
        index: Int? = 0,
        vehicle: Vehicle? = null,
        cssDealer: CSSDealer? = null,
        drv: Drv? = null,
        dealerInspireLocationId: String? = null
    ) {
        // Each call replaces the whole value, and active observers are notified with the new
        // GalleryData.
        galleryData.value = GalleryData(list, index, vehicle, cssDealer, drv, dealerInspireLocationId)
    }
}
