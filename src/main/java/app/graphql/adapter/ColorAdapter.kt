package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.json.JsonReader

object ColorAdapter : K1.a_2<RefinementsQuery.ExteriorColor>
{
    /**
     * Case numbers in b follow this order: count 0, name 1, value 2, hexCode 3. These are the
     * fields of CountNameValueAdapter3 plus hexCode.
     */
    val RESPONSE_NAMES = listOf("count", "name", "value", "hexCode")

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: RefinementsQuery.ExteriorColor)
    {
        writer.q0("count")
        K1.b_2.b.a(writer, customScalarAdapters, value.count)
        writer.q0("name")
        K1.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.q0("value")
        K1.b_2.a.a(writer, customScalarAdapters, value.value)
        writer.q0("hexCode")
        K1.b_2.a.a(writer, customScalarAdapters, value.hexCode)
    }

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): RefinementsQuery.ExteriorColor
    {
        var count: Int? = null
        var name: String? = null
        var value: String? = null
        var hexCode: String? = null

        while (true)
        {
            when (reader.S0(RESPONSE_NAMES))
            {
                0 -> count = K1.b_2.b.b(reader, customScalarAdapters)
                1 -> name = K1.b_2.a.b(reader, customScalarAdapters)
                2 -> value = K1.b_2.a.b(reader, customScalarAdapters)
                3 -> hexCode = K1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required. Each one still null after the loop is passed by name to
        // K1.f_2.a, in list order.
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

        if (hexCode == null)
        {
            K1.f_2.a(reader, "hexCode")
        }

        // hexCode is passed through as read, and its format is not checked here.
        return RefinementsQuery.ExteriorColor(count, name, value, hexCode)
    }
}
