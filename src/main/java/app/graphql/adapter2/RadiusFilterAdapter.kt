/*
 * Converts ComponentProperties.OnGeoComponent to and from JSON. It holds an optional list of
 * option objects decoded by TypedNodeRefAdapter, plus six required scalar fields: five strings and
 * one boolean. fromJson fills local variables in any key order, then insists that each required
 * field was seen. write emits all seven keys in fieldNames order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RadiusFilterAdapter : Adapter<ComponentProperties.OnGeoComponent> {
  val fieldNames = listOf("options", "radiusDisplay", "radiusMiles", "radiusTitle",
      "uiEnabled", "zipCode", "zipCodeTitle");

  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): ComponentProperties.OnGeoComponent {
    // Both the list and each of its elements may be null, matching the
    // nullable().list().nullable() chain used to read and write it.
    var options: List<ComponentProperties.Option2?>? = null
    var radiusDisplay: String? = null
    var radiusMiles: String? = null
    var radiusTitle: String? = null
    var uiEnabled: Boolean? = null
    var zipCode: String? = null
    var zipCodeTitle: String? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) is the buffered form of the object wrapper, used only here in this file. The
        // outer nullable() lets options be a JSON null, and the inner one allows null entries, so
        // [null, {...}] yields a list whose first element is null.
        0 -> options = TypedNodeRefAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> radiusDisplay = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> radiusMiles = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> radiusTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> zipCode = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> zipCodeTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Checks run in this order, so input missing both radiusMiles and zipCode reports radiusMiles
    // first. Each missingField returns Nothing, which lets the constructor take the locals as
    // non-null.
    if (radiusDisplay == null) missingField(reader, "radiusDisplay")
    if (radiusMiles == null) missingField(reader, "radiusMiles")
    if (radiusTitle == null) missingField(reader, "radiusTitle")
    if (uiEnabled == null) missingField(reader, "uiEnabled")
    if (zipCode == null) missingField(reader, "zipCode")
    if (zipCodeTitle == null) missingField(reader, "zipCodeTitle")
    return ComponentProperties.OnGeoComponent(options, radiusDisplay, radiusMiles, radiusTitle,
        uiEnabled, zipCode, zipCodeTitle)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: ComponentProperties.OnGeoComponent) = write(writer,
      customScalarAdapters, value)

  /**
   * Serialize the given value to the writer.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ComponentProperties.OnGeoComponent) {
    // Every key is written even when options is null; in that case the nullable wrapper emits a
    // JSON null.
    writer.name("options")
    TypedNodeRefAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    writer.name("radiusDisplay")
    StringAdapter.toJson(writer, customScalarAdapters, value.radiusDisplay)
    writer.name("radiusMiles")
    StringAdapter.toJson(writer, customScalarAdapters, value.radiusMiles)
    writer.name("radiusTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.radiusTitle)
    writer.name("uiEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)
    writer.name("zipCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    writer.name("zipCodeTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipCodeTitle)
  }
}
