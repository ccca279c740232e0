/*
 * Builds a JSON-response request for the getReviews endpoint under the DRMS base path. refSourceId
 * is sent as the cId query parameter, and searchId is added only when present. The request is
 * Parcelable, so both strings can be written to a Parcel and used to recreate it.
 */
package com.torsavex.android.volley.requestbuilder.drms

import android.os.Parcel
import android.os.Parcelable

import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

import org.json.JSONObject

class DRMSGetReviewsRequest(
    val searchId: String?,
    val refSourceId: String
) : AbstractDRMSRequest<JSONObject>(), Parcelable {
    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        val uriBuilder = drmsBuilder().appendEncodedPath("getReviews")
            .appendQueryParameter("cId", refSourceId)
        // searchid is appended only for a non-null searchId. For example, refSourceId "42" with a
        // null searchId yields .../getReviews?cId=42.
        searchId?.let {
            uriBuilder.appendQueryParameter("searchid", searchId)
        }
        return JSONObjectResponseRequestBuilder(uriBuilder.build().toString())
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel: searchId first, then
     * refSourceId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchId)
        parcel.writeString(refSourceId)
    }


    companion object CREATOR : Parcelable.Creator<DRMSGetReviewsRequest> {
        override fun createFromParcel(parcel: Parcel): DRMSGetReviewsRequest {
            // The constructor arguments read the strings back in the order writeToParcel wrote
            // them.
            return DRMSGetReviewsRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DRMSGetReviewsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
