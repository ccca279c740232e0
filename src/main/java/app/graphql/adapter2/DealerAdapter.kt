/*
 * Maps one dealer JSON object to DisplayDealer and back, field by field. fromJson walks the
 * object's keys with selectName against RESPONSE_NAMES and sends each index either to a scalar
 * adapter or to a nested adapter wrapped with obj(), nullable() and list(). Every field is
 * optional, so a key that never appears leaves its value null. toJson writes the same fifteen keys
 * with the same wrapped adapters but opens no braces itself, so the caller must begin and end the
 * object.
 */
package app.graphql.adapter2

import app.graphql.adapter2.ListingProperties.DisplayDealer
import app.graphql.adapter2.ListingProperties.DealerFeatures
import app.graphql.adapter2.ListingProperties.Financing
import app.graphql.adapter2.ListingProperties.Reviews
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DealerAdapter : Adapter<DisplayDealer> {
  /**
   * Each key's position is the index that selectName returns, and the when branches in fromJson
   * are numbered to match. Inserting or reordering a name here shifts every later branch onto the
   * wrong field. For example, "id" is index 4 and fills dealerId.
   */
  val RESPONSE_NAMES = listOf("customerId", "dealerraterAwardsBadgeUrl", "disclaimer",
      "homepageUrl", "id", "isVirtual", "logoUrl", "name", "status", "address", "dealerFeatures",
      "financing", "hours", "phones", "reviews")

  /**
   * Reads until selectName returns -1 at the end of the object, and the reader skips keys that are
   * not in RESPONSE_NAMES. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayDealer {
    var customerId: String? = null
    var dealerraterAwardsBadgeUrl: String? = null
    var disclaimer: String? = null
    var homepageUrl: String? = null
    // The keys "id" and "isVirtual" fill dealerId and virtualDealer, and toJson writes them back
    // under the same keys.
    var dealerId: String? = null
    var virtualDealer: Boolean? = null
    var logoUrl: String? = null
    var name: String? = null
    var status: String? = null
    var address: ListingProperties.Address? = null
    var dealerFeatures: DealerFeatures? = null
    var financing: Financing? = null
    var hours: List<ListingProperties.Hour?>? = null
    var phones: List<ListingProperties.Phone?>? = null
    var reviews: Reviews? = null
    // Example: for {"name":"Main St","isVirtual":true} selectName returns 7, then 5, then -1. That
    // sets name and virtualDealer and leaves the other thirteen fields null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> dealerraterAwardsBadgeUrl = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> homepageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> dealerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> virtualDealer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> address = AddressAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        10 -> dealerFeatures =
            DealerFeaturesAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // The adapter names differ from the keys: PrequalFlagAdapter fills financing and
        // ReviewsAdapter fills reviews.
        11 -> financing = PrequalFlagAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // hours and phones accept a JSON null for the whole array as well as null entries inside
        // it, so [null, {...}] yields a two-element list whose first element is null. The inner
        // obj() handles each element's braces.
        12 -> hours = ScheduleEntryAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        13 -> phones = PhoneNumberAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        14 -> reviews = ReviewsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No field is checked here, so an empty object produces a DisplayDealer with every property
    // null.
    return DisplayDealer(
        customerId = customerId,
        dealerraterAwardsBadgeUrl = dealerraterAwardsBadgeUrl,
        disclaimer = disclaimer,
        homepageUrl = homepageUrl,
        dealerId = dealerId,
        virtualDealer = virtualDealer,
        logoUrl = logoUrl,
        name = name,
        status = status,
        address = address,
        dealerFeatures = dealerFeatures,
        financing = financing,
        hours = hours,
        phones = phones,
        reviews = reviews
    )
  }

  /**
   * Writes every key, and the nullable() wrappers and Nullable adapters emit null values as JSON
   * null. Key order follows RESPONSE_NAMES, not the order of the original input.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayDealer) {
    writer.name("customerId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
    writer.name("dealerraterAwardsBadgeUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.dealerraterAwardsBadgeUrl)
    writer.name("disclaimer")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
    writer.name("homepageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.homepageUrl)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerId)
    writer.name("isVirtual")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.virtualDealer)
    writer.name("logoUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("address")
    AddressAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.address)
    writer.name("dealerFeatures")
    DealerFeaturesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.dealerFeatures)
    writer.name("financing")
    PrequalFlagAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.financing)
    writer.name("hours")
    ScheduleEntryAdapter
        .obj()
        .nullable()
        .list()
        .nullable()
        .toJson(writer, customScalarAdapters, value.hours)
    writer.name("phones")
    PhoneNumberAdapter
        .obj()
        .nullable()
        .list()
        .nullable()
        .toJson(writer, customScalarAdapters, value.phones)
    writer.name("reviews")
    ReviewsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.reviews)
  }
}
