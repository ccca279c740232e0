/*
 * Talks to the inventory search and the lifestyle composite service over Volley for the car quiz:
 * it fetches sample vehicles, posts like and dislike preferences, and posts search history.
 * getSamples turns the quiz answers into a query multimap. When a most-popular subcategory is
 * chosen, it first waits on MostPopularAPI and merges that data before searching. Each request
 * method creates its own LiveData, starting in loading, and completes it from the Volley
 * listeners; the history post returns nothing and reports no outcome. appendAsQuery flattens the
 * multimap into repeated query parameters.
 */
package com.torsavex.android.carchemistry.api

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.android.volley.RequestQueue
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.carchemistry.gson.ISSProxyResponseGsonBuilder
import com.torsavex.android.carchemistry.model.CCISSProxyParamMapBuilder
import com.torsavex.android.carchemistry.model.CCPreferenceStatus
import com.torsavex.android.carchemistry.model.CCSearchHistoryPayload
import com.torsavex.android.carchemistry.model.Category
import com.torsavex.android.carchemistry.model.SubCategory
import com.torsavex.android.carchemistry.model.VehicleCCPreferencePayloadBuilder
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.resource.Resource
import com.torsavex.android.resource.Status
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.google.gson.Gson

/**
 * The sample cars are an inventory search (ISS-Proxy) for the quiz answers. The "most popular"
 * feature has no query data of its own: its makes and models come from [MostPopularAPI] and are
 * added to the search.
 */
class VolleySampleCarAPI(
    private val environmentManager: EnvironmentManager,
    private val mostPopularAPI: MostPopularAPI,
    private val requestQueue: RequestQueue
) : SampleCarAPI {

    override fun getSamples(category: Category, subCategories: List<SubCategory>, listingSearchCategory: ListingSearchCategory, zip: String, priceMin: String, priceMax: String): LiveData<Resource<VehicleSearchResult>> {
        val params = CCISSProxyParamMapBuilder()
            .createParamMultimap(listingSearchCategory, zip, priceMin, priceMax, category, subCategories).asMap()
        // The code match ignores case, so "mostpopular" also takes the most-popular path.
        if (subCategories.none { it.code.equals("MOSTPOPULAR", true) }) {
            return search(params)
        }
        // switchMap starts a new search for every emission of the most-popular LiveData and drops
        // the previous one. A loading or error emission is passed on with its status and throwable
        // but no data.
        return mostPopularAPI.getMostPopular(category, listingSearchCategory, priceMin, priceMax, zip).switchMap {
            when (it.status) {
                // In the map plus, keys from the most-popular data replace any same-named quiz
                // parameters rather than adding values to them.
                Status.SUCCESS -> search(params + (it.data ?: emptyMap()))
                else -> MutableLiveData(Resource(it.status, null, it.throwable))
            }
        }
    }

    /**
     * The LiveData starts in loading. Any exception while parsing, not only a JSON one, becomes an
     * error resource.
     */
    private fun search(params: Map<String, Collection<String>>): LiveData<Resource<VehicleSearchResult>> {
        val result = MutableLiveData<Resource<VehicleSearchResult>>(Resource.loading())
        val url = environmentManager.apigeeUriBuilder()
            .appendEncodedPath("ISSProxy/1.0/rest/inventory/listings/search")
            .appendAsQuery(params)
            .build()
            .toString()
        val request = StringResponseRequestBuilder(url)
            .listener { response ->
                try {
                    result.value = Resource.success(ISSProxyResponseGsonBuilder.getGson().fromJson(response, VehicleSearchResult::class.java))
                } catch (e: Exception) {
                    result.value = Resource.error(e.messageOrDefault("Unable to parse sample cars"))
                }
            }
            .errorListener { error -> result.value = Resource.error(error.messageOrDefault("Unable to obtain sample cars")) }
            .build()
        requestQueue.add(request)
        return result
    }

    /**
     * reportLiked takes sid and pcid as non-null, while reportDisliked accepts them as null; both
     * go through the same report path with a different status.
     */
    override fun reportLiked(pdid: String, sid: String, vehicle: Vehicle, pcid: String, zipCode: String, position: Long): LiveData<Resource<Void?>> =
        report(pdid, sid, vehicle, pcid, zipCode, position, CCPreferenceStatus.LIKE)

    override fun reportDisliked(pdid: String, sid: String?, vehicle: Vehicle, pcid: String?, zipCode: String, position: Long): LiveData<Resource<Void?>> =
        report(pdid, sid, vehicle, pcid, zipCode, position, CCPreferenceStatus.DISLIKE)

    /**
     * A null payload is reported as an error at once and no request is queued. The body of a
     * successful POST is ignored, so success carries null.
     */
    private fun report(pdid: String, sid: String?, vehicle: Vehicle, pcid: String?, zipCode: String, position: Long, status: CCPreferenceStatus): LiveData<Resource<Void?>> {
        val result = MutableLiveData<Resource<Void?>>(Resource.loading())
        val payload = VehicleCCPreferencePayloadBuilder().build(pcid, vehicle, zipCode, sid, position, status)
        if (payload == null) {
            result.value = Resource.error("Vehicle lacks the ids of a preference")
            return result
        }
        val url = environmentManager.apigeeUriBuilder()
            .appendEncodedPath("lifestyle-srp-composite-service/1.0/preferences/")
            .appendEncodedPath(pdid)
            .build()
            .toString()
        val request = StringResponseRequestBuilder(url)
            .post(Gson().toJson(payload))
            .listener { result.value = Resource.success(null) }
            .errorListener { error -> result.value = Resource.error(error.messageOrDefault("Unable to store preference")) }
            .build()
        requestQueue.add(request)
        return result
    }

    /**
     * This is a fire-and-forget POST: no listener is attached, so neither success nor failure
     * reaches the caller.
     */
    override fun addLifestyleSearchToHistory(pdid: String, payload: CCSearchHistoryPayload) {
        val url = environmentManager.apigeeUriBuilder()
            .appendEncodedPath("lifestyle-srp-composite-service/1.0/search-history/")
            .appendEncodedPath(pdid)
            .build()
            .toString()
        requestQueue.add(StringResponseRequestBuilder(url).post(Gson().toJson(payload)).build())
    }
}

/**
 * Each value of a key becomes its own parameter, so {make: [A, B]} appends make=A&make=B, and a
 * key with an empty collection adds nothing. Uri.Builder encodes keys and values, and the same
 * builder is returned for chaining.
 */
fun Uri.Builder.appendAsQuery(queryParams: Map<String, Collection<String>>): Uri.Builder {
    queryParams.forEach { queryParamEntry ->
        queryParamEntry.value.forEach {
            appendQueryParameter(queryParamEntry.key, it)
        }
    }
    return this
}
