/*
 * Builds the ad data for each fixed position in a search results list for one stock type, and
 * serves it by position through a map. The stock type picks a path segment, and each slot adds its
 * own suffix to form the ad unit string given to toAdUnitPath. The ad sizes for each slot come
 * from the private getters.
 */
package com.torsavex.android.ui.srp

import ads.AdSize
import com.google.android.gms.ads.AdSize as GoogleAdSize
import com.torsavex.android.ad.dfp.AdData
import com.torsavex.android.ad.dfp.toAdUnitPath
import com.torsavex.android.apollo.type.StockType

/**
 * Defines slot positions and ad sizes allowed per slot.
 * Ad unit ids represent listing, branded canvas and event position.
 */
class SrpAdConfig(stockType: StockType) {
    private val adUnitPrefix: String
    private val brandedCanvasUnit: String
    private val eventPositionUnit: String

    val slotAt3: AdData
    val slotAt10: AdData
    val slotAt17: AdData
    val eventPositionAd: AdData
    val slotAt31: AdData
    val slotAt38: AdData
    val slotAt45: AdData
    val slotAt50: AdData
    private val adSlots: Map<Int, AdData>

    init {
        // Any stock type other than these four falls back to "mix".
        val type = when (stockType) {
            StockType.NEW_CPO -> "new_cpo"
            StockType.NEW -> "new"
            StockType.USED -> "used"
            StockType.CPO -> "cpo"
            else -> "mix"
        }

        // Left without toAdUnitPath, which buildAdUnit applies after adding the suffix.
        adUnitPrefix = "droid.shop/$type.srp/listing"
        brandedCanvasUnit = "droid.shop/$type.srp/branded.canvas".toAdUnitPath()
        eventPositionUnit = "droid.shop/$type.srp/event.position".toAdUnitPath()

        // Unit suffixes differ from list positions: for USED, the slot at position 3 is built from
        // "droid.shop/used.srp/listing.5".
        slotAt3 = AdData(buildAdUnit(5), listingSlotTypes)
        slotAt10 = AdData(brandedCanvasUnit, brandedSlotTypes)
        slotAt17 = AdData(buildAdUnit(10), defaultSlotTypes)
        slotAt31 = AdData(buildAdUnit(15), defaultSlotTypes)
        slotAt38 = AdData(buildAdUnit(20), defaultSlotTypes)
        eventPositionAd = AdData(eventPositionUnit, eventSlotTypes)
        slotAt45 = AdData(buildAdUnit(25), defaultSlotTypes)
        slotAt50 = AdData(buildAdUnit(30), defaultSlotTypes)

        // Keys are list positions, and position 24 holds the event-position ad.
        adSlots = mapOf(
            3 to slotAt3,
            10 to slotAt10,
            17 to slotAt17,
            24 to eventPositionAd,
            31 to slotAt31,
            38 to slotAt38,
            45 to slotAt45,
            50 to slotAt50
        )
    }

    /**
     * Returns null for any position that has no slot.
     */
    fun getAdSlot(position: Int) = adSlots[position]

    fun getAdSlots() = adSlots

    /**
     * These getters have no backing fields, so init can read them even though they are declared
     * later, and each read makes a new array.
     */
    private val defaultSlotTypes: Array<GoogleAdSize> get() = arrayOf(AdSize.DEFAULT)
    private val listingSlotTypes: Array<GoogleAdSize> get() = arrayOf(AdSize.LISTING)
    private val brandedSlotTypes: Array<GoogleAdSize> get() = arrayOf(AdSize.BRANDED)
    private val eventSlotTypes: Array<GoogleAdSize> get() = arrayOf(AdSize.BRANDED, AdSize.DEFAULT)

    private fun buildAdUnit(position: Int): String {
        return "$adUnitPrefix.$position".toAdUnitPath()
    }
}
