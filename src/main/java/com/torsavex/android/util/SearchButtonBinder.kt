/*
 * Sets a search button's label and enabled state. While loading, it shows a fixed string and stays
 * disabled; otherwise it shows the result count and is enabled only when there is at least one
 * result.
 */
package com.torsavex.android.util

import android.content.res.Resources
import android.widget.Button
import com.torsavex.android.PluralIds
import com.torsavex.android.ResourceIdsPrimary

class SearchButtonBinder(private val resources: Resources) : ButtonStyler {
    override fun applyStyle(searchButton: Button, resultCount: Int, enabled: Boolean) {
        val loading = !enabled
        searchButton.isEnabled = !loading && resultCount > 0
        val raw = if (loading) {
            resources.getString(ResourceIdsPrimary.resourceIdT0)
        } else {
            formatResultCount(resultCount)
        }
        searchButton.text = raw.trim()
    }

    fun formatResultCount(count: Int): String {
        // Counts of 10,000 or more use a single fixed string instead of the numbered plural.
        val raw = if (count >= 10_000) {
            resources.getString(ResourceIdsPrimary.resourceIdLowerL4)
        } else {
            resources.getQuantityString(PluralIds.searchResults, count, count)
        }
        return raw.trim()
    }

    companion object
}
