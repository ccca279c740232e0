/*
 * Maps the eight string fields of a lead object to LeadMutation.Lead and back. Every field goes
 * through NullableStringAdapter, and no field is checked with missingField, so nothing here is
 * required: a JSON null, or a key the response leaves out, becomes a null property rather than an
 * error. LeadWrapperAdapter calls this adapter through obj(), which handles the surrounding
 * braces.
 */
package app.graphql.adapter

import app.graphql.operations.LeadMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ListingContactAdapter : Adapter<LeadMutation.Lead> {

  /**
   * The indexes in this list drive the when in fromJson: "id" is 5 and "tripId" is 7. Inserting a
   * name shifts every later index, so the list and the branches must change together.
   */
  val FIELD_NAMES = listOf(
    "email",
    "phone",
    "comments",
    "dealerId",
    "listingId",
    "id",
    "auxiliaryData",
    "tripId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadMutation.Lead {
    var _email: String? = null
    var _phone: String? = null
    var _comments: String? = null
    var _dealerId: String? = null
    var _listingId: String? = null
    var _id: String? = null
    var _auxiliaryData: String? = null
    var _tripId: String? = null
    // Each pass handles one key, in whatever order the keys arrive. If a key appears twice, the
    // later assignment wins. The else branch ends the loop once selectName gives no listed index.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _comments = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _dealerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _auxiliaryData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _tripId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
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

  /**
   * All eight names are written even when their values are null, so the output always has the same
   * keys in the same order as FIELD_NAMES, with null for absent data.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadMutation.Lead) {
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
