package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

/**
 * Same layout as the multi-select adapter, except that options hold Convenience through
 * ConvenienceAdapter and a single value replaces the values list.
 */
object SingleValueFilterAdapter : K1.a_2<FilterComponents.OnSingleSelectComponent> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("options", "optionsSoftSearchable", "softSearchPrompt", "uiEnabled", "value", "valueDisplay")

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): FilterComponents.OnSingleSelectComponent {
        var options: List<Convenience>? = null
        var optionsSoftSearchable: Boolean? = null
        var softSearchPrompt: String? = null
        var uiEnabled: Boolean? = null
        var value: String? = null
        var valueDisplay: String? = null
        while(true) {
            // Branch numbers follow FIELD_NAMES positions. Any other result ends the loop, and a
            // repeated key keeps its last value.
            when(reader.selectName(FIELD_NAMES)) {
                0 -> options = K1.b_2.b(K1.b_2.a(K1.b_2.c(ConvenienceAdapter, true))).b(reader, customScalarAdapters)
                1 -> optionsSoftSearchable = K1.b_2.f.b(reader, customScalarAdapters)
                2 -> softSearchPrompt = K1.b_2.i.b(reader, customScalarAdapters)
                3 -> uiEnabled = K1.b_2.f.b(reader, customScalarAdapters)
                4 -> value = K1.b_2.a.b(reader, customScalarAdapters)
                5 -> valueDisplay = K1.b_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Three fields fall back to K1.f_2.a when unset: optionsSoftSearchable, uiEnabled and
        // value. value is read through K1.b_2.a, not the K1.b_2.i used for softSearchPrompt and
        // valueDisplay.
        return FilterComponents.OnSingleSelectComponent(
            options = options,
            optionsSoftSearchable = optionsSoftSearchable ?: K1.f_2.a(reader, "optionsSoftSearchable"),
            softSearchPrompt = softSearchPrompt,
            uiEnabled = uiEnabled ?: K1.f_2.a(reader, "uiEnabled"),
            value = value ?: K1.f_2.a(reader, "value"),
            valueDisplay = valueDisplay
        )
    }

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: FilterComponents.OnSingleSelectComponent) {
        writeRecord(writer, customScalarAdapters, value)
    }

    fun writeRecord(writer: O1.d_2, customScalarAdapters: K1.A_2, value: FilterComponents.OnSingleSelectComponent) {
        writer.q0("options")
        K1.b_2.b(K1.b_2.a(K1.b_2.c(ConvenienceAdapter, true))).a(writer, customScalarAdapters, value.options)

        writer.q0("optionsSoftSearchable")
        K1.b_2.f.a(writer, customScalarAdapters, value.optionsSoftSearchable)

        writer.q0("softSearchPrompt")
        K1.b_2.i.a(writer, customScalarAdapters, value.softSearchPrompt)

        writer.q0("uiEnabled")
        K1.b_2.f.a(writer, customScalarAdapters, value.uiEnabled)

        writer.q0("value")
        K1.b_2.a.a(writer, customScalarAdapters, value.value)

        writer.q0("valueDisplay")
        K1.b_2.i.a(writer, customScalarAdapters, value.valueDisplay)
    }
}
