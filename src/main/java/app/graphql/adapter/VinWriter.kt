/*
 * Writes the optional vin variable of the VIN match query, leaving the key out entirely when the
 * value is absent.
 */
package app.graphql.adapter

import app.graphql.operations.MatchUserVehicleByVinQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object VinWriter {
	fun writeVin(writer: JsonWriter, value: MatchUserVehicleByVinQuery, customScalarAdapters: CustomScalarAdapters, writeApolloNull: Boolean) {
		if (value.vin is Optional.Present) {
			writer.name("vin")
			// present() unwraps Optional.Present, so Present(null) writes "vin": null.
			NullableStringAdapter.present()
				.toJson(writer, customScalarAdapters, value.vin)
		}
	}
}
