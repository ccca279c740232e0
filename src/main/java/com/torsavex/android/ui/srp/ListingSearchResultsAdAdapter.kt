/*
 * Maps result-list positions to ad slots for a given stock type. Each slot is an AdData built from
 * a unit path that holds the stock type key, converted with toAdUnitPath, plus an array of allowed
 * AdSize values. getAdAt looks up a position and gives null where no ad is placed.
 */
package com.torsavex.android.ui.srp

import com.torsavex.android.ad.dfp.AdData
import com.torsavex.android.ad.dfp.toAdUnitPath
import com.torsavex.android.apollo.type.StockType
import com.google.android.gms.ads.AdSize

class ListingSearchResultsAdAdapter(stockType: StockType) {
    /**
     * For example, USED gives "droid.shop/used.srp/listing".
     */
    private val adUnitPath = "droid.shop/${stockType.stockTypeKey()}.srp/listing"

    /**
     * The size properties are getters with no backing field, so they can be used here even though
     * they are declared further down.
     */
    private val topAd = AdData(adUnitIdFor(5), bannerSizes)
    private val brandedCanvasTarget = "droid.shop/${stockType.stockTypeKey()}.srp/branded.canvas".toAdUnitPath()
    private val brandedCanvasAd = AdData(brandedCanvasTarget, largeBannerSizes)
    private val standardAd10 = AdData(adUnitIdFor(10), mediumRectangleSizes)
    private val standardAd15 = AdData(adUnitIdFor(15), mediumRectangleSizes)
    private val standardAd20 = AdData(adUnitIdFor(20), mediumRectangleSizes)
    private val eventPositionTarget = "droid.shop/${stockType.stockTypeKey()}.srp/event.position".toAdUnitPath()
    private val eventPositionAd = AdData(eventPositionTarget, eventSizes)
    private val standardAd25 = AdData(adUnitIdFor(25), mediumRectangleSizes)
    private val standardAd30 = AdData(adUnitIdFor(30), mediumRectangleSizes)

    /**
     * Keys are list positions 3, 10, 17 and so on every 7 up to 45, then 50. A unit's numeric
     * suffix is not its key: position 17 uses the ".10" unit.
     */
    private val adsByPosition = mapOf(
        3 to topAd,
        10 to brandedCanvasAd,
        17 to standardAd10,
        24 to eventPositionAd,
        31 to standardAd15,
        38 to standardAd20,
        45 to standardAd25,
        50 to standardAd30
    )

    fun getAdAt(listPosition: Int) = adsByPosition[listPosition]

    /**
     * Any StockType not listed maps to "mix".
     */
    private fun StockType.stockTypeKey(): String = when (this) {
        StockType.NEW_CPO -> "new_cpo"
        StockType.NEW -> "new"
        StockType.USED -> "used"
        StockType.CPO -> "cpo"
        else -> "mix"
    }

    /**
     * For example, NEW with 5 builds "droid.shop/new.srp/listing.5" before the toAdUnitPath
     * conversion.
     */
    private fun adUnitIdFor(listPosition: Int) = "$adUnitPath.$listPosition".toAdUnitPath()

    /**
     * Each read builds a new array.
     */
    val bannerSizes: Array<AdSize>
        get() = arrayOf(AdSize.BANNER)
    val largeBannerSizes: Array<AdSize>
        get() = arrayOf(AdSize.LARGE_BANNER)
    val mediumRectangleSizes: Array<AdSize>
        get() = arrayOf(AdSize.MEDIUM_RECTANGLE)
    val eventSizes: Array<AdSize>
        get() = arrayOf(AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE)
    val ads: Map<Int, AdData>
        get() = adsByPosition
}
