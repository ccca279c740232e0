/*
 * Converts the JSON response of P2PDisclaimerQuery to and from its Kotlin data classes using
 * Apollo's streaming JsonReader and JsonWriter. The Data adapter reads the top-level "disclaimers"
 * key and hands its value to the nested Disclaimers adapter, which reads two nullable strings.
 * Each fromJson loops over selectName until it gets a result it does not match, so keys are
 * accepted in any order and absent ones stay null.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.P2PDisclaimerQuery
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object P2PDisclaimerQuery_ResponseAdapter {

  public object Data : Adapter<P2PDisclaimerQuery.Data> {
    /**
     * Positions in this list are the indexes the when branches below match, so its order must stay
     * in step with them.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "disclaimers",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        P2PDisclaimerQuery.Data {
      var _disclaimers: P2PDisclaimerQuery.Disclaimers? = null
      while (true) {
        // selectName yields an index into RESPONSE_NAMES; any other result ends the loop and the
        // object is built from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the adapter consume the object's braces, and nullable() lets a JSON null
          // become a null field.
          0 -> _disclaimers = Disclaimers.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return P2PDisclaimerQuery.Data(
        disclaimers = _disclaimers
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: P2PDisclaimerQuery.Data,
    ) {
      writer.name("disclaimers")
      Disclaimers.obj().nullable().toJson(writer, customScalarAdapters,
          value.disclaimers)
    }
  }

  public object Disclaimers : Adapter<P2PDisclaimerQuery.Disclaimers> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "privateListingDetails",
      "privateListingLookup",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        P2PDisclaimerQuery.Disclaimers {
      var _privateListingDetails: String? = null
      var _privateListingLookup: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is privateListingDetails and index 1 is privateListingLookup, following
          // RESPONSE_NAMES order.
          0 -> _privateListingDetails = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _privateListingLookup = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return P2PDisclaimerQuery.Disclaimers(
        privateListingDetails = _privateListingDetails,
        privateListingLookup = _privateListingLookup
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: P2PDisclaimerQuery.Disclaimers,
    ) {
      // Both keys are always written, and null values go out as JSON null rather than being
      // omitted.
      writer.name("privateListingDetails")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privateListingDetails)
      writer.name("privateListingLookup")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privateListingLookup)
    }
  }
}
