/*
 * Reads and writes the RefinementData object, where both the entry count and the search options
 * may be missing or null. The options object itself is handled by FilterOptionsAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery.RefinementData
import app.graphql.operations.RefinementsQuery.SearchOptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Converts refinement results (total entries and search options) between JSON and Kotlin objects.
 */
object SearchResultsAdapter : Adapter<RefinementData> {
	val responseNames = listOf(
		"totalEntries",
		"searchOptions"
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementData {
		var _totalEntries: Int? = null
		var _searchOptions: SearchOptions? = null
		while (true) {
			when (reader.selectName(responseNames)) {
                // An explicit null and an absent totalEntries both leave the value null, so the
                // two cases cannot be told apart after parsing.
                0 -> _totalEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				1 -> _searchOptions = FilterOptionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return RefinementData(totalEntries = _totalEntries, searchOptions = _searchOptions)
	}

	/**
	 * Both names are always written, so a parsed object that lacked searchOptions is written back
	 * with "searchOptions": null rather than leaving the key out.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementData) {
		writer.name("totalEntries")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalEntries)

		writer.name("searchOptions")
		FilterOptionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.searchOptions)
	}
}
