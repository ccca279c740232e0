/*
 * Maps a two-string object to the type imported as KeyValue. fromJson reads both strings from an
 * already-opened object, and writeKeyValue writes them back in key-then-value order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.torsavex.android.apollo.fragment.ActionInputProperties as KeyValue
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyValueAdapter : Adapter<KeyValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValue {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is not wrapped in nullable(), so a JSON null for either field is not
          // read as null.
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either name never appeared, missingField stops parsing with an error naming that field.
      // A KeyValue is therefore only built with both strings set.
      if (key == null) missingField(reader, "key")
      if (value == null) missingField(reader, "value")
      return KeyValue(
        key = key,
        value = value
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: KeyValue
    ) {
      writeKeyValue(writer, customScalarAdapters, value)
    }

    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    fun writeKeyValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValue) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
