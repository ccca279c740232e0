package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.UserLeadsQuery
import com.torsavex.android.apollo.fragment.LeadPropertiesImpl_ResponseAdapter

import z3.d_2

/**
 * Each nested adapter below pairs a fromJson that fills local variables from keys in
 * RESPONSE_NAMES with a toJson whose calls follow the same order.
 */
object UserLeadsQuery_ResponseAdapter {

    /**
     * GetUserLead
     */
    object GetUserLead : b_2<UserLeadsQuery.GetUserLead> {
        /**
         * Only __typename is matched here. Every other field of the lead is left to the
         * LeadProperties fragment adapter.
         */
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): UserLeadsQuery.GetUserLead {
            var __typename: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object
            reader.o()
            // This call depends on the rewind above. Moving it before that line changes what the
            // fragment adapter reads.
            val leadProperties = LeadPropertiesImpl_ResponseAdapter.LeadProperties.fromJson(reader, customScalarAdapters)
            // The !! throws NullPointerException when the response has no __typename key, so a
            // lead without it fails this parse.
            return UserLeadsQuery.GetUserLead(
                    __typename = __typename!!,
                    leadProperties = leadProperties
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: UserLeadsQuery.GetUserLead) {
            writer.U0("__typename")
            com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // No key is named for the fragment. Its fields follow __typename within the same
            // object.
            LeadPropertiesImpl_ResponseAdapter.LeadProperties.toJson(writer, customScalarAdapters, value.leadProperties)
        }
    }

    /**
     * Data
     */
    object Data : b_2<UserLeadsQuery.Data> {
        val RESPONSE_NAMES = listOf("getUserLeads")
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): UserLeadsQuery.Data {
            var getUserLeads: List<UserLeadsQuery.GetUserLead>? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> getUserLeads = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.c(GetUserLead, true))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // getUserLeads stays null when its key never appears, and Data is still built.
            return UserLeadsQuery.Data(
                    getUserLeads = getUserLeads
            )
        }

        override fun toJson(writer: d_2, customScalarAdapters: w_2, value: UserLeadsQuery.Data) {
            writer.U0("getUserLeads")
            com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.c(GetUserLead, true))).toJson(writer, customScalarAdapters, value.getUserLeads)
        }
    }
}
