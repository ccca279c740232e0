/*
 * Turns a JSON array of string keys into an ordered list of enum values. There is one parser for
 * the search filter sections and one for the homepage sections. Each parser walks the array once
 * and keeps matching entries in array order. It logs and drops every other entry.
 */
package com.torsavex.android.ui.home

import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber

class DynamicHomePageMapper() {
    /**
     * Keeps array order and duplicates, so ["location", 5, "location"] gives [LOCATION, LOCATION]
     * and logs 5; an empty array gives an empty list.
     */
    fun parseCarsonSearchFilterViews(orderJSON: String): List<CarsonSearchFilterView> {
        // Malformed JSON makes the JSONArray constructor throw JSONException, which escapes this
        // method.
        val jsonArray = JSONArray(orderJSON)

        val views = mutableListOf<CarsonSearchFilterView>()

        for (i in 0 until jsonArray.length()) {
            // The safe cast turns numbers, objects and JSON null into null, which falls to the
            // else branch.
            when (jsonArray.get(i) as? String) {
                CarsonSearchFilterView.LOCATION.key -> {
                    views.add(CarsonSearchFilterView.LOCATION)
                }

                CarsonSearchFilterView.CARSON_SEARCH.key -> {
                    views.add(CarsonSearchFilterView.CARSON_SEARCH)
                }

                CarsonSearchFilterView.SEARCH_FILTERS.key -> {
                    views.add(CarsonSearchFilterView.SEARCH_FILTERS)
                }

                else -> {
                    Timber.e("Invalid string provided ${jsonArray.get(i)}")
                }
            }
        }

        return views
    }

    @Throws(JSONException::class)
    fun parseHomepageViews(orderJSON: String): List<HomepageViews> {
        val jsonArray = JSONArray(orderJSON)
        val views = mutableListOf<HomepageViews>()

        for (i in 0 until jsonArray.length()) {
            when (jsonArray.get(i) as? String) {
                HomepageViews.HERO.key -> {
                    views.add(HomepageViews.HERO)
                }

                HomepageViews.SEARCH.key -> {
                    views.add(HomepageViews.SEARCH)
                }

                HomepageViews.RECOMMENDED_CARS.key -> {
                    views.add(HomepageViews.RECOMMENDED_CARS)
                }

                HomepageViews.RECENT_SEARCHES.key -> {
                    views.add(HomepageViews.RECENT_SEARCHES)
                }

                HomepageViews.AD_VIEW.key -> {
                    views.add(HomepageViews.AD_VIEW)
                }

                HomepageViews.BODY_STYLES.key -> {
                    views.add(HomepageViews.BODY_STYLES)
                }

                HomepageViews.INSTANT_OFFER.key -> {
                    views.add(HomepageViews.INSTANT_OFFER)
                }

                HomepageViews.HOME_RESEARCH.key -> {
                    views.add(HomepageViews.HOME_RESEARCH)
                }

                else -> {
                    Timber.e("Invalid string provided ${jsonArray.get(i)}")
                }
            }
        }

        return views
    }
}
