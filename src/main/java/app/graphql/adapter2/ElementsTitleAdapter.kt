/*
 * Maps a JSON object with an elements array and a title string to ElementProperties and back. Each
 * array entry is decoded by ElementAdapter wrapped with obj(buffered = true), which reads the
 * entry into memory first so that an adapter further down that calls rewind can replay it; list()
 * applies this to every item. Both keys are required, and fromJson fails through missingField if
 * either one is absent.
 */
package app.graphql.adapter2

import app.graphql.adapter2.ElementProperties.Element
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ElementsTitleAdapter : Adapter<ElementProperties>{
    val RESPONSE_NAMES = listOf("elements", "title")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementProperties {
        var _elements: List<Element>? = null
        var _title :String? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // A new buffered list adapter is built on each call. An empty JSON array yields an
                // empty list, which passes the null check below.
                0 -> _elements = ElementAdapter.obj(buffered = true).list().fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks come after the loop so the two keys may appear in either order; elements is
        // checked first, so an object lacking both reports elements.
        if(_elements == null) {
            missingField(reader, "elements")
        }
        if(_title == null) {
            missingField(reader, "title")
        }
        return ElementProperties(elements = _elements, title = _title)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElementProperties) {
        writer.name("elements")
        // Writing goes through the same buffered list wrapper as reading, so each element is
        // written by ElementAdapter inside its own object.
        ElementAdapter.obj(buffered = true).list().toJson(writer, customScalarAdapters, value.elements)
        
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
    
}
