/*
 * Converts the fragment imported as Data between JSON and its Kotlin form, covering sixteen
 * fields. fromJson walks the names of an already-opened object and sends each RESPONSE_NAMES index
 * to a scalar adapter or a nested object adapter; only id is required. toJson delegates to
 * writeVehicleDetails, which writes the same names in the same order. Each field is paired with
 * one adapter chain on both sides, so changing a field's type means changing the read branch and
 * the matching write line together.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VehicleDetailsAdapter : Adapter<Data> {
    /**
     * Each variable starts null so that an absent name can be detected after the loop. For every
     * field except id, that null is passed straight into Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var id: String? = null
      var chromeEngine: Data.ChromeEngine? = null
      var chromeStyle: Data.ChromeStyle? = null
      var chromeTransmission: Data.ChromeTransmission? = null
      var drivetrain: Data.Drivetrain? = null
      var exteriorColor: Data.ExteriorColor? = null
      var interiorColor: Data.InteriorColor? = null
      var mileage: Int? = null
      var oneOwner: Boolean? = null
      var price: Int? = null
      var photos: List<Data.Photo?>? = null
      var sellersNotes: String? = null
      var valuation: Data.Valuation? = null
      var vehicle: Data.Vehicle? = null
      var vehicleFeatures: List<Data.VehicleFeature?>? = null
      var zipCode: Data.ZipCode? = null
      while (true) {
        // Branch numbers must match positions in RESPONSE_NAMES: with sixteen names the valid
        // indices run from 0 to 15, and 10, for example, is photos. Any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> chromeEngine = EngineSpecAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object before handing it to ViewTypenameAdapter, while
          // obj() reads it directly. The same choice is made for exteriorColor and interiorColor,
          // and it is repeated on the write side.
          2 -> chromeStyle = ViewTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> chromeTransmission = ExteriorColorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> drivetrain = NamedItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> exteriorColor = TypedNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> interiorColor = TypedWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> oneOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out: each item is an object that may be null, the items form a
          // list, and the list itself may be null. Both a missing list and null entries inside it
          // therefore survive the round trip.
          10 -> photos = IdUrlAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> sellersNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> valuation = ValuationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> vehicle = VehicleInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> vehicleFeatures = ProductSummaryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> zipCode = ZipCodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field, and without it missingField ends parsing. The other fifteen
      // fields may be absent or null.
      if (id == null) missingField(reader, "id")
      return Data(
        id = id,
        chromeEngine = chromeEngine,
        chromeStyle = chromeStyle,
        chromeTransmission = chromeTransmission,
        drivetrain = drivetrain,
        exteriorColor = exteriorColor,
        interiorColor = interiorColor,
        mileage = mileage,
        oneOwner = oneOwner,
        price = price,
        photos = photos,
        sellersNotes = sellersNotes,
        valuation = valuation,
        vehicle = vehicle,
        vehicleFeatures = vehicleFeatures,
        zipCode = zipCode
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
      writeVehicleDetails(writer, customScalarAdapters, value)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "chromeEngine", "chromeStyle", "chromeTransmission", "drivetrain", "exteriorColor", "interiorColor", "mileage", "oneOwner", "price", "photos", "sellersNotes", "valuation", "vehicle", "vehicleFeatures", "zipCode")

    /**
     * Writes the sixteen pairs without surrounding braces, so the caller must already have begun
     * the object. Null values are written as JSON null rather than skipped, so every name always
     * appears in the output.
     */
    fun writeVehicleDetails(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("chromeEngine")
      EngineSpecAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chromeEngine)
      writer.name("chromeStyle")
      ViewTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.chromeStyle)
      writer.name("chromeTransmission")
      ExteriorColorAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chromeTransmission)
      writer.name("drivetrain")
      NamedItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.drivetrain)
      writer.name("exteriorColor")
      TypedNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.exteriorColor)
      writer.name("interiorColor")
      TypedWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.interiorColor)
      writer.name("mileage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileage)
      writer.name("oneOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oneOwner)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("photos")
      // Uses the same adapter chain as the photos branch of fromJson, so the written shape reads
      // back the same way.
      IdUrlAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("sellersNotes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellersNotes)
      writer.name("valuation")
      ValuationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.valuation)
      writer.name("vehicle")
      VehicleInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vehicle)
      writer.name("vehicleFeatures")
      ProductSummaryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.vehicleFeatures)
      writer.name("zipCode")
      ZipCodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.zipCode)
    }
}
