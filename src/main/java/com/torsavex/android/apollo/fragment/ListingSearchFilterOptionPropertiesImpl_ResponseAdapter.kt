package com.torsavex.android.apollo.fragment

import v5.b_2
import v5.d_2
import v5.x_2

import z5.f_2
import z5.g_2

object ListingSearchFilterOptionPropertiesImpl_ResponseAdapter {
  object ListingSearchFilterOptionProperties : b_2<com.torsavex.android.apollo.fragment.ListingSearchFilterOptionProperties> {
    /**
     * Order matters: the branch numbers in fromJson are positions in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "hexCode", "name", "selected", "value")

    /**
     * A repeated name overwrites the earlier value, since each branch just reassigns.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: x_2): com.torsavex.android.apollo.fragment.ListingSearchFilterOptionProperties {
      var count: String? = null
      var hexCode: String? = null
      var name: String? = null
      var selected: Boolean? = null
      var value: String? = null
      while (true) {
        // Any result other than 0 to 4 ends the loop and builds the object; fields never read stay
        // null.
        when (reader.b1(RESPONSE_NAMES)) {
          0 -> count = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> hexCode = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> selected = d_2.l.fromJson(reader, customScalarAdapters)
          4 -> value = d_2.i.fromJson(reader, customScalarAdapters)
          else -> return com.torsavex.android.apollo.fragment.ListingSearchFilterOptionProperties(
            count = count,
            hexCode = hexCode,
            name = name,
            selected = selected,
            value = value
          )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: x_2,
      value: com.torsavex.android.apollo.fragment.ListingSearchFilterOptionProperties
    ) {
      // Writes all five names in a fixed order, each followed by its value; null values are passed
      // too.
      writer.o1("count")
      d_2.i.toJson(writer, customScalarAdapters, value.count)
      writer.o1("hexCode")
      d_2.i.toJson(writer, customScalarAdapters, value.hexCode)
      writer.o1("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.o1("selected")
      d_2.l.toJson(writer, customScalarAdapters, value.selected)
      writer.o1("value")
      d_2.i.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
