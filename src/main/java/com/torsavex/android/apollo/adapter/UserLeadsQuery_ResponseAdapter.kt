/*
 * Converts the JSON response of UserLeadsQuery to and from its Kotlin model. Data reads the
 * getUserLeads array and passes each element to GetUserLead. GetUserLead reads __typename, then
 * rewinds the reader so LeadPropertiesImpl_ResponseAdapter.LeadProperties parses the same object
 * into the fragment model. Writing follows the same path, with the fragment's fields written after
 * __typename.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.UserLeadsQuery
import com.torsavex.android.apollo.fragment.LeadPropertiesImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object UserLeadsQuery_ResponseAdapter {

    /**
     * GetUserLead
     */
    object GetUserLead : Adapter<UserLeadsQuery.GetUserLead> {
        val RESPONSE_NAMES = listOf("__typename")
        /**
         * The loop keeps only __typename and ends when selectName yields no listed name. If
         * __typename never appears, the !! below throws a NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLeadsQuery.GetUserLead {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object
            reader.rewind()
            val leadProperties = LeadPropertiesImpl_ResponseAdapter.LeadProperties.fromJson(reader, customScalarAdapters)
            return UserLeadsQuery.GetUserLead(
                    __typename = __typename!!,
                    leadProperties = leadProperties
            )
        }

        /**
         * Writes only field names and values. The obj wrapper used by Data opens and closes the
         * surrounding object, so __typename shares an object with whatever the fragment adapter
         * writes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserLeadsQuery.GetUserLead) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LeadPropertiesImpl_ResponseAdapter.LeadProperties.toJson(writer, customScalarAdapters, value.leadProperties)
        }
    }

    /**
     * Data
     */
    object Data : Adapter<UserLeadsQuery.Data> {
        val RESPONSE_NAMES = listOf("getUserLeads")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLeadsQuery.Data {
            var getUserLeads: List<UserLeadsQuery.GetUserLead>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element so the rewind in GetUserLead.fromJson can
                    // re-read it. Elements must be non-null, while the list itself may be null or
                    // missing.
                    0 -> getUserLeads = GetUserLead.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserLeadsQuery.Data(
                    getUserLeads = getUserLeads
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserLeadsQuery.Data) {
            writer.name("getUserLeads")
            GetUserLead.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.getUserLeads)
        }
    }
}
