/*
 * Builds a LookupVehicleQuery.ChromeStyle from one JSON object that holds both __typename and the
 * fields of a fragment parsed by NameIdAdapter2. fromJson reads the object twice: first for
 * __typename, then, after a rewind, for the fragment. The reader it receives must therefore be
 * able to rewind. toJson writes __typename and then lets NameIdAdapter2 add its fields into the
 * same object.
 */
package app.graphql.adapter

import app.graphql.adapter2.NameIdAdapter2
import app.graphql.operations.LookupVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LookupVehicleChromeStyleAdapter : Adapter<LookupVehicleQuery.ChromeStyle> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery.ChromeStyle {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.rewind()
    // The __typename check runs only after the fragment is parsed, so a missing typename still
    // fails even when the fragment reads fine.
    val chromeStyleFragment = NameIdAdapter2.fromJson(reader, customScalarAdapters)
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return LookupVehicleQuery.ChromeStyle(
      __typename = typename,
      chromeStyleFragment = chromeStyleFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LookupVehicleQuery.ChromeStyle,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, because the fragment's fields sit beside __typename rather than
    // under a key of their own.
    NameIdAdapter2.toJson(writer, customScalarAdapters, value.chromeStyleFragment)

  }
}
