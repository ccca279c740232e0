package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import z3.d_2

object ExteriorColorFragmentImpl_ResponseAdapter {

    object ExteriorColorFragment : b_2<com.torsavex.android.apollo.fragment.ExteriorColorFragment> {
        /**
         * Branch numbers in fromJson are positions in this list, so reordering it means reordering
         * the branches.
         */
        val RESPONSE_NAMES = listOf("name", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.ExteriorColorFragment {
            var name: String? = null
            var id: String? = null

            while (true) {
                // Any result other than 0 or 1 ends the loop; a repeated key overwrites the
                // earlier value.
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> name = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            // A missing or null id throws NullPointerException here, while a missing name stays
            // null.
            return com.torsavex.android.apollo.fragment.ExteriorColorFragment(name = name, id = id!!)
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.ExteriorColorFragment) {
            writer.U0("name")
            com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.name)
            writer.U0("id")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
