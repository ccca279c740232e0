/*
 * Converts the getUserVehicleIntakeOptions result of GetUserVehicleIntakeOptionsQuery between JSON
 * and GetUserVehicleIntakeOptions. Three fields are arrays of option objects and one is a single
 * grouped-features object, each passed by index to its own adapter, and every level may be null.
 * toJson writes the four keys back in the same order with the same adapter chains.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VehicleFeaturesAdapter : Adapter<GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions> {
    /**
     * Index order drives the when branches: 0 drivetrains, 1 transmissions, 2 engines, 3
     * groupedFeatures.
     */
    val RESPONSE_NAMES = listOf("drivetrains", "transmissions", "engines", "groupedFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions {
        var drivetrains: List<GetUserVehicleIntakeOptionsQuery.Drivetrain?>? = null
        var transmissions: List<GetUserVehicleIntakeOptionsQuery.Transmission?>? = null
        var engines: List<GetUserVehicleIntakeOptionsQuery.Engine?>? = null
        var groupedFeatures: GetUserVehicleIntakeOptionsQuery.GroupedFeatures? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain reads from the inside out: obj() for each element, nullable() so an
                // element may be null, list() for the array, and nullable() so the whole array may
                // be null. For example, [{...}, null] gives a two-item list whose second item is
                // null, and null gives a null list.
                0 -> drivetrains = IdNameSlugAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> transmissions = IdNameAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                // Engines use the same nullable list shape, with each element decoded by
                // VehicleAdapter.
                2 -> engines = VehicleAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                // A single optional object, not a list; null or absent leaves groupedFeatures
                // null.
                3 -> groupedFeatures = GroupedFeaturesAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is checked for presence, so any subset of the four keys still builds a result.
        return GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions(
            drivetrains = drivetrains,
            transmissions = transmissions,
            engines = engines,
            groupedFeatures = groupedFeatures
        )
    }

    /**
     * The write chains mirror the read chains exactly; changing one side alone would write JSON
     * that fromJson reads differently.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions) {
        writer.name("drivetrains")
        IdNameSlugAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.drivetrains)
        writer.name("transmissions")
        IdNameAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.transmissions)
        writer.name("engines")
        VehicleAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.engines)
        writer.name("groupedFeatures")
        GroupedFeaturesAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.groupedFeatures)
    }
}
