package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.LeadMutation
import z3.d_2

/**
 * Adapters for the LeadMutation response: Data holds an optional lead, and Lead holds eight String
 * fields.
 */
object LeadMutation_ResponseAdapter {

  object Data : b_2<LeadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("lead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): LeadMutation.Data {
      var _lead: LeadMutation.Lead? = null
      // Any result other than 0 ends the loop, so a response without "lead" yields Data with lead
      // left null.
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _lead = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(Lead)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return LeadMutation.Data(
        lead = _lead
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: LeadMutation.Data) {
      // The "lead" key is always written, even when value.lead is null.
      writer.U0("lead")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(Lead, false)).toJson(writer, customScalarAdapters, value.lead)
    }
  }

  object Lead : b_2<LeadMutation.Lead> {
    /**
     * Branches 0-7 in fromJson depend on this order, e.g. "id" is index 5 and fills _id; inserting
     * a name here shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("email", "phone", "comments", "dealerId", "listingId", "id", "auxiliaryData", "tripId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): LeadMutation.Lead {
      var _email: String? = null
      var _phone: String? = null
      var _comments: String? = null
      var _dealerId: String? = null
      var _listingId: String? = null
      var _id: String? = null
      var _auxiliaryData: String? = null
      var _tripId: String? = null
      // Every field is nullable, so a key absent from the response stays null rather than failing
      // construction.
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _email = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          1 -> _phone = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          2 -> _comments = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          3 -> _dealerId = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          4 -> _listingId = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          5 -> _id = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          6 -> _auxiliaryData = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          7 -> _tripId = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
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

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: LeadMutation.Lead) {
      // All eight keys are written in RESPONSE_NAMES order, null values included.
      writer.U0("email")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.email)
      writer.U0("phone")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.phone)
      writer.U0("comments")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.comments)
      writer.U0("dealerId")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.dealerId)
      writer.U0("listingId")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.listingId)
      writer.U0("id")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.id)
      writer.U0("auxiliaryData")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.auxiliaryData)
      writer.U0("tripId")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.tripId)
    }
  }
}
