/*
 * Converts the grouped feature lists of the vehicle intake options between JSON and Kotlin, giving
 * each of the five categories to its own item adapter. Both directions wrap that item adapter the
 * same way, so each category is an optional array whose entries may also be null. No field is
 * required: fromJson fills only the categories it meets and leaves the rest null. toJson always
 * writes all five, with JSON null where a list is null.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.GroupedFeatures
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Convenience
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Entertainment
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Exterior
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Safety
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Seating
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GroupedFeaturesAdapter : Adapter<GroupedFeatures> {
	/**
	 * The index of each name is what selectName returns and what the when below branches on, so
	 * this order must stay in step with those branches.
	 */
	val responseNames = listOf(
		"convenience",
		"entertainment",
		"exterior",
		"safety",
		"seating",
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedFeatures {
		var _convenience: List<Convenience?>? = null
		var _entertainment: List<Entertainment?>? = null
		var _exterior: List<Exterior?>? = null
		var _safety: List<Safety?>? = null
		var _seating: List<Seating?>? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// The wrappers apply from the inside out: obj reads one object with the item
				// adapter, nullable lets an entry be null, list reads the array, and the outer
				// nullable lets the whole field be null. For example, [null, {...}] gives a
				// two-entry list whose first entry is null.
				0 -> _convenience = IdNameCategoryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> {
                    _entertainment = NamedCategoryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    _exterior = NamedCategoryItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    _safety = app.graphql.adapter.VehicleTypeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    _seating = NamedEntityAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // There is no missingField check here, so an input of {} gives a GroupedFeatures with all
        // five lists null.
        return GroupedFeatures(
            convenience = _convenience,
            entertainment = _entertainment,
            exterior = _exterior,
            safety = _safety,
            seating = _seating
        )
    }

    /**
     * No beginObject is written, so the writer must already be inside an object when this runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedFeatures) {
        writer.name("convenience")
        IdNameCategoryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.convenience)

        writer.name("entertainment")
        NamedCategoryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.entertainment)

        writer.name("exterior")
        NamedCategoryItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.exterior)

        writer.name("safety")
        app.graphql.adapter.VehicleTypeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.safety)

        writer.name("seating")
        NamedEntityAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seating)

    }
}
