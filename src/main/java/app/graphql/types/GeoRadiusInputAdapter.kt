/*
 * Writes a SearchFilterAreaInput as JSON name/value pairs and omits absent fields. The point goes
 * through PointInputAdapter and radiusKm is written as a nullable integer. Like the other input
 * adapters here, it only serializes, and fromJson always throws.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import app.graphql.input.SearchFilterAreaInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader

object GeoRadiusInputAdapter : Adapter<SearchFilterAreaInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterAreaInput){
	if (value.point is Optional.Present) {
		writer.name("point")
		// The adapters apply outermost-first: present() unwraps the Optional, nullable() writes
		// null for a null point, and obj() opens and closes a nested JSON object around the pairs
		// that PointInputAdapter writes.
		PointInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.point)
	}
	if (value.radiusKm is Optional.Present) {
		writer.name("radiusKm")
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.radiusKm)
	}
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterAreaInput = throw IllegalStateException("Input type used in output position")
}
