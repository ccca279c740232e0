/*
 * Builds a fixed table of ad slots for a search results list at construction, each with its sizes,
 * an ad unit path under a stock-type base and its own request. With a dealer ID, the table holds a
 * single dealer inline ad at key 3. Without one, it holds seven listing ads at every eighth key
 * from 3 to 51, plus break ads at 58, 109 and 160. Each request carries the global targeting
 * parameters, and also the dealer ID when one is given.
 */
package com.torsavex.android.srp

import android.util.SparseArray

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import com.torsavex.android.StockType
import com.torsavex.android.ad.dfp.AdTargetingParam
import com.torsavex.android.ad.dfp.PublisherAdViewGlobalTargeting

class SRPAdProvider @JvmOverloads constructor(stockType: StockType, val captiveSRPDealerId: String? = null) {

    val adDataSparseArray: SparseArray<AdData> = SparseArray()
    private val captiveSRP = captiveSRPDealerId != null
    /**
     * For example, StockType.USED gives /6427/app.droid.buy.used; this must be declared before
     * init, which reads it through the unit ID helpers.
     */
    val baseAdPath: String =
        "/6427/app.droid.buy.${(stockType).toAdUnitPathSegment()}"

    init {
        if (captiveSRP) {
            adDataSparseArray.put(
                3,
                AdData(
                    arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE),
                    dealersAdUnitId(10),
                    buildNewAdRequest()
                )
            )
        } else {
            val listingServerAdDataList = mutableListOf<AdData>()
            // Unit numbers 10 to 40 in steps of 5 give seven entries, in the order the puts below
            // index them.
            for (i in 10..40 step 5) {
                var adSizes: Array<AdSize> = arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.FLUID)
                // Only units 15 and 30 also accept MEDIUM_RECTANGLE.
                if (i == 15 || i == 30) {
                    // Arrays are fixed-size, so += builds a new four-size array and reassigns the
                    // var.
                    adSizes += AdSize.MEDIUM_RECTANGLE
                }
                listingServerAdDataList.add(
                    AdData(
                        adSizes,
                        listingAdUnitId(i),
                        buildNewAdRequest()
                    )
                )
            }
            // List entry n is unit 10 + 5n, so key 51 gets unit 40.
            adDataSparseArray.put(3, listingServerAdDataList[0])
            adDataSparseArray.put(11, listingServerAdDataList[1])
            adDataSparseArray.put(19, listingServerAdDataList[2])
            adDataSparseArray.put(27, listingServerAdDataList[3])
            adDataSparseArray.put(35, listingServerAdDataList[4])
            adDataSparseArray.put(43, listingServerAdDataList[5])
            adDataSparseArray.put(51, listingServerAdDataList[6])

            val breakServerAdDataList = mutableListOf<AdData>()
            for (i in 10..30 step 10) {
                breakServerAdDataList.add(
                    AdData(
                        arrayOf(AdSize.MEDIUM_RECTANGLE),
                        breakAdUnitId(i),
                        buildNewAdRequest()
                    )
                )
            }
            // Break slots sit 51 keys apart, and entry 0 is unit 10, which gives the path suffix
            // /srp.break.10.
            adDataSparseArray.put(58, breakServerAdDataList[0])
            adDataSparseArray.put(109, breakServerAdDataList[1])
            adDataSparseArray.put(160, breakServerAdDataList[2])
        }
    }

    private fun StockType.toAdUnitPathSegment(): String {
        // Stock types other than the three listed map to mix.
        return when (this) {
            StockType.NEW -> "new"
            StockType.USED -> "used"
            StockType.CERTIFIED -> "cpo"
            else -> "mix"
        }
    }

    private fun breakAdUnitId(index: Int): String = baseAdPath + "/srp.break.$index"

    private fun buildNewAdRequest(): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
        // Values are read now, so later changes to the global targeting do not reach requests that
        // are already built.
        with (PublisherAdViewGlobalTargeting.getInstance().globalTargtingParams) {
            keys.forEach {
                val value = get(it)
                builder.addCustomTargeting(it, value)
            }
        }
        if (captiveSRPDealerId != null) {
            builder.addCustomTargeting(AdTargetingParam.DEALER_ID.key, captiveSRPDealerId)
        }
        return builder.build()
    }

    private fun dealersAdUnitId(index: Int): String = baseAdPath + "/dlr.inline.$index"

    private fun listingAdUnitId(index: Int): String = baseAdPath + "/srp.listing.$index"
}
