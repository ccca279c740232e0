package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import z3.d_2

object InteriorColorFragmentImpl_ResponseAdapter {

    object InteriorColorFragment : b_2<com.torsavex.android.apollo.fragment.InteriorColorFragment> {
        /**
         * Branch numbers in fromJson are positions in this list; keep the two in the same order.
         */
        val RESPONSE_NAMES = listOf("name", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.InteriorColorFragment {
            var name: String? = null
            var id: String? = null

            while (true) {
                // Any result other than 0 or 1 stops reading; a key seen twice keeps its last
                // value.
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> name = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            // Without an id this throws NullPointerException; name is left null when absent.
            return com.torsavex.android.apollo.fragment.InteriorColorFragment(name = name, id = id!!)
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.InteriorColorFragment) {
            writer.U0("name")
            com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.name)
            writer.U0("id")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
