/*
 * Writes a SearchFilterPointInput's coordinates and srid as JSON pairs and skips any absent field;
 * coordinates are passed to CoordinatesInputAdapter inside their own object. GeoRadiusInputAdapter
 * and ValueFilterInputAdapter both reach it, and it cannot deserialize.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import app.graphql.input.SearchFilterPointInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader

object PointInputAdapter : Adapter<SearchFilterPointInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterPointInput){
	if (value.coordinates is Optional.Present) {
		writer.name("coordinates")
		CoordinatesInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
	}
	if (value.srid is Optional.Present) {
		writer.name("srid")
		// srid is written as a JSON number, or as null when it is Present(null).
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.srid)
	}
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterPointInput = throw IllegalStateException("Input type used in output position")
}
