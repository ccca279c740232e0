/*
 * Converts DisclaimerProperties to and from the fields of a GraphQL response object. fromJson
 * reads keys in any order until the object ends and then builds the value, and toJson writes both
 * keys back in fixed order. Neither method opens or closes the JSON object itself, so this adapter
 * handles only the fields inside one.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DisclaimerPropertiesAdapter : Adapter<DisclaimerProperties> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches 0 and 1
     * must keep the same order.
     */
    val RESPONSE_NAMES = listOf("navigationLinks", "text")

    /**
     * Both fields are required: if either key never appeared by the end of the object,
     * missingField throws rather than returning a default.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisclaimerProperties {
        var navigationLinks: List<DisclaimerProperties.NavigationLink>? = null
        var text: String? = null
        while (true) {
            // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object,
            // which reaches the else branch; a repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The elements come from FormActionElementAdapter, read with true.obj(). The
                    // declared list type requires it to yield DisclaimerProperties.NavigationLink.
                    navigationLinks = FormActionElementAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    text = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else ->
                    return DisclaimerProperties(
                        navigationLinks = navigationLinks ?: missingField(reader, "navigationLinks"),
                        text = text ?: missingField(reader, "text")
                    )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisclaimerProperties): Unit {
        writer.name("navigationLinks")
        FormActionElementAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.navigationLinks)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
