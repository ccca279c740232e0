/*
 * Keeps one suggested make/model search from an ad server in SharedPreferences, stored as JSON
 * together with a persisted "displayed" flag, and fires tracking pixels for display and use.
 * Constructing the manager fetches a new suggestion only when the cached one has no parseable
 * expiry date or has expired. The response, or null on error or invalid data, overwrites the cache
 * and clears the flag. suggestion() offers the cached value only while it is undisplayed and
 * unexpired. notifyDisplay sets the flag, and notifySearch reports only later searches that match
 * the suggestion.
 */
package com.torsavex.android.ad.suggestedsearch

import android.content.SharedPreferences
import android.net.Uri
import com.android.volley.RequestQueue
import com.torsavex.android.StockType
import com.torsavex.android.ad.SuggestedSearch
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.tracking.PixelTracker
import com.torsavex.android.util.UriUtils
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.google.gson.Gson
import java.text.ParseException
import java.util.Date

internal class SuggestedSearchManager(requestQueue: RequestQueue, private val sharedPreferences: SharedPreferences) {

    /** The ad server's host; the setting `torsavex.ads.url` points it at another one (the stand-in on this machine). */
    private val SUGGESTED_SEARCH_URL = (System.getProperty("torsavex.ads.url") ?: "http://pubads.g.doubleclick.net") + "/gampad/adx?iu=AD_UNIT_PATH&sz=2x2&t=detail=sugsrch&c=123456789"
    private val SUGGESTION = "suggestion"
    private val SUGGESTION_DISPLAYED = "suggestion_displayed"
    private val gson = Gson()

    /**
     * The suggestion is re-parsed from preferences on every access. A missing key, or a stored
     * null serialised as "null", yields null.
     */
    private val cachedSuggestion: SuggestedSearch?
        get() {
            val json = sharedPreferences.getString(SUGGESTION, null)
            return gson.fromJson(json, SuggestedSearch::class.java)
        }

    /**
     * Null when there is no suggestion, no expireDate, or a date that SuggestedSearch's format
     * cannot parse.
     */
    private val cachedSuggestionExpireDate: Date?
        get() {
            try {
                return cachedSuggestion?.expireDate?.let { SuggestedSearch.getDateFormat().parse(it) }
            } catch (e: ParseException) {
                return null
            }

        }

    /**
     * A missing or unparseable expiry date counts as not outdated here. The init block still
     * refetches in that case.
     */
    private val cachedSuggestionIsOutdated: Boolean
        get() {
            val expireDate = cachedSuggestionExpireDate
            return expireDate?.before(Date()) ?: false
        }

    fun suggestion(): SuggestedSearch? =
        if (suggestionDisplayed || cachedSuggestionIsOutdated) {
            null
        } else cachedSuggestion

    init {
        if (cachedSuggestionExpireDate == null || cachedSuggestionIsOutdated) {
            requestQueue.add(
                JSONObjectResponseRequestBuilder(SUGGESTED_SEARCH_URL)
                    .listener { jsonObject ->
                        var suggestedSearch: SuggestedSearch? = null
                        try {
                            // Any parse failure is swallowed and leaves suggestedSearch null.
                            suggestedSearch = gson.fromJson(jsonObject?.optJSONObject("suggestedMakeModel")?.toString(), SuggestedSearch::class.java)
                        } catch (ignored: Exception) {
                        }
                        // An invalid or missing suggestion is stored as null, which replaces any
                        // earlier cached suggestion.
                        setCachedSuggestion(
                            if (suggestedSearch != null && suggestedSearch.isValid()) suggestedSearch else null
                        )
                    }
                    .errorListener { setCachedSuggestion(null) }
                    .build()
            )
        }
    }

    fun hasSuggestedSearch(): Boolean = suggestion() != null

    private fun setCachedSuggestion(suggestedSearch: SuggestedSearch?) {
        sharedPreferences.edit().putString(SUGGESTION, gson.toJson(suggestedSearch)).apply()
        // A newly cached suggestion is treated as never shown, so suggestion() can return it
        // again.
        suggestionDisplayed = false
    }

    /**
     * Persisted rather than held in memory, so the flag is shared across manager instances and app
     * restarts.
     */
    private var suggestionDisplayed: Boolean
        get() = sharedPreferences.getBoolean(SUGGESTION_DISPLAYED, false)
        private set(displayed) {
            sharedPreferences.edit().putBoolean(SUGGESTION_DISPLAYED, displayed).apply()
        }

    /**
     * This bypasses both the network and the isValid check.
     */
    fun useMockSuggestion(suggestedSearch: SuggestedSearch) {
        setCachedSuggestion(suggestedSearch)
    }

    /*
    PUBLIC API
    */

    fun notifyDisplay() {
        val suggestion = suggestion()
        suggestion?.let {
            // Marking it displayed makes suggestion() return null afterwards, so repeated calls
            // track only once per cached suggestion.
            suggestionDisplayed = true
            PixelTracker.track(it.impressionURL, "Suggested Search Displayed")
        }
    }

    fun notifySearch(vehicleSearch: VehicleSearch): Boolean {
        var didNotify = false
        // True is returned only when a displayed suggestion matches and has a trackingURL. The
        // displayed flag is not cleared, so repeated matching searches track again.
        if (suggestionDisplayed && suggestionMatches(vehicleSearch)) {
            val cachedSuggestion = cachedSuggestion
            cachedSuggestion?.trackingURL?.let {
                PixelTracker.track(it, "Suggested Search Performed")
                didNotify = true
            }
        }
        return didNotify
    }

    /**
     * The search URI's mkId values must contain the cached makeId and its mdId values the cached
     * modelId. Even then the result is true only for StockType.NEW, compared by identity, so the
     * same make/model searched as any other stock type gives false.
     */
    private fun suggestionMatches(vehicleSearch: VehicleSearch): Boolean {
        val requestUri = vehicleSearch.searchResponseRequestUri
        val params = UriUtils.getMapOfParams(Uri.parse(requestUri))
        val makeIds = params?.get("mkId")
        val modelIds = params?.get("mdId")
        if (makeIds != null && makeIds.contains(cachedSuggestion?.makeId) && modelIds != null && modelIds.contains(cachedSuggestion?.modelId)) {
            return vehicleSearch.stockType === StockType.NEW
        }
        return false
    }
}
