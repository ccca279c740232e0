/*
 * Converts a ListingProperties.ModelYear to and from the fields of a JSON object with three
 * optional nested values: an awards array, a links object and a reviews object. fromJson stores
 * each value under the key that selectName matches. It stops at the first result outside 0 to 2.
 * toJson passes straight to writeRecord, which writes the same three keys in FIELD_NAMES order.
 * Neither side opens or closes the JSON object, so the caller must already have the reader or
 * writer inside it.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

// The adapter.obj() calls are the default-argument form of the object adapter.
object ListingExtrasAdapter : Adapter<ListingProperties.ModelYear> {
    /**
     * A name's position in this list is the branch number in fromJson's when. Reordering or
     * inserting names changes which variable a key is stored in unless every branch is renumbered.
     */
    @JvmField
    val FIELD_NAMES: List<String> = listOf("awards", "newVehicleInventoryProgramLinks", "reviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.ModelYear {
        var awards: List<ListingProperties.Award?>? = null
        var newVehicleInventoryProgramLinks: ListingProperties.NewVehicleInventoryProgramLinks? = null
        var reviews: ListingProperties.Reviews1? = null
        // Keys may arrive in any order, and a key seen twice is read twice, so the later value
        // wins. Any key that never appears leaves its variable null, so an empty object yields a
        // ModelYear with all three fields null.
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // awards elements are declared nullable, and the element adapter gets its own
                // IntAdapter wrapping inside the list.
                0 -> awards = AwardAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> newVehicleInventoryProgramLinks = LinksAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> reviews = RatingSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ListingProperties.ModelYear(
            awards = awards,
            newVehicleInventoryProgramLinks = newVehicleInventoryProgramLinks,
            reviews = reviews
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.ModelYear) {
        writeRecord(writer, customScalarAdapters, value)
    }

    fun writeRecord(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.ModelYear) {
        writer.name("awards")
        // Reading the chain from the inside out: obj() opens and closes each award's braces, the
        // inner nullable() lets an array element be JSON null, list() walks the array, and the
        // outer nullable() lets the whole field be JSON null.
        AwardAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.awards)

        writer.name("newVehicleInventoryProgramLinks")
        LinksAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.newVehicleInventoryProgramLinks)

        writer.name("reviews")
        RatingSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reviews)
    }
}
