/*
 * Converts a SafetyFeature between a JSON object and Kotlin: a required integer count plus
 * required name and value strings. fromJson gathers the fields in whatever order they arrive and
 * builds the object once the reader has no more matching names. toJson writes the three name/value
 * pairs in fixed order into an object the writer already has open.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery.SafetyFeature
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CountedValueAdapter : Adapter<SafetyFeature> {
	/**
	 * Each name's position here is the index selectName returns, so the order must match the
	 * branches of the when in fromJson.
	 */
	val responseNames = listOf(
		"count",
		"name",
		"value",
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SafetyFeature {
		var _count: Int? = null
		var _name: String? = null
		var _value: String? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
				1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// A field never seen stays null, and the elvis passes it to missingField. An object
		// lacking, say, "value" therefore fails instead of producing a partial SafetyFeature.
		return SafetyFeature(
			count = _count ?: missingField(reader, "count"),
			name = _name ?: missingField(reader, "name"),
			value = _value ?: missingField(reader, "value")
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SafetyFeature) {
		writer.name("count")
		IntAdapter.toJson(writer, customScalarAdapters, value.count)

		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)

		writer.name("value")
		StringAdapter.toJson(writer, customScalarAdapters, value.value)
	}
}
