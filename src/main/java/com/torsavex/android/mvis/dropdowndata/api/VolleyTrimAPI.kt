/*
 * Looks up the trims for one make, model and year over Volley and publishes them through a single
 * LiveData shared by every call. Each call cancels the previous request and validates the three
 * selections. It then either reports invalid criteria or queues a request whose listener reads the
 * JSON by hand, turns a no-results error into a placeholder entry, and converts the nested trims
 * array with Gson.
 */
package com.torsavex.android.mvis.dropdowndata.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataObject
import com.torsavex.android.mvis.dropdowndata.model.Trim
import com.torsavex.android.mvis.dropdowndata.model.md
import com.torsavex.android.mvis.dropdowndata.model.mk
import com.torsavex.android.mvis.dropdowndata.model.noTrims
import com.torsavex.android.resource.Resource
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.google.gson.Gson

import java.io.IOException

import org.json.JSONObject

class VolleyTrimAPI(
        private val environmentManager: EnvironmentManager,
        private val requestQueue: RequestQueue
) : TrimAPI {

    val data = MutableLiveData<Resource<List<Trim>>>()
    private lateinit var request: Request<String>

    override fun getTrims(
        make: mk?,
        model: md?,
        year: DropDownDataObject?
    ): LiveData<Resource<List<Trim>>> {
        // Cancelling stops a reply for an earlier selection from overwriting the result of this
        // one; it happens even when the new criteria turn out to be invalid.
        if (::request.isInitialized) request.cancel()
        // Passes only when all three are non-null, with an id above zero and a non-blank nm, so a
        // placeholder with id -1 is rejected.
        val isValidStateForCall = validState(make, model, year)
        if (isValidStateForCall) {
            data.value = Resource.loading(null)

            val url = environmentManager.apigeeUriBuilder()
                .appendEncodedPath("mvis/2.0/rest/reference/makes/calculator")
                .appendQueryParameter("make", make?.nm)
                .appendQueryParameter("model", model?.nm)
                .appendQueryParameter("year", year?.nm)
                .toString()

            request = StringResponseRequestBuilder(url)
                .listener { response ->
                    try {
                        val jsonResponse = JSONObject(response)
                        if (jsonResponse.has("errorMessage")) {
                            val error = jsonResponse.getString("errorMessage")
                            // A no-results message becomes a successful single-entry list whose
                            // only item shows "No Trims Available"; any other errorMessage falls
                            // through and fails when makes is read.
                            if (error?.contains("No results found for") == true) {
                                data.value = Resource.success(listOf(noTrims))
                                return@listener
                            }
                        }
                        val gson = Gson()
                        // Only the first make, model and year entry is read; a missing key or an
                        // empty array throws JSONException, which the catch below handles.
                        val trimsJsonArray = jsonResponse.getJSONArray("makes")
                            .getJSONObject(0)
                            .getJSONArray("models")
                            .getJSONObject(0)
                            .getJSONArray("calculatorYears")
                            .getJSONObject(0)
                            .getJSONArray("trims")
                        val trims = gson.fromJson<Any>(trimsJsonArray.toString(), TRIM_LIST_TYPE) as? List<Trim>
                            ?: throw IOException("unparsable response")
                        data.value = Resource.success(trims)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        data.value = Resource.error("unparsable response", null)
                    }
                }
                .errorListener { data.value = Resource.error(it?.message ?: "error executing drop down fetch", null) }
                .cacheTwoHours()
                .build()

            requestQueue.add(request)
        } else {
            data.value = Resource.error("Invalid criteria")
        }
        return data
    }
}
