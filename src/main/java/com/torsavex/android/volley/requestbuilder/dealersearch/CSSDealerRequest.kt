/*
 * Describes a paged, sortable dealer search that is sent as a JSON POST to the proxy customer
 * "search" endpoint. Mutable fields hold the query, page start and two-level sort. Each access to
 * postRequestBody builds a new body from those fields, getPayloadJSON serializes it, and
 * getRequestBuilder posts it. Subclasses override getPayloadJSON to add fields to that body. The
 * instance is Parcelable, so its search state can be written to a Parcel and rebuilt from one.
 */
package com.torsavex.android.volley.requestbuilder.dealersearch

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.data.search.dealer.json.request.CustomerSearchPostRequestBody
import com.torsavex.android.simplelogger.SimpleLogger.log
import com.torsavex.android.utils.hasText
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject

open class CSSDealerRequest @JvmOverloads constructor(
    val makeId: Long,
    var radius: String,
    var zipCode: String,
    private var keyWords: String?,
    var startingIndex: Int,
    var newSearch: String = "Y",
    var makeName: String? = null,
    private var sortColumn1: String = CustomerSearchPostRequestBody.SortColumns.DISTANCE.name,
    private var sortDirection1: String = CustomerSearchPostRequestBody.SortDirection.ASC.name,
    private var sortColumn2: String = CustomerSearchPostRequestBody.SortColumns.NAME.name,
    private var sortDirection2: String = CustomerSearchPostRequestBody.SortDirection.ASC.name
) : AbstractCSSProxyCustomerRequest<JSONObject>(), Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either order
     * without the other shifts every value after the change.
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
    )

    /**
     * @return Payload JSON String for the search request.
     */
    open fun getPayloadJSON(): String {
        return postRequestBody.asJson()
    }

    /**
     * A new body is built on each access, so changes a caller makes to the returned object are not
     * kept on this request.
     */
    val postRequestBody: CustomerSearchPostRequestBody
        get() {
            val postRequestBody = CustomerSearchPostRequestBody()
            postRequestBody.sortColumn = sortColumn1
            postRequestBody.secondarySortColumn = sortColumn2
            postRequestBody.sortDirection = sortDirection1
            postRequestBody.secondarySortDirection = sortDirection2
            // PAGE_QTY is both the page size sent here and the step nextPage adds to
            // startingIndex, so each request covers one full page.
            postRequestBody.resultSetSize = PAGE_QTY.toString()
            postRequestBody.resultSetStart = startingIndex.toString()

            postRequestBody.newSearch = newSearch

            // A makeId of zero or less sends no make filter; SellAndTradeDealerRequest's
            // three-argument constructor passes 0 for this reason.
            if (makeId > 0) {
                val makes = ArrayList<String>()
                makes.add(makeId.toString())
                postRequestBody.makes = makes
            }

            // Keywords are sent only when hasText accepts them; otherwise the keyword field is
            // left as the body's default.
            if (keyWords.hasText()) {
                postRequestBody.keyword = keyWords
            }

            postRequestBody.radius = radius
            postRequestBody.zip = zipCode

            return postRequestBody
        }

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        val baseUrl = cssProxyCustomerBuilder()
            .appendEncodedPath("search")
            .build().toString()

        return JSONObjectResponseRequestBuilder(baseUrl)
            .post(getPayloadJSON())
    }

    /*
     * advance to the next page, keeping the current search
     */
    fun nextPage() {
        // Sets newSearch to "N" to mark a continuation of the same search, then moves the start
        // forward by one page: 0, 50, 100.
        log(this, "Pagination triggered : maintaining search id")
        newSearch = "N"
        startingIndex += PAGE_QTY
    }

    @SuppressWarnings("unused")
    fun sortDistanceAscending() {
        // Each sort method sets a primary sort and a secondary sort for ties; unlike nextPage,
        // these methods leave startingIndex and newSearch unchanged.
        sortColumn1 = CustomerSearchPostRequestBody.SortColumns.DISTANCE.name
        sortDirection1 = CustomerSearchPostRequestBody.SortDirection.ASC.name
        sortColumn2 = CustomerSearchPostRequestBody.SortColumns.NAME.name
        sortDirection2 = CustomerSearchPostRequestBody.SortDirection.ASC.name

    }

    @SuppressWarnings("unused")
    fun sortDistanceDescending() {
        sortColumn1 = CustomerSearchPostRequestBody.SortColumns.DISTANCE.name
        sortDirection1 = CustomerSearchPostRequestBody.SortDirection.DESC.name
        sortColumn2 = CustomerSearchPostRequestBody.SortColumns.NAME.name
        sortDirection2 = CustomerSearchPostRequestBody.SortDirection.ASC.name
    }

    fun sortNameAscending() {
        sortColumn1 = CustomerSearchPostRequestBody.SortColumns.NAME.name
        sortDirection1 = CustomerSearchPostRequestBody.SortDirection.ASC.name
        sortColumn2 = CustomerSearchPostRequestBody.SortColumns.DISTANCE.name
        sortDirection2 = CustomerSearchPostRequestBody.SortDirection.ASC.name
    }

    fun sortNameDescending() {
        sortColumn1 = CustomerSearchPostRequestBody.SortColumns.NAME.name
        sortDirection1 = CustomerSearchPostRequestBody.SortDirection.DESC.name
        sortColumn2 = CustomerSearchPostRequestBody.SortColumns.DISTANCE.name
        sortDirection2 = CustomerSearchPostRequestBody.SortDirection.ASC.name
    }

    fun sortRating() {
        // Highest overall rating comes first, with ties ordered by name A to Z.
        sortColumn1 = CustomerSearchPostRequestBody.SortColumns.OVERALL_RATING.name
        sortDirection1 = CustomerSearchPostRequestBody.SortDirection.DESC.name
        sortColumn2 = CustomerSearchPostRequestBody.SortColumns.NAME.name
        sortDirection2 = CustomerSearchPostRequestBody.SortDirection.ASC.name
    }

    /**
     * The write order must match the Parcel constructor's read order field for field, including
     * the nullable keyWords and makeName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(makeId)
        parcel.writeString(radius)
        parcel.writeString(zipCode)
        parcel.writeString(keyWords)
        parcel.writeInt(startingIndex)
        parcel.writeString(newSearch)
        parcel.writeString(makeName)
        parcel.writeString(sortColumn1)
        parcel.writeString(sortDirection1)
        parcel.writeString(sortColumn2)
        parcel.writeString(sortDirection2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val PAGE_QTY = 50

        /**
         * Lets Android rebuild a CSSDealerRequest from a Parcel through the Parcel constructor.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CSSDealerRequest> {
            override fun createFromParcel(parcel: Parcel) = CSSDealerRequest(parcel)

            override fun newArray(size: Int) = arrayOfNulls<CSSDealerRequest>(size)
        }
    }
}
