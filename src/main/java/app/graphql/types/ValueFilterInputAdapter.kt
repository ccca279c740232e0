/*
 * Serializes a SelectedSearchFilterInput into JSON pairs. filter is always written, and the
 * remaining fields appear only when they are Optional.Present. point is nested through
 * PointInputAdapter, and like the other input adapters here, this one cannot be read back.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import app.graphql.input.SelectedSearchFilterInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader

object ValueFilterInputAdapter : Adapter<SelectedSearchFilterInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedSearchFilterInput){
	if (value.enabled is Optional.Present) {
		writer.name("enabled")
		NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enabled)
	}
		// filter is a required, non-Optional string, so it is written unconditionally through
		// StringAdapter, which takes no null.
		writer.name("filter")
		StringAdapter.toJson(writer, customScalarAdapters, value.filter)
	if (value.point is Optional.Present) {
		writer.name("point")
		PointInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.point)
	}
	if (value.radiusMiles is Optional.Present) {
		writer.name("radiusMiles")
		// radiusMiles is a nullable integer, so Present(null) writes null.
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.radiusMiles)
	}
	if (value.value is Optional.Present) {
		writer.name("value")
		NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
	}
	if (value.values is Optional.Present) {
		writer.name("values")
		// Unlike the slug lists in SearchFilterInputAdapter, the list itself may be null but its
		// entries go through the non-null StringAdapter, so every element must be a string.
		StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.values)
	}
	if (value.zipCode is Optional.Present) {
		writer.name("zipCode")
		NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zipCode)
	}
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedSearchFilterInput = throw IllegalStateException("Input type used in output position")
}
