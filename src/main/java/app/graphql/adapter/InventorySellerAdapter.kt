/*
 * Maps PreviewListingQuery.PreviewListing to and from JSON as two optional nested objects,
 * inventory and seller. Each one goes to its own adapter, VehicleSummaryAdapter or SellerAdapter,
 * through obj().nullable(), which handles the nested braces and lets either be null. writeValue
 * always emits both names in a fixed order and writes null for a missing part, while fromJson
 * fills whichever the reader reports and leaves the rest null.
 */
package app.graphql.adapter

import app.graphql.operations.PreviewListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

private val RESPONSE_FIELDS = listOf(
    "inventory",
    "seller"
)

internal object InventorySellerAdapter : Adapter<PreviewListingQuery.PreviewListing> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PreviewListingQuery.PreviewListing,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PreviewListingQuery.PreviewListing {
        var inventory: PreviewListingQuery.Inventory? = null
        var seller: PreviewListingQuery.Seller? = null
        while (true) {
            // Index 0 is "inventory" and 1 is "seller", matching the order of RESPONSE_FIELDS;
            // reordering that list without changing these branches would swap the adapters.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> inventory = VehicleSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> seller = SellerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PreviewListingQuery.PreviewListing(
            inventory = inventory,
            seller = seller
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PreviewListingQuery.PreviewListing
    ) {
        writer.name("inventory")
        VehicleSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
        writer.name("seller")
        SellerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.seller)
    }
}
