package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2

import kotlin.collections.r_2

import z3.d_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UnusedImport", "ClassName", "REDUNDANT_PROJECTION",
    "DEPRECATION")
object ChromeStyleFragmentImpl_ResponseAdapter {
    object ChromeStyleFragment : b_2<com.torsavex.android.apollo.fragment.ChromeStyleFragment> {
        /**
         * In fromJson, index 0 is name and index 1 is id. This list and the when branches must
         * keep the same order.
         */
        val RESPONSE_NAMES: List<String> = r_2.p("name", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
            com.torsavex.android.apollo.fragment.ChromeStyleFragment {
            var name: String? = null
            var id: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> name = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so a missing name or id throws NullPointerException.
            return com.torsavex.android.apollo.fragment.ChromeStyleFragment(
                    name = name!!,
                    id = id!!
            )
        }

        /**
         * Fields go out as name then id, matching RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: d_2,
            customScalarAdapters: w_2,
            value: com.torsavex.android.apollo.fragment.ChromeStyleFragment
        ) {
            writer.U0("name")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.U0("id")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
