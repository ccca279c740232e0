/*
 * Parses a user vehicle whose fields come from a fragment. It reads __typename first, then rewinds
 * and lets VehicleDetailsAdapter read the same object again for the fragment's fields. Writing
 * puts __typename and the fragment's fields into one flat object.
 */
package app.graphql.adapter

import app.graphql.adapter2.VehicleDetailsAdapter
import app.graphql.operations.MatchUserVehicleByVinQuery.UserVehicle
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedFragmentAdapter: Adapter<UserVehicle> {
	val responseNames = listOf(
		"__typename",
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVehicle {
		var __typename: String? = null

		while (true) {
			when (reader.selectName(responseNames)) {
				0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		reader.rewind() // pass all to fragment adapters
		val vehicleInfoFragment = VehicleDetailsAdapter.fromJson(reader, customScalarAdapters)

		// The check runs only after the fragment is parsed, so a missing __typename still costs a
		// full fragment read before missingField raises. Past this line __typename is known to be
		// non-null.
		if (__typename == null) missingField(reader, "__typename")

		return UserVehicle(__typename, vehicleInfoFragment)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVehicle) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		VehicleDetailsAdapter.toJson(writer, customScalarAdapters, value.userVehicleFragment)
	}
}
