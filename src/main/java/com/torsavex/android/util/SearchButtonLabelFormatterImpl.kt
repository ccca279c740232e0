/*
 * Sets a search button's label and enabled state from a result count; when a location is still
 * needed, the zip-code prompt replaces the count label.
 */
package com.torsavex.android.util

import android.content.res.Resources
import android.widget.Button
import com.torsavex.android.R

/**
 * A default implementation for [SearchButtonLabelFormatter]. Uses proper resources
 * to format the [searchButtonText & [configureSearchButton] functions]
 *
 * @constructor
 *
 * @param resources a [Resources] instance
 */
class SearchButtonLabelFormatterImpl(private val resources: Resources) :
    SearchButtonLabelFormatter {

    override fun configureSearchButton(
        searchButton: Button,
        resultCount: Int,
        needSearchLocation: Boolean,
    ) {
        // Enabled only when no location is needed and there is at least one result; a count of 0
        // gives a disabled count label.
        searchButton.isEnabled = !needSearchLocation && resultCount > 0
        searchButton.text = if (needSearchLocation) {
            resources.getString(R.string.enter_zip_code)
        } else {
            searchButtonText(resultCount)
        }.trim()
    }

    override fun searchButtonText(resultCount: Int): String =
        if (resultCount >= MAX_VEHICLE_COUNT_DISPLAYED) {
            resources.getString(
                R.string.search_ten_thousand_plus,
            )
        } else {
            resources.getQuantityString(
                R.plurals.searchCarQty,
                resultCount,
                resultCount,
            )
        }.trim()

    companion object {
        private const val MAX_VEHICLE_COUNT_DISPLAYED = 10_000
    }
}
