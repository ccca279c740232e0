/*
 * Checks RefinementsQuery both ways: how its variables serialise and how a response body parses
 * into its generated data classes. Both tests share one query built from a partly filled
 * SearchFilterInput.
 */
package app.graphql.operations

import app.graphql.input.SearchFilterInput
import app.graphql.input.SearchFilterTaxonomyInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.torsavex.android.apollo.type.RangeSelectionType
import com.torsavex.android.apollo.type.StockType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The filter screens (job 5) send a SearchFilterInput through RefinementsQuery and show its options. */
class RefinementsQueryTest {
    /**
     * Only three filter fields are present, and the taxonomy's third field is Absent, so the
     * expected variables contain no other keys.
     */
    private val query = RefinementsQuery(
        SearchFilterInput(
            listPriceMax = Optional.present(30000),
            stockType = Optional.present(StockType.NEW),
            taxonomies = Optional.present(listOf(SearchFilterTaxonomyInput("honda", Optional.present("civic"), Optional.Absent))),
        ),
        stockTypeOrMakesChanged = true,
    )

    @Test
    fun variablesCarryOnlyTheFieldsThatAreSet() {
        // MapJsonWriter builds plain maps and lists rather than text, so the result compares
        // directly with a map literal.
        val writer = MapJsonWriter()
        writer.beginObject()
        // Variables are written into an already open object, which is why beginObject and
        // endObject wrap this call.
        query.serializeVariables(writer, CustomScalarAdapters.Empty, false)
        writer.endObject()
        // StockType.NEW is written by its enum name, and fields left absent produce no key at all.
        assertEquals(
            mapOf(
                "filter" to mapOf(
                    "listPriceMax" to 30000,
                    "stockType" to "NEW",
                    "taxonomies" to listOf(mapOf("make" to "honda", "model" to "civic")),
                ),
                "stockTypeOrMakesChanged" to true,
            ),
            writer.root(),
        )
    }

    @Test
    fun responseBecomesSearchOptions() {
        // The ${'$'} escape puts a literal dollar sign into the raw string, where a bare $ would
        // start a template.
        val json = """{"data":{"refinementData":{"totalEntries":12,"searchOptions":{
            "availableMakes":[{"count":12,"name":"Honda","value":"honda"}],
            "priceBuckets":[{"name":"${'$'}30,000","value":30000}],
            "electricTotalRangeMiles":{"max":400,"min":100,"name":"Range","selectionType":"MIN","step":50,"unit":"miles","unitSingular":"mile"},
            "stockTypeMakes":null}}}}"""
        // dataOrThrow throws when the parsed response has no data, so a parse problem fails the
        // test here.
        val data = query.parseJsonResponse(Buffer().writeUtf8(json).jsonReader()).dataOrThrow()
        val options = data.refinementData!!.searchOptions!!
        assertEquals(12, data.refinementData!!.totalEntries)
        // Generated data classes compare by value, so the expected make is built positionally as
        // count, name and value.
        assertEquals(listOf(RefinementsQuery.AvailableMake(12, "Honda", "honda")), options.availableMakes)
        assertEquals(30000, options.priceBuckets!!.single().value)
        // The JSON string "MIN" becomes the matching RangeSelectionType constant.
        assertEquals(RangeSelectionType.MIN, options.electricTotalRangeMiles!!.selectionType)
        // An explicit JSON null on a nullable field parses to null.
        assertNull(options.stockTypeMakes)
    }
}
