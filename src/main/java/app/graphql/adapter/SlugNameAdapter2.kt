package app.graphql.adapter

import app.graphql.operations.SuggestedSearchQuery
import com.apollographql.apollo.api.json.JsonReader

object SlugNameAdapter2 : K1.a_2<SuggestedSearchQuery.Model>
{
    /**
     * Positions here set the case numbers in b: "slug" is 0 and "name" is 1.
     */
    val RESPONSE_NAMES = listOf("slug", "name")

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: SuggestedSearchQuery.Model)
    {
        writer.q0("slug")
        K1.b_2.i.a(writer, customScalarAdapters, value.slug)
        writer.q0("name")
        K1.b_2.i.a(writer, customScalarAdapters, value.name)
    }

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): SuggestedSearchQuery.Model
    {
        var slug: String? = null
        var name: String? = null

        while (true)
        {
            // No field is required. A key missing from the response leaves its field null in the
            // returned Model.
            when (reader.S0(RESPONSE_NAMES))
            {
                0 -> slug = K1.b_2.i.b(reader, customScalarAdapters)
                1 -> name = K1.b_2.i.b(reader, customScalarAdapters)
                else -> return SuggestedSearchQuery.Model(slug, name)
            }
        }
    }
}
