package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes the multi-select component under the six keys in FIELD_NAMES. For each key, b
 * and writeRecord must build the same adapter chain.
 */
object OptionsFilterAdapter : K1.a_2<FilterComponents.OnMultiSelectComponent> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("options", "optionsSoftSearchable", "softSearchPrompt", "uiEnabled", "values", "valueDisplay")

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): FilterComponents.OnMultiSelectComponent {
        var options: List<TypedNode>? = null
        var optionsSoftSearchable: Boolean? = null
        var softSearchPrompt: String? = null
        var uiEnabled: Boolean? = null
        var values: List<String>? = null
        var valueDisplay: String? = null
        while(true) {
            // Each branch number is that key's position in FIELD_NAMES, so reordering the list
            // without renumbering would fill the wrong fields. Any other result ends the loop. A
            // key seen twice keeps its last value.
            when(reader.selectName(FIELD_NAMES)) {
                0 -> options = K1.b_2.b(K1.b_2.a(K1.b_2.c(TypedNodeAdapter2, true))).b(reader, customScalarAdapters)
                1 -> optionsSoftSearchable = K1.b_2.f.b(reader, customScalarAdapters)
                2 -> softSearchPrompt = K1.b_2.i.b(reader, customScalarAdapters)
                3 -> uiEnabled = K1.b_2.f.b(reader, customScalarAdapters)
                4 -> values = K1.b_2.b(K1.b_2.a(K1.b_2.a)).b(reader, customScalarAdapters)
                5 -> valueDisplay = K1.b_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only optionsSoftSearchable and uiEnabled fall back to K1.f_2.a when unset. The other
        // four stay null.
        return FilterComponents.OnMultiSelectComponent(
            options = options,
            optionsSoftSearchable = optionsSoftSearchable ?: K1.f_2.a(reader, "optionsSoftSearchable"),
            softSearchPrompt = softSearchPrompt,
            uiEnabled = uiEnabled ?: K1.f_2.a(reader, "uiEnabled"),
            values = values,
            valueDisplay = valueDisplay
        )
    }

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: FilterComponents.OnMultiSelectComponent) {
        writeRecord(writer, customScalarAdapters, value)
    }

    fun writeRecord(writer: O1.d_2, customScalarAdapters: K1.A_2, value: FilterComponents.OnMultiSelectComponent) {
        writer.q0("options")
        K1.b_2.b(K1.b_2.a(K1.b_2.c(TypedNodeAdapter2, true))).a(writer, customScalarAdapters, value.options)

        writer.q0("optionsSoftSearchable")
        K1.b_2.f.a(writer, customScalarAdapters, value.optionsSoftSearchable)

        writer.q0("softSearchPrompt")
        K1.b_2.i.a(writer, customScalarAdapters, value.softSearchPrompt)

        writer.q0("uiEnabled")
        K1.b_2.f.a(writer, customScalarAdapters, value.uiEnabled)

        writer.q0("values")
        K1.b_2.b(K1.b_2.a(K1.b_2.a)).a(writer, customScalarAdapters, value.values)

        writer.q0("valueDisplay")
        K1.b_2.i.a(writer, customScalarAdapters, value.valueDisplay)
    }
}
