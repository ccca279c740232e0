/*
 * Reads and writes the fourteen listing fields of ListingProperties, three of which are nested
 * objects handled by InventoryAdapter, SellerAdapter2 and PrivateSellerOfferModuleAdapter through
 * obj().nullable() wrappers. fromJson collects every field into a local variable. It then checks
 * that hotCar, the only required field, was seen, and builds the result positionally. toJson goes
 * through write, which emits all fourteen keys in fieldNames order, nulls included.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ListingAdapter : Adapter<ListingProperties> {
  /**
   * Indices here match the when branches below. For example, "hotCar" sits at index 5, so a hotCar
   * key lands in branch 5. Inserting a name shifts every later index, and the change must be
   * mirrored in fromJson.
   */
  val fieldNames = listOf("dealerVehicleUrl", "buyerMessageThreadId", "goodThreshold",
      "greatThreshold", "id", "hotCar", "priceBadge", "predictedPriceDifference",
      "predictedPrice", "p2pMessagingEnabled", "userIsSeller", "inventory", "seller",
      "privateSellerOfferModule");

  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): ListingProperties {
    var dealerVehicleUrl: String? = null
    var buyerMessageThreadId: String? = null
    var goodThreshold: String? = null
    var greatThreshold: String? = null
    var id: String? = null
    var hotCar: Boolean? = null
    var priceBadge: String? = null
    var predictedPriceDifference: Int? = null
    var predictedPrice: String? = null
    var p2pMessagingEnabled: Boolean? = null
    var userIsSeller: Boolean? = null
    var inventory: ListingProperties.Inventory? = null
    var seller: ListingProperties.Seller? = null
    var privateSellerOfferModule: ListingProperties.PrivateSellerOfferModule? = null
    // A missing key leaves its local at null, and a key seen twice keeps its last value.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> dealerVehicleUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> buyerMessageThreadId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> goodThreshold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> greatThreshold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // StringAdapter.nullable() accepts a JSON null for id just as the NullableStringAdapter
        // branches do, so id is optional like its neighbours.
        4 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        // hotCar uses the non-null BooleanAdapter, so a value that is present must be a real
        // boolean; an absent key is caught after the loop.
        5 -> hotCar = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> priceBadge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> predictedPriceDifference = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> predictedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> p2pMessagingEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> userIsSeller = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the inner JSON object around the wrapped adapter, and nullable()
        // lets a JSON null stand for the whole object.
        11 -> inventory = InventoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        12 -> seller = SellerAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        13 -> privateSellerOfferModule = PrivateSellerOfferModuleAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField returns Nothing, so past this line hotCar is smart-cast to non-null for the
    // constructor, and a listing without hotCar fails here instead of being built.
    if (hotCar == null) missingField(reader, "hotCar")
    // Arguments are positional in fieldNames order and must line up with the constructor's
    // parameter order.
    return ListingProperties(dealerVehicleUrl, buyerMessageThreadId, goodThreshold,
        greatThreshold, id, hotCar, priceBadge, predictedPriceDifference, predictedPrice,
        p2pMessagingEnabled, userIsSeller, inventory, seller, privateSellerOfferModule)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: ListingProperties) = write(writer, customScalarAdapters, value)

  /**
   * Serialize the given value to the writer.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ListingProperties) {
    // Keys are written with no beginObject or endObject, so the caller, such as an obj() wrapper,
    // must open the surrounding object first.
    writer.name("dealerVehicleUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerVehicleUrl)
    writer.name("buyerMessageThreadId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerMessageThreadId)
    writer.name("goodThreshold")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.goodThreshold)
    writer.name("greatThreshold")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.greatThreshold)
    writer.name("id")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    writer.name("hotCar")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hotCar)
    writer.name("priceBadge")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceBadge)
    writer.name("predictedPriceDifference")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.predictedPriceDifference)
    writer.name("predictedPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.predictedPrice)
    writer.name("p2pMessagingEnabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.p2pMessagingEnabled)
    writer.name("userIsSeller")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.userIsSeller)
    writer.name("inventory")
    InventoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    writer.name("seller")
    SellerAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.seller)
    writer.name("privateSellerOfferModule")
    PrivateSellerOfferModuleAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.privateSellerOfferModule)
  }
}
