/*
 * Converts the success payload of a make-offer message form between JSON and its data class, with
 * listingId optional and threadId required.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SubmitMakeOfferMessageFormSuccessPropertiesImpl_ResponseAdapter {

  object SubmitMakeOfferMessageFormSuccessProperties : Adapter<com.torsavex.android.apollo.fragment.SubmitMakeOfferMessageFormSuccessProperties> {
    val fieldNames: List<String> = listOf(
      "listingId",
      "threadId"
    )

    /**
     * A missing or null listingId just leaves null, while a missing threadId throws through
     * missingField. For example, an object holding only listingId fails, and one holding only
     * threadId gives a null listingId.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SubmitMakeOfferMessageFormSuccessProperties {
      var listingId: String? = null
      var threadId: String? = null
      loop@ while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> threadId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.torsavex.android.apollo.fragment.SubmitMakeOfferMessageFormSuccessProperties(
        listingId = listingId,
        threadId = threadId ?: missingField(reader, "threadId")
      )
    }

    /**
     * listingId is always written, as JSON null when absent, so a round trip keeps both keys; the
     * caller supplies the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SubmitMakeOfferMessageFormSuccessProperties) {
      writer.name("listingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)

      writer.name("threadId")
      StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    }
  }
}
