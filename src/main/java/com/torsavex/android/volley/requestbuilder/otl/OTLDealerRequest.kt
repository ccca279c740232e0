/*
 * Builds the on-the-lot dealers request for a latitude/longitude pair, seeded with the filters of
 * a given vehicle search or, failing that, the latest recent search URL. The init block copies
 * those sanitized filters onto builder, then rewrites the listing search stock type form (stkTyp)
 * to the OTL form (stkTypId). Later calls read builder back: vehicleSearchStockType and the make,
 * model and filter checks inspect its query, getRequestBuilder sends it, and
 * getInventorySearchForDealer turns it into a dealer-scoped VehicleSearch.
 */
package com.torsavex.android.volley.requestbuilder.otl

import android.net.Uri

import com.torsavex.android.StockType
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.data.databases.RecentSearchesHelper
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.util.UriUtils
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

import org.json.JSONObject

class OTLDealerRequest(latitude: String,
                       longitude:String,
                       search:VehicleSearch? = null) : EnvironmentRequest<JSONObject>() {

    /**
     * Each OTL stock type id is paired with the listing search code that init replaces with it,
     * and vehicleSearchStockType reads these ids back.
     */
    val OTL_USED_PARAM_VALUE = "28881"
    val VEHICLE_SEARCH_USED_PARAM_VALUE = "U"
    val OTL_NEW_PARAM_VALUE = "28880"
    val VEHICLE_SEARCH_NEW_PARAM_VALUE = "N"

    val VEHICLE_SEARCH_USED = "stkTyp=" + VEHICLE_SEARCH_USED_PARAM_VALUE
    val VEHICLE_SEARCH_NEW = "stkTyp=" + VEHICLE_SEARCH_NEW_PARAM_VALUE
    val OTL_USED = "stkTypId=" + OTL_USED_PARAM_VALUE
    val OTL_NEW = "stkTypId=" + OTL_NEW_PARAM_VALUE

    /**
     * Property initializers run in declaration order before init, so the constants above and this
     * builder already exist when init appends to and replaces it. Latitude and longitude go in as
     * unescaped path segments.
     */
    var builder = environmentManager.apigeeUriBuilder()
        .appendEncodedPath("OnTheLotService/1.0/rest/locations")
        .appendEncodedPath(latitude)
        .appendEncodedPath(longitude)
        .appendEncodedPath("dealers")

    init {
        // Copies the sanitized listing search parameters onto the OTL request
        val queryFromListingSearchUrl = if (search != null) {
            getOTLQueryFromListingSearchUrl(search.getSearchUrlString())
        } else {
            // With no search given, this falls back to RecentSearchesHelper.latestSearchUrl from
            // Koin. A null URL gives a null map, which leaves builder with no query.
            getOTLQueryFromListingSearchUrl(getKoin().get<RecentSearchesHelper>().latestSearchUrl)
        }
        queryFromListingSearchUrl?.let {
            it.forEach {
                val name = it.key
                it.value.forEach {
                    builder.appendQueryParameter(name, it)
                }
            }
          }
        //Changes listingsearch search url params to OTL equivalents with query string string replacement:
        val queryString =  builder.toString()
        // This is plain substring replacement on the whole URI string, and it has to run after the
        // parameters are appended. For example, ...dealers?stkTyp=U&mkId=5 becomes
        // ...dealers?stkTypId=28881&mkId=5.
        val newQueryString = queryString.replace (VEHICLE_SEARCH_USED, OTL_USED)
            .replace(VEHICLE_SEARCH_NEW, OTL_NEW)
        val uri = Uri.parse(newQueryString)
        // builder is replaced by a new Builder parsed from the rewritten string, so every later
        // read sees stkTypId instead of stkTyp.
        builder = uri.buildUpon()
    }

    /**
     * Removes zc, then dlId, from the URL and returns the sanitizedMap of a VehicleSearch built
     * from the remaining query. Returns null when searchUrl is null.
     */
    private fun getOTLQueryFromListingSearchUrl(searchUrl: String?): Map<String, Collection<String>>? {
        return searchUrl?.let {
            var nonLocationQuerys = UriUtils.newInstanceRemoveQueryParameter(
                UriUtils.newInstanceRemoveQueryParameter(Uri.parse(it), "zc"),
                "dlId"
            )
            VehicleSearch(nonLocationQuerys.query).sanitizedMap
        }
    }

    /**
     * Maps the stock id on builder to a StockType. OTL_USED_PARAM_VALUE gives CERTIFIED when any
     * cpoId parameter exists and USED otherwise. OTL_NEW_PARAM_VALUE gives NEW. No stkTypId at all
     * gives BLENDED, and any other stkTypId value gives null.
     */
    val vehicleSearchStockType: StockType?
        get() {
            val uri = builder.build()
            if (hasQueryParameter(uri, "stkTypId")) {
                val stockTypeId = uri.getQueryParameter("stkTypId")
                if (stockTypeId == OTL_USED_PARAM_VALUE) {
                    return if (hasQueryParameter(
                            uri,
                            "cpoId"
                        )
                    ) StockType.CERTIFIED else StockType.USED
                } else if (stockTypeId == OTL_NEW_PARAM_VALUE) {
                    return StockType.NEW
                }
            } else {
                return StockType.BLENDED
            }
            return null
        }
    private fun hasQueryParameter(uri: Uri, key: String): Boolean {
        // True when the key occurs at least once, even with an empty value such as ?cpoId=.
        return uri.getQueryParameters(key).size > 0
    }

    private fun hasMake(): Boolean {
        val make = builder.build().getQueryParameter("mkId")
        return make != null && make.isNotBlank()
    }

    private fun hasModel(): Boolean {
        val model = builder.build().getQueryParameter("mdId")
        return model != null && model.isNotBlank()
    }

    /**
     * True only when mkId and mdId are both absent or blank in builder's current query.
     */
    fun isAllMakesAllModels(): Boolean {
        return !hasMake() && !hasModel()

    }

    /**
     * Counts the cpsParams entries other than cpo and cpoId as filters. With no make or model, up
     * to three such filters still pass, so four non-cpo params give false.
     */
    fun isAllMakesAllModelsNoFilters(): Boolean {
        val uri = builder.build()
        val vehicleSearch = VehicleSearch(uri.query)
        var numberOfFilters = 0
        for (param in vehicleSearch.cpsParams) {
            when  (param.key) {
                "cpo", "cpoId" -> { /*NO-OP*/ }
                else -> numberOfFilters++
            }
        }
        return !hasMake() && !hasModel() && numberOfFilters <= 3

    }

    /**
     * Sends whatever builder holds at call time, which includes the stock type rewrite done in
     * init.
     */
    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        val builtUri =  builder.toString()
        return JSONObjectResponseRequestBuilder(builtUri)
    }

    /**
     * Copies builder's current query into a new VehicleSearch. It then sets the dealer's name and
     * party id with searchSource, and the stock type from vehicleSearchStockType, which may be
     * null.
     */
    fun getInventorySearchForDealer(cssDealer: CSSDealer, searchSource: String): VehicleSearch {
        val vehicleSearch = VehicleSearch(
            builder.build().query)
        vehicleSearch.setDealerName(cssDealer.name, cssDealer.partyId, searchSource)
        vehicleSearch.setStockType(vehicleSearchStockType)
        return vehicleSearch
    }
}
