/*
 * Converts the private seller offer module object to ListingProperties.PrivateSellerOfferModule
 * and back. All eight fields are optional: fromJson keeps null for any key that is absent or null.
 * toJson writes every key and uses JSON null for missing values, so a round trip turns absent keys
 * into explicit nulls.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object PrivateSellerOfferModuleAdapter : Adapter<ListingProperties.PrivateSellerOfferModule> {

    /**
     * Positions in this list are the indexes the when in fromJson switches on; reordering names
     * without reordering the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("title", "description", "tutorialTitle", "tutorialUrl", "bulletPoints", "thirdPartySlogan", "makeAnOfferButtonText", "makeAnOfferButtonUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.PrivateSellerOfferModule {

        var title: String? = null
        var description: String? = null
        var tutorialTitle: String? = null
        var tutorialUrl: String? = null
        var bulletPoints: List<String?>? = null
        var thirdPartySlogan: String? = null
        var makeAnOfferButtonText: String? = null
        var makeAnOfferButtonUrl: String? = null

        // A key seen twice is read twice, and the later value replaces the earlier one.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tutorialTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tutorialUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // bulletPoints allows null both for the whole list and for each entry: ["Fast",
                // null] becomes listOf("Fast", null) and JSON null becomes null.
                4 -> bulletPoints = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                5 -> thirdPartySlogan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> makeAnOfferButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> makeAnOfferButtonUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is checked with missingField, so an empty object yields a module with every
        // field null.
        return ListingProperties.PrivateSellerOfferModule(
            title = title,
            description = description,
            tutorialTitle = tutorialTitle,
            tutorialUrl = tutorialUrl,
            bulletPoints = bulletPoints,
            thirdPartySlogan = thirdPartySlogan,
            makeAnOfferButtonText = makeAnOfferButtonText,
            makeAnOfferButtonUrl = makeAnOfferButtonUrl
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.PrivateSellerOfferModule) {

        // Keys are written in the same order as RESPONSE_NAMES.
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("tutorialTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tutorialTitle)
        writer.name("tutorialUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tutorialUrl)
        writer.name("bulletPoints")
        // The same list().nullable() chain as in fromJson keeps null entries and a null list as
        // they are.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bulletPoints)
        writer.name("thirdPartySlogan")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.thirdPartySlogan)
        writer.name("makeAnOfferButtonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.makeAnOfferButtonText)
        writer.name("makeAnOfferButtonUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.makeAnOfferButtonUrl)

    }

}
