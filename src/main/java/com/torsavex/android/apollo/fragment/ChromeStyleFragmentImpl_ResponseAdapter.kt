/*
 * Reads and writes the name and id fields of ChromeStyleFragment as JSON, and treats both as
 * required. Reading loops over keys matched by index, and writing emits bare pairs without object
 * braces.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter



@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UnusedImport", "ClassName", "REDUNDANT_PROJECTION",
    "DEPRECATION")
object ChromeStyleFragmentImpl_ResponseAdapter {
    object ChromeStyleFragment : Adapter<com.torsavex.android.apollo.fragment.ChromeStyleFragment> {
        /**
         * The when branches use these indexes, so 0 is name and 1 is id.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ChromeStyleFragment {
            var name: String? = null
            var id: String? = null
            // The loop stops at any index outside 0 and 1, and each branch consumes one value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! operators throw NullPointerException when either key was missing from the
            // object.
            return com.torsavex.android.apollo.fragment.ChromeStyleFragment(
                    name = name!!,
                    id = id!!
            )
        }

        /**
         * Writes name before id without opening an object, so the caller or an obj wrapper must
         * supply the braces.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.ChromeStyleFragment
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
