/*
 * Maps ComponentProperties.OnToggleComponent to and from JSON as two required booleans, enabled
 * and uiEnabled. fromJson collects them in any order and then demands both. toJson always writes
 * both names in list order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object FeatureFlagsAdapter : Adapter<ComponentProperties.OnToggleComponent> {

    internal val RESPONSE_NAMES = listOf(
        "enabled",
        "uiEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ComponentProperties.OnToggleComponent {
        var enabled: Boolean? = null
        var uiEnabled: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter takes no null, so an explicit JSON null here fails instead of
                // being stored.
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A key absent from the input leaves its local null, and missingField then throws naming
        // that key, so a partial object never yields an OnToggleComponent.
        return ComponentProperties.OnToggleComponent(enabled = enabled ?: missingField(reader, "enabled"),
        uiEnabled = uiEnabled ?: missingField(reader, "uiEnabled"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ComponentProperties.OnToggleComponent) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("uiEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)
    }
}
