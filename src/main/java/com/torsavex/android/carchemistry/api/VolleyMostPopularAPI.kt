/*
 * Fetches the most popular make and model pairs for a category, zip code, price range and stock
 * type. It turns them into a multi-valued parameter map for a vehicle search. Each call returns a
 * new LiveData that receives loading, then either success with the map or an error message. When
 * the params field is non-null, it is posted as success and no request is made.
 */
package com.torsavex.android.carchemistry.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.carchemistry.model.CarouselAttribsItem
import com.torsavex.android.carchemistry.model.Category
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.resource.Resource
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.google.common.collect.MultimapBuilder
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import org.json.JSONObject

class VolleyMostPopularAPI(val environmentManager: EnvironmentManager, val requestQueue: RequestQueue) : MostPopularAPI {
    var params: Map<String, Collection<String>>? = null
    private var request: Request<String>? = null

    /**
     * Each item adds one make id and one model id under fixed keys, so each value list keeps
     * insertion order and duplicates are kept. For the items (10, 200) and (11, 300), the map is
     * vehicleMakeId to [10, 11] and vehicleModelId to [200, 300]. An empty list gives an empty
     * map.
     */
    private fun buildParamMap(list: List<CarouselAttribsItem>): Map<String, Collection<String>> {
        val params = MultimapBuilder.hashKeys().arrayListValues().build<String, String>()
        for (item in list) {
            params.put("vehicleMakeId", item.vehicleMakeId.toString())
            params.put("vehicleModelId", item.vehicleModelId.toString())
        }
        return params.asMap()
    }

    override fun getMostPopular(category: Category, listingSearchCategory: ListingSearchCategory?, priceMin: String, priceMax: String, zip: String): LiveData<Resource<Map<String, Collection<String>>>> {
        val result = MutableLiveData<Resource<Map<String, Collection<String>>>>()

        if (params != null) {
            result.postValue(Resource.success(params))
        } else {
            result.postValue(Resource.loading())

            val url = environmentManager.apigeeUriBuilder()
                    .appendEncodedPath("lifestyle-srp-composite-service/1.0/most-popular")
                    .appendQueryParameter("category", category.code)
                    .appendQueryParameter("zipCode", zip)
                    .appendQueryParameter("priceMin", priceMin)
                    .appendQueryParameter("priceMax", priceMax)


            // A null category leaves stockType null, and any other category goes through
            // toCCStockType, which maps it to "N", "U" or "Both".
            val stockType = listingSearchCategory?.let { toCCStockType(it) }
            url.appendQueryParameter("stockType", stockType)

            val finalUrl = url.build().toString()
            request = StringResponseRequestBuilder(finalUrl)
                    .listener { response ->
                        try {

                            //Deal with the params being nested inside of "carouselAttribs"
                            val carouselAttribsJson = JSONObject(response).getJSONArray("carouselAttribs")
                            // The TypeToken carries the generic List element type, so Gson builds
                            // CarouselAttribsItem objects instead of raw maps, and a null result
                            // is turned into an exception below.
                            val attribsList: List<CarouselAttribsItem>? = Gson().fromJson(carouselAttribsJson.toString(), object : TypeToken<List<CarouselAttribsItem>>() {}.type)
                            if (attribsList == null) {
                                throw NullPointerException("Unable to parse carousel list into params")
                            } else {
                                result.postValue(Resource.success(buildParamMap(attribsList)))
                            }
                        } catch (e: Exception) {
                            // This broad catch also covers a missing "carouselAttribs" array or
                            // malformed JSON thrown by JSONObject, and it reports the exception
                            // message or the default text.
                            result.postValue(Resource.error(e.messageOrDefault("Unable to obtain most popular")))
                        }
                    }
                    .errorListener { error -> result.postValue(Resource.error(error.messageOrDefault("Unable to obtain most popular"))) }
                    .build()
            requestQueue.add(request)
        }

        return result
    }
}
