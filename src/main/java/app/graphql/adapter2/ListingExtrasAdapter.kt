package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

// The K1.b_2.d(adapter, false, 1, null) calls are the default-argument form of the object adapter.
object ListingExtrasAdapter : K1.a_2<VehicleResearch.ModelYear> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("awards", "newVehicleInventoryProgramLinks", "reviews")

    /**
     * Keys may arrive in any order. Each branch index is that key's position in FIELD_NAMES, and a
     * repeated key overwrites the earlier value. All three fields are nullable with no fallback,
     * so an absent key leaves null.
     */
    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): VehicleResearch.ModelYear {
        var awards: List<VehicleDetails1?>? = null
        var newVehicleInventoryProgramLinks: VehicleResearch.NewVehicleInventoryProgramLinks? = null
        var reviews: VehicleResearch.Reviews1? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // awards elements are declared nullable, and the element adapter gets its own
                // K1.b_2.b wrapping inside the list.
                0 -> awards = K1.b_2.b(K1.b_2.a(K1.b_2.b(K1.b_2.d(VehicleDetailsAdapter2, false, 1, null)))).b(reader, customScalarAdapters)
                1 -> newVehicleInventoryProgramLinks = K1.b_2.b(K1.b_2.d(LinksAdapter, false, 1, null)).b(reader, customScalarAdapters)
                2 -> reviews = K1.b_2.b(K1.b_2.d(RatingSummaryAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return VehicleResearch.ModelYear(
            awards = awards,
            newVehicleInventoryProgramLinks = newVehicleInventoryProgramLinks,
            reviews = reviews
        )
    }

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: VehicleResearch.ModelYear) {
        writeRecord(writer, customScalarAdapters, value)
    }

    fun writeRecord(writer: O1.d_2, customScalarAdapters: K1.A_2, value: VehicleResearch.ModelYear) {
        writer.q0("awards")
        K1.b_2.b(K1.b_2.a(K1.b_2.b(K1.b_2.d(VehicleDetailsAdapter2, false, 1, null)))).a(writer, customScalarAdapters, value.awards)

        writer.q0("newVehicleInventoryProgramLinks")
        K1.b_2.b(K1.b_2.d(LinksAdapter, false, 1, null)).a(writer, customScalarAdapters, value.newVehicleInventoryProgramLinks)

        writer.q0("reviews")
        K1.b_2.b(K1.b_2.d(RatingSummaryAdapter, false, 1, null)).a(writer, customScalarAdapters, value.reviews)
    }
}
