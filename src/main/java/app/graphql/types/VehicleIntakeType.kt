/*
 * Serializes a UserVehicleIntake input object into a GraphQL request and refuses to read one back.
 * toJson pairs each JSON key with its Optional field and writes only the Present ones, in list
 * order.
 */
package app.graphql.types

import app.graphql.input.UserVehicleIntake
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny

/**
 * Input adapter of [UserVehicleIntake]: writes each Present field under its name and leaves Absent
 * fields out.
 */
object VehicleIntakeType : Adapter<UserVehicleIntake> {
    /**
     * Always throws, so this adapter can only be used when writing variables, never when parsing a
     * response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVehicleIntake =
        throw IllegalStateException("Input type used in output position")

    /**
     * Writes names and values but no braces, so the caller must already have begun an object on
     * writer and must end it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVehicleIntake) {
        listOf(
            "accident" to value.accident,
            "chromeEngineId" to value.chromeEngineId,
            "chromeStyleId" to value.chromeStyleId,
            "chromeTransmissionId" to value.chromeTransmissionId,
            "cleanHistoryReport" to value.cleanHistoryReport,
            "drivetrainId" to value.drivetrainId,
            "exteriorColorId" to value.exteriorColorId,
            "id" to value.id,
            "interiorColorId" to value.interiorColorId,
            "keys" to value.keys,
            "licensePlate" to value.licensePlate,
            "mileage" to value.mileage,
            "offerConsent" to value.offerConsent,
            "oneOwner" to value.oneOwner,
            "price" to value.price,
            "sellersNotes" to value.sellersNotes,
            "step" to value.step,
            "vehicleDefinitionId" to value.vehicleDefinitionId,
            "vehicleFeatureIds" to value.vehicleFeatureIds,
            "vin" to value.vin,
            "zipCodeInput" to value.zipCodeInput,
        ).forEach { (name, field) ->
            if (field is Optional.Present<*>) {
                writer.name(name)
                // Present(null) still reaches here and is written as JSON null. An explicit null
                // therefore differs from an Absent field, whose key is left out.
                writer.writeAny(field.value)
            }
        }
    }
}
