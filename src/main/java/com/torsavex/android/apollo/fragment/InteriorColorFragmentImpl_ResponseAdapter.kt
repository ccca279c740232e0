/*
 * Converts an InteriorColorFragment to and from JSON field by field. fromJson walks the current
 * object's names, decodes each known one into a local and then builds the value, while toJson
 * writes the same two name/value pairs in the same order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object InteriorColorFragmentImpl_ResponseAdapter {

    object InteriorColorFragment : Adapter<com.torsavex.android.apollo.fragment.InteriorColorFragment> {
        /**
         * Index positions here must match the when branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("name", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.InteriorColorFragment {
            var name: String? = null
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A repeated key simply overwrites the earlier value.
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id!! throws if no id was read, since the field is non-null.
            return com.torsavex.android.apollo.fragment.InteriorColorFragment(name = name, id = id!!)
        }

        /**
         * Writes only the pairs; no object is opened or closed here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.InteriorColorFragment) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
