/*
 * Converts the JSON result of a lead mutation into LeadMutation objects and back. Data reads the
 * lead key and passes it to Lead, wrapped in obj() and nullable(); Lead collects eight optional
 * string fields. Parsing accepts missing, null or unknown keys, while writing always emits every
 * key.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.LeadMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LeadMutation_ResponseAdapter {

  object Data : Adapter<LeadMutation.Data> {
    /**
     * Only lead is recognized at this level; selectName skips any other top-level key.
     */
    val RESPONSE_NAMES: List<String> = listOf("lead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadMutation.Data {
      var _lead: LeadMutation.Lead? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lead = Lead.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return LeadMutation.Data(
        lead = _lead
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadMutation.Data) {
      writer.name("lead")
      // A null lead is written as JSON null under the lead key.
      Lead.obj().nullable().toJson(writer, customScalarAdapters, value.lead)
    }
  }

  object Lead : Adapter<LeadMutation.Lead> {
    /**
     * List order fixes the index each key gets in the when below: email is 0 and tripId is 7, so
     * inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("email", "phone", "comments", "dealerId", "listingId", "id", "auxiliaryData", "tripId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadMutation.Lead {
      var _email: String? = null
      var _phone: String? = null
      var _comments: String? = null
      var _dealerId: String? = null
      var _listingId: String? = null
      var _id: String? = null
      var _auxiliaryData: String? = null
      var _tripId: String? = null
      // Each value goes through NullableStringAdapter, so a JSON null and an absent key both leave
      // the variable null, and a key seen twice keeps its second value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _comments = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _dealerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _auxiliaryData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _tripId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No field is required, so an empty JSON object still yields a Lead with all eight
      // properties null.
      return LeadMutation.Lead(
        email = _email,
        phone = _phone,
        comments = _comments,
        dealerId = _dealerId,
        listingId = _listingId,
        id = _id,
        auxiliaryData = _auxiliaryData,
        tripId = _tripId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadMutation.Lead) {
      // Output order follows the list above, and null properties are written as JSON null rather
      // than left out, so a round trip of a sparse object gains keys with null values.
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("comments")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comments)
      writer.name("dealerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerId)
      writer.name("listingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("auxiliaryData")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.auxiliaryData)
      writer.name("tripId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tripId)
    }
  }
}
