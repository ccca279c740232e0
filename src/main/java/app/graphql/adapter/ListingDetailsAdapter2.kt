package app.graphql.adapter

import app.graphql.operations.SuggestedSearchQuery
import com.apollographql.apollo.api.json.JsonReader

object ListingDetailsAdapter2 : K1.a_2<SuggestedSearchQuery.SuggestedSearch>
{
    /**
     * The seven names map to cases 0 to 6 in b, with "make" at 3 and "model" at 4. Adding a name
     * means adding a case at its position.
     */
    val RESPONSE_NAMES = listOf("expiration", "impressionUrl", "trackingUrl", "make", "model", "stockType", "year")

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: SuggestedSearchQuery.SuggestedSearch)
    {
        writer.q0("expiration")
        K1.b_2.i.a(writer, customScalarAdapters, value.expiration)
        writer.q0("impressionUrl")
        K1.b_2.i.a(writer, customScalarAdapters, value.impressionUrl)
        writer.q0("trackingUrl")
        K1.b_2.i.a(writer, customScalarAdapters, value.trackingUrl)
        writer.q0("make")
        // make goes through SlugNameAdapter and model through SlugNameAdapter2 because they hold
        // different types, Make and Model. b uses the same wrappers, so both directions agree.
        K1.b_2.b(K1.b_2.d(SlugNameAdapter, false)).a(writer, customScalarAdapters, value.make)
        writer.q0("model")
        K1.b_2.b(K1.b_2.d(SlugNameAdapter2, false)).a(writer, customScalarAdapters, value.model)
        writer.q0("stockType")
        K1.b_2.i.a(writer, customScalarAdapters, value.stockType)
        writer.q0("year")
        K1.b_2.i.a(writer, customScalarAdapters, value.year)
    }

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): SuggestedSearchQuery.SuggestedSearch
    {
        var expiration: String? = null
        var impressionUrl: String? = null
        var trackingUrl: String? = null
        var make: SuggestedSearchQuery.Make? = null
        var model: SuggestedSearchQuery.Model? = null
        var stockType: String? = null
        var year: String? = null

        while (true)
        {
            // No field is required here. Any key absent from the response stays null in the
            // returned SuggestedSearch.
            when (reader.S0(RESPONSE_NAMES))
            {
                0 -> expiration = K1.b_2.i.b(reader, customScalarAdapters)
                1 -> impressionUrl = K1.b_2.i.b(reader, customScalarAdapters)
                2 -> trackingUrl = K1.b_2.i.b(reader, customScalarAdapters)
                3 -> make = K1.b_2.b(K1.b_2.d(SlugNameAdapter, false)).b(reader, customScalarAdapters)
                4 -> model = K1.b_2.b(K1.b_2.d(SlugNameAdapter2, false)).b(reader, customScalarAdapters)
                5 -> stockType = K1.b_2.i.b(reader, customScalarAdapters)
                6 -> year = K1.b_2.i.b(reader, customScalarAdapters)
                else -> return SuggestedSearchQuery.SuggestedSearch(expiration, impressionUrl, trackingUrl, make, model, stockType, year)
            }
        }
    }
}
