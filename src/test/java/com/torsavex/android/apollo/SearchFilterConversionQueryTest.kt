/*
 * Parses a fixed GraphQL answer with the generated SearchFilterConversionQuery and maps each
 * selected filter to a SelectedSearchFilterParcel, then compares the result with the expected
 * list. parseJsonResponse works on the string alone, so no server or Robolectric is needed.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.parseJsonResponse
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search results page (job 4) opens on the filters that SRPResolverImpl gets back through this query. */
class SearchFilterConversionQueryTest {
    // stubs/backend/server.py's answer (to_selected) for a Toyota search up to $30,000 near 46204
    private val json = """{"data":{"listingSearch":{"selectedSearchFilters":[
        {"__typename":"SelectedSearchFilter","filter":"zip","value":null,"values":null,"zipCode":"46204","radiusMiles":50,"enabled":true},
        {"__typename":"SelectedSearchFilter","filter":"makes","value":null,"values":["toyota"],"zipCode":null,"enabled":true},
        {"__typename":"SelectedSearchFilter","filter":"list_price_max","value":"30000","values":null,"zipCode":null,"enabled":true}]}}}"""

    @Test
    fun parsesTheFiltersThePageOpensOn() {
        // dataAssertNoErrors throws if the answer has errors or no data, so a broken answer fails
        // here.
        val data = SearchFilterConversionQuery(SearchFilterInput()).parseJsonResponse(json).dataAssertNoErrors
        // The !! calls fail the test if listingSearch or its filter list parse as null.
        val filters = data.listingSearch!!.selectedSearchFilters!!.map { SelectedSearchFilterParcel(it.selectedSearchFilterProperties) }
        // Order follows the JSON array; fields that are null in the JSON are expected to equal the
        // parcel's defaults.
        assertEquals(
            listOf(
                SelectedSearchFilterParcel("zip", enabled = true, radiusMiles = 50, zipCode = "46204"),
                SelectedSearchFilterParcel("makes", enabled = true, values = listOf("toyota")),
                SelectedSearchFilterParcel("list_price_max", enabled = true, value = "30000"),
            ),
            filters,
        )
    }
}
