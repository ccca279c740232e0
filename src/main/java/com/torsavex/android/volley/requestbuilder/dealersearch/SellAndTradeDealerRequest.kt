/*
 * Runs the dealer search against the proxy "getCustomersByProductCode" endpoint instead of
 * "search", for the sell and trade directory. Paging, sorting and parceling come from
 * CSSDealerRequest. It adds two product codes, a module name and a sell-and-trade flag to the body
 * that the parent builds, then posts the result.
 */
package com.torsavex.android.volley.requestbuilder.dealersearch

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.data.search.dealer.json.request.CustomerSearchPostRequestBody
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

class SellAndTradeDealerRequest(
    makeId: Long,
    radius: String,
    zipCode: String, keyWords: String?,
    startingIndex: Int,
    newSearch: String = "Y",
    makeName: String? = null,
    sortColumn1: String = CustomerSearchPostRequestBody.SortColumns.DISTANCE.name,
    sortDirection1: String = CustomerSearchPostRequestBody.SortDirection.ASC.name,
    sortColumn2: String = CustomerSearchPostRequestBody.SortColumns.NAME.name,
    sortDirection2: String = CustomerSearchPostRequestBody.SortDirection.ASC.name
) : CSSDealerRequest(makeId, radius, zipCode, keyWords, startingIndex, newSearch, makeName, sortColumn1, sortDirection1, sortColumn2, sortDirection2), Parcelable {

    /**
     * Module name sent in the body to mark the request as a sell-directory search.
     */
    private val DEALER_SELL_DIRECTORY_MODULE = "DEALER_SELL_DIRECTORY"

    override fun getPayloadJSON(): String {
        // The parent getter returns a new body, so these additions are made to that body alone and
        // are serialized right away, before it is discarded.
        val postRequestBody = postRequestBody
        val sellAndTradeProductCodes = ArrayList<String>()
        sellAndTradeProductCodes.add("SELL_BASE")
        sellAndTradeProductCodes.add("SELL_MID")
        postRequestBody.productCodes = sellAndTradeProductCodes
        postRequestBody.module = DEALER_SELL_DIRECTORY_MODULE
        postRequestBody.sellAndTradeSearch = true

        return postRequestBody.asJson()
    }

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        val baseUrl = cssProxyCustomerBuilder()
            .appendEncodedPath("getCustomersByProductCode")
            .build().toString()

        return JSONObjectResponseRequestBuilder(baseUrl)
            .post(getPayloadJSON())
    }

    /**
     * Reads the Parcel in the order the inherited writeToParcel writes it, so the subclass adds no
     * fields of its own to the Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Shortcut for a search with no make filter (makeId 0), no keywords, a new search and the
     * default distance-then-name sort.
     */
    constructor(radius: String, zipCode: String, startingIndex: Int)
            : this(0, radius, zipCode, null, startingIndex)

    companion object {
        // This CREATOR is needed so that unparceling yields this subclass; the parent's CREATOR
        // would rebuild a plain CSSDealerRequest and drop the sell-and-trade payload and endpoint.
        @JvmField
        val CREATOR = object : Parcelable.Creator<SellAndTradeDealerRequest> {
            override fun createFromParcel(parcel: Parcel): SellAndTradeDealerRequest {
                return SellAndTradeDealerRequest(parcel)
            }

            override fun newArray(size: Int): Array<SellAndTradeDealerRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
