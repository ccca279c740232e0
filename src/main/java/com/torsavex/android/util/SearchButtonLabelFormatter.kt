package com.torsavex.android.util

import android.widget.Button

/**
 * The search button's label and state for a result count.
 */
interface SearchButtonLabelFormatter {
    fun configureSearchButton(searchButton: Button, resultCount: Int, needSearchLocation: Boolean)

    fun searchButtonText(resultCount: Int): String
}
