/*
 * Converts FormActionElementProperties to and from JSON as one optional actionElement field. In
 * both directions the nested value goes to ActionsFooterAdapter through a buffered, nullable
 * wrapper.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import app.graphql.adapter2.FormActionElementProperties.ActionElement
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ActionElementAdapter : Adapter<FormActionElementProperties> {
    val RESPONSE_NAMES: List<String> = listOf("actionElement")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormActionElementProperties {
        var actionElement: ActionElement? = null
        while(true){
            // Index 0 means the actionElement key, and any other result from selectName ends the
            // loop. An absent key leaves actionElement null rather than failing.
            when(reader.selectName(RESPONSE_NAMES)){
                0-> actionElement = ActionsFooterAdapter.obj(true).nullable().fromJson(reader,customScalarAdapters)
                else -> break
            }
        }
        return FormActionElementProperties(actionElement = actionElement)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FormActionElementProperties
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FormActionElementProperties
    ) {
        // Only the name/value pair is written here, so the enclosing object must already be open.
        writer.name("actionElement")
        ActionsFooterAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.actionElement)
    }

}
