/*
 * Writes a SearchFilterTaxonomyInput as JSON pairs: make is always present, and model and trim are
 * added only when they are Optional.Present. SearchFilterInputAdapter uses it for each entry of
 * the taxonomies list and wraps each call in an object, and decoding throws.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import app.graphql.input.SearchFilterTaxonomyInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader

object VehicleInputAdapter : Adapter<SearchFilterTaxonomyInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterTaxonomyInput){
		// make is required, so it is emitted even when model and trim are both absent, which gives
		// an object holding make alone.
		writer.name("make")
		StringAdapter.toJson(writer, customScalarAdapters, value.make)
	if (value.model is Optional.Present) {
		writer.name("model")
		NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.model)
	}
	if (value.trim is Optional.Present) {
		writer.name("trim")
		NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trim)
	}
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterTaxonomyInput = throw IllegalStateException("Input type used in output position")
}
