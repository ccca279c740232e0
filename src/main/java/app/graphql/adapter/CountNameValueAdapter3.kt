package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.json.JsonReader

object CountNameValueAdapter3 : K1.a_2<RefinementsQuery.EntertainmentFeature>
{
    /**
     * Case numbers in b follow this order: count is 0, name is 1 and value is 2.
     */
    val RESPONSE_NAMES = listOf("count", "name", "value")

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: RefinementsQuery.EntertainmentFeature)
    {
        writer.q0("count")
        K1.b_2.b.a(writer, customScalarAdapters, value.count)
        writer.q0("name")
        K1.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.q0("value")
        K1.b_2.a.a(writer, customScalarAdapters, value.value)
    }

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): RefinementsQuery.EntertainmentFeature
    {
        var count: Int? = null
        var name: String? = null
        var value: String? = null

        while (true)
        {
            // A repeated key overwrites the earlier value.
            when (reader.S0(RESPONSE_NAMES))
            {
                0 -> count = K1.b_2.b.b(reader, customScalarAdapters)
                1 -> name = K1.b_2.a.b(reader, customScalarAdapters)
                2 -> value = K1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. Each one still null after the loop is passed by name to
        // K1.f_2.a, checked in the order count, name, value.
        if (count == null)
        {
            K1.f_2.a(reader, "count")
        }

        if (name == null)
        {
            K1.f_2.a(reader, "name")
        }

        if (value == null)
        {
            K1.f_2.a(reader, "value")
        }

        return RefinementsQuery.EntertainmentFeature(count, name, value)
    }
}
