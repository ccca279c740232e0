/*
 * Writes the userVehicleIntake variable of the update mutation as a named JSON object field, on a
 * writer that already has an object open.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateUserVehicleMutation
import app.graphql.types.VehicleIntakeType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UserVehicleIntakeAdapter {
	fun writeIntake(writer: JsonWriter, value: UpdateUserVehicleMutation, customScalarAdapters: CustomScalarAdapters, writeApolloNull: Boolean) {
		writer.name("userVehicleIntake")
		VehicleIntakeType.obj().toJson(writer, customScalarAdapters, value.userVehicleIntake)
	}
}
