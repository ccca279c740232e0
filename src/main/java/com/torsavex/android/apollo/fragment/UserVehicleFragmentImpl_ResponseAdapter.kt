/*
 * Converts the JSON of a user's vehicle listing into UserVehicleFragment and its nested model
 * classes, and writes those classes back out as JSON. Each nested object has its own adapter
 * object. The top adapter walks the response fields and hands each nested object to the adapter of
 * its type, wrapped by obj(), nullable() and list() to match whether the value is an object, may
 * be null or is an array. Reading follows one pattern: locals start as null, a loop over
 * selectName fills them as names appear, and the constructor call then forces the required ones
 * with !!. Three adapters first read only __typename, then rewind the reader so a fragment adapter
 * reads the same object again.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.FloatAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * This object only groups the adapters and has no members of its own. Inside it, simple names such
 * as Photo or VehicleDefinition resolve to the sibling adapter objects, not to the model classes,
 * which is why every model type is written out fully qualified.
 */
object UserVehicleFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the fragment. fromJson fills sixteen locals from the response. Only id
   * is required, so a response missing id, or carrying null there, fails; every other field may be
   * absent and then stays null. toJson writes all sixteen names in the order of RESPONSE_NAMES and
   * writes JSON null for null values instead of leaving the name out.
   */
  object UserVehicleFragment : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment> {
    /**
     * The position of a name in this list is the number selectName returns for it, so the branches
     * of the when below depend on this order: "id" is 0 and "zipCode" is 15. To add a field,
     * append its name here and add a branch with the new index; inserting a name in the middle
     * means renumbering every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "chromeEngine", "chromeStyle", "chromeTransmission", "drivetrain", "exteriorColor", "interiorColor", "mileage", "oneOwner", "price", "photos", "sellersNotes", "valuation", "vehicle", "vehicleFeatures", "zipCode")

    /**
     * Reads the fields of one JSON object without calling beginObject or endObject. For the nested
     * adapters in this file, obj() opens and closes the object around fromJson, so this method
     * only reads names and values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment {
      // Every local starts as null, so a field missing from the response is left null. Each type
      // is nullable even where the constructor needs a value, and the !! at the end turns a
      // missing required field into a NullPointerException.
      var id: String? = null
      var chromeEngine: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeEngine? = null
      var chromeStyle: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle? = null
      var chromeTransmission: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeTransmission? = null
      var drivetrain: com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain? = null
      var exteriorColor: com.torsavex.android.apollo.fragment.UserVehicleFragment.ExteriorColor? = null
      var interiorColor: com.torsavex.android.apollo.fragment.UserVehicleFragment.InteriorColor? = null
      var mileage: Int? = null
      var oneOwner: Boolean? = null
      var price: Int? = null
      var photos: List<com.torsavex.android.apollo.fragment.UserVehicleFragment.Photo?>? = null
      var sellersNotes: String? = null
      var valuation: com.torsavex.android.apollo.fragment.UserVehicleFragment.Valuation? = null
      var vehicle: com.torsavex.android.apollo.fragment.UserVehicleFragment.Vehicle? = null
      var vehicleFeatures: List<com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleFeature?>? = null
      var zipCode: com.torsavex.android.apollo.fragment.UserVehicleFragment.ZipCode? = null

      // The loop ends only through the else branch. selectName returns -1 once the object has no
      // more names, and the reader skips names that are not in RESPONSE_NAMES instead of matching
      // them. If a name appears twice, its branch runs again and the later value replaces the
      // earlier one.
      while (true) {
        // For "price", selectName returns 9, so branch 9 runs and the reader moves past the price
        // value. Each branch must consume exactly one value, or the next selectName call would
        // find a value where it expects a name.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, so a JSON null here throws while reading, before
          // the !! below is reached. A missing id instead gets through the loop and fails at the
          // !!.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested JSON object, runs ChromeEngine.fromJson on its fields and
          // closes it. The nullable() around it turns a JSON null into a null chromeEngine instead
          // of trying to open an object.
          1 -> chromeEngine = ChromeEngine.obj().nullable().fromJson(reader, customScalarAdapters)
          // chromeStyle, exteriorColor and interiorColor go through ....obj(true) instead of
          // FloatAdapter. These are the three nested adapters that read __typename and then rewind into a
          // fragment adapter.
          2 -> chromeStyle = ChromeStyle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> chromeTransmission = ChromeTransmission.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> drivetrain = Drivetrain.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> exteriorColor = ExteriorColor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> interiorColor = InteriorColor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // mileage, oneOwner and price are plain scalars with no nested adapter. A JSON null and
          // a missing name both end as null, so the model cannot tell the two apart.
          7 -> mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> oneOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // photos is built from the inside out: Photo.obj() reads one object, the first
          // nullable() allows null entries, list() reads the JSON array, and the outer nullable()
          // allows the whole array to be null. For "photos": [null, {"id": "p1", "url": "u"}] the
          // result is a list of two items, null and Photo(id = "p1", url = "u"). For "photos":
          // null the result is null.
          10 -> photos = Photo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> sellersNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // valuation and vehicle are single nested objects that may each be null. vehicle leads
          // on to VehicleDefinition and from there to the deepest nesting in this file.
          12 -> valuation = Valuation.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> vehicle = Vehicle.obj().nullable().fromJson(reader, customScalarAdapters)
          // vehicleFeatures uses the same four layers as photos, so the list may be null and each
          // of its entries may be null.
          14 -> vehicleFeatures = VehicleFeature.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> zipCode = ZipCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments tie each local to its constructor parameter, so the order here need not
      // match RESPONSE_NAMES. id!! is the only forced value, so this is where a response without
      // an id fails.
      return com.torsavex.android.apollo.fragment.UserVehicleFragment(
        id = id!!,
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

    /**
     * Writes the fields as name-value pairs into an object the caller has already begun, without
     * calling beginObject or endObject itself. Each writer.name call must be followed by exactly
     * one value, which the adapter call on the next line supplies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment) {
      // fromJson accepts names in any order, so it does not depend on this write order. The order
      // still follows RESPONSE_NAMES, which makes the read list and the write list easy to
      // compare.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("chromeEngine")
      ChromeEngine.obj().nullable().toJson(writer, customScalarAdapters, value.chromeEngine)
      writer.name("chromeStyle")
      // chromeStyle is written through the same obj(true) wrapper it is read with. The object it
      // produces holds __typename together with the fragment's fields.
      ChromeStyle.obj(true).nullable().toJson(writer, customScalarAdapters, value.chromeStyle)
      writer.name("chromeTransmission")
      ChromeTransmission.obj().nullable().toJson(writer, customScalarAdapters, value.chromeTransmission)
      writer.name("drivetrain")
      Drivetrain.obj().nullable().toJson(writer, customScalarAdapters, value.drivetrain)
      writer.name("exteriorColor")
      ExteriorColor.obj(true).nullable().toJson(writer, customScalarAdapters, value.exteriorColor)
      writer.name("interiorColor")
      InteriorColor.obj(true).nullable().toJson(writer, customScalarAdapters, value.interiorColor)
      writer.name("mileage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileage)
      writer.name("oneOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oneOwner)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("photos")
      // Writing goes through the same four layers as reading, so a null list is written as JSON
      // null and a null entry is written as null inside the array.
      Photo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("sellersNotes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellersNotes)
      writer.name("valuation")
      Valuation.obj().nullable().toJson(writer, customScalarAdapters, value.valuation)
      writer.name("vehicle")
      Vehicle.obj().nullable().toJson(writer, customScalarAdapters, value.vehicle)
      writer.name("vehicleFeatures")
      VehicleFeature.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.vehicleFeatures)
      writer.name("zipCode")
      ZipCode.obj().nullable().toJson(writer, customScalarAdapters, value.zipCode)
    }
  }

  /**
   * Reads the engine object into five strings. Only id must be present and non-null; displacement,
   * fuelType, horsepower and name are left null when they are absent or null.
   */
  object ChromeEngine : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeEngine> {
    /**
     * id sits at index 3 here, not at 0 as in most adapters in this file. That is why branch 3,
     * and only that branch, uses StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("displacement", "fuelType", "horsepower", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeEngine {
      var displacement: String? = null
      var fuelType: String? = null
      var horsepower: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displacement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fuelType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> horsepower = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for id throws inside StringAdapter. The other four names accept null.
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on id turns a missing engine id into a NullPointerException. Nothing in this file
      // catches it, so it aborts the whole UserVehicleFragment read, not just this engine.
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeEngine(
        displacement = displacement,
        fuelType = fuelType,
        horsepower = horsepower,
        id = id!!,
        name = name
      )
    }

    /**
     * Writes the fields name for name in the order fromJson reads them. id goes through
     * StringAdapter, which expects the non-null value the model type holds.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeEngine) {
      writer.name("displacement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displacement)
      writer.name("fuelType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelType)
      writer.name("horsepower")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.horsepower)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Both fields are required: name and id are read with StringAdapter and forced with !!. A
   * transmission object without a name therefore fails the read, even though the parent allows the
   * whole object to be null.
   */
  object ChromeTransmission : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeTransmission> {
    /**
     * name is index 0 and id is index 1, and the branches below follow that order. Most other
     * adapters in this file list id first.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeTransmission {
      var name: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name goes through StringAdapter, the same adapter as id, while Drivetrain.name goes through
          // NullableStringAdapter. Here it is also forced with !! below.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name!! and id!! matter only when a key is absent, because a JSON null has already thrown
      // inside StringAdapter.
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeTransmission(
        name = name!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeTransmission) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the style object twice. The first pass pulls out only __typename; then the reader is
   * rewound and ChromeStyleFragmentImpl_ResponseAdapter reads the whole object again for the
   * fragment's own fields. This works only if the reader can go back, which is why the parent
   * reads this field with obj(true), the buffered form that keeps the object in memory so it can
   * be replayed. The result pairs the typename with the fragment value.
   */
  object ChromeStyle : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle> {
    /**
     * With a single name, selectName returns 0 for __typename and skips every other field, so the
     * loop runs to the end of the object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle {
      // If __typename is missing, the fragment is still read in full, and the failure comes only
      // at the !! in the constructor call.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // After the rewind the fragment adapter starts at the object's first name. It therefore sees
      // the same fields the loop above skipped, and __typename again if it reads that name.
      val chromeStyleFragment = ChromeStyleFragmentImpl_ResponseAdapter.ChromeStyleFragment.fromJson(reader, customScalarAdapters)
      // The constructor takes positional arguments here, so the order, __typename and then the
      // fragment, must match the model's parameter order.
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle(
        __typename!!,
        chromeStyleFragment
      )
    }

    /**
     * Writes __typename itself and then lets the fragment adapter add its fields to the same JSON
     * object. The output is one flat object, not a nested one, which matches how fromJson reads
     * both parts from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChromeStyleFragmentImpl_ResponseAdapter.ChromeStyleFragment.toJson(writer, customScalarAdapters, value.chromeStyleFragment)
    }
  }

  /**
   * Reads the parent's drivetrain object. Only id must be present; a missing or null name leaves
   * name null. Drivetrain1 further down is a separate adapter for the drivetrain inside
   * VehicleDefinition and also reads slug.
   */
  object Drivetrain : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain> {
    val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain {
      var name: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain(
        name = name,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Uses the same two-pass read as ChromeStyle. The loop finds __typename, rewind goes back to the
   * start of the buffered object, and ExteriorColorFragmentImpl_ResponseAdapter reads the color's
   * fields. The parent reads this field with obj(true), and the rewind depends on that.
   */
  object ExteriorColor : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.ExteriorColor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.ExteriorColor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // The fragment is read before __typename!! is checked in the constructor call below.
      val exteriorColorFragment = ExteriorColorFragmentImpl_ResponseAdapter.ExteriorColorFragment.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ExteriorColor(
        __typename!!,
        exteriorColorFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, so the object can be
     * read back with the same two-pass read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ExteriorColor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExteriorColorFragmentImpl_ResponseAdapter.ExteriorColorFragment.toJson(writer, customScalarAdapters, value.exteriorColorFragment)
    }
  }

  /**
   * Follows the same read and write path as ExteriorColor but uses its own fragment adapter. The
   * two produce distinct model types, so a change to one does not reach the other.
   */
  object InteriorColor : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.InteriorColor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.InteriorColor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val interiorColorFragment = InteriorColorFragmentImpl_ResponseAdapter.InteriorColorFragment.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.InteriorColor(
        __typename!!,
        interiorColorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.InteriorColor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InteriorColorFragmentImpl_ResponseAdapter.InteriorColorFragment.toJson(writer, customScalarAdapters, value.interiorColorFragment)
    }
  }

  /**
   * url is typed Any? and read through NullableAnyAdapter, whereas StockPhoto.url is String? read through
   * NullableStringAdapter. The two url fields therefore do not share an adapter.
   */
  object Photo : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Photo> {
    /**
     * id is index 0 and is required. url is index 1 and may hold null or any JSON value.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Photo {
      var id: String? = null
      var url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts any JSON value, so url holds whatever the response has
          // there: for example a string, a number, a boolean, a map, a list or null. Callers must
          // check its type before using it.
          1 -> url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Photo(
        id = id!!,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Photo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      // NullableAnyAdapter writes url back in its JSON form, so a map that was read in is written
      // out as an object again.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the price range as two optional Ints. Nothing here checks that minRange is lower than
   * maxRange, so a response with the two reversed is stored as given.
   */
  object Valuation : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Valuation> {
    /**
     * maxRange is index 0 and minRange is index 1. Swapping the names here without swapping the
     * branches would fill each field with the other's value.
     */
    val RESPONSE_NAMES: List<String> = listOf("maxRange", "minRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Valuation {
      var maxRange: Int? = null
      var minRange: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maxRange = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> minRange = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Valuation(
        maxRange = maxRange,
        minRange = minRange
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Valuation) {
      writer.name("maxRange")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxRange)
      writer.name("minRange")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minRange)
    }
  }

  /**
   * Reads the inner vehicle object. id is required, source and vin are optional strings, and
   * vehicleDefinition is a nested object that may be null and is handed to VehicleDefinition
   * through obj().nullable().
   */
  object Vehicle : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Vehicle> {
    val RESPONSE_NAMES: List<String> = listOf("id", "source", "vehicleDefinition", "vin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Vehicle {
      var id: String? = null
      var source: String? = null
      var vehicleDefinition: com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleDefinition? = null
      var vin: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null vehicleDefinition leaves the whole definition subtree null. When the object is
          // present, its required members id, modelYear and trim must all be there, or this read
          // fails.
          2 -> vehicleDefinition = VehicleDefinition.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Vehicle(
        id = id!!,
        source = source,
        vehicleDefinition = vehicleDefinition,
        vin = vin
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Vehicle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("vehicleDefinition")
      VehicleDefinition.obj().nullable().toJson(writer, customScalarAdapters, value.vehicleDefinition)
      writer.name("vin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
  }

  /**
   * Reads one entry of the parent's vehicleFeatures list. All three fields may be null, so an
   * empty object {} gives a feature whose name, category and id are all null.
   */
  object VehicleFeature : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleFeature> {
    val RESPONSE_NAMES: List<String> = listOf("name", "category", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleFeature {
      var name: String? = null
      var category: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This is the only id in this file that may be null. It is read through StringAdapter.nullable()
          // into String? and is passed to the constructor without !!.
          2 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No value is forced here, so this step cannot fail; any failure comes from the reader
      // itself.
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleFeature(
        name = name,
        category = category,
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleFeature) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("id")
      // id is written with StringAdapter.nullable(), the same pair used to read it, which writes
      // JSON null for a null id.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Wraps the zip code in its own object, with the string under a name that is also zipCode.
   * "zipCode": {"zipCode": "01234"} gives ZipCode(zipCode = "01234"). Because the value stays a
   * string, the leading zero is kept.
   */
  object ZipCode : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.ZipCode> {
    val RESPONSE_NAMES: List<String> = listOf("zipCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.ZipCode {
      var zipCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ZipCode(
        zipCode = zipCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ZipCode) {
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
  }

  /**
   * Only id, modelYear and trim are required. modelYear and trim are read through FloatAdapter alone,
   * without IntAdapter, matching the !! each gets in the constructor.
   */
  object VehicleDefinition : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleDefinition> {
    /**
     * The 24 names are in alphabetical order, with indexes 0 to 23, and the when below uses the
     * same numbers. id is 6, modelYear is 14 and trim is 22; these are the three values the
     * constructor forces.
     */
    val RESPONSE_NAMES: List<String> = listOf("bedLength", "bodyStyle", "cabType", "chromeStyles", "doorCount", "drivetrain", "id", "inventoryPriceMaximum", "inventoryPriceMinimum", "manufacturerSuggestedRetailPriceMaximum", "manufacturerSuggestedRetailPriceMinimum", "milesPerGallonCity", "milesPerGallonCombined", "milesPerGallonHighway", "modelYear", "name", "seatCount", "slug", "stockPhotoCollection", "styleName", "towingCapacity", "transmissionDescription", "trim", "warrantyDescription")

    /**
     * Prices, miles-per-gallon figures, counts and towing capacity arrive as nullable Ints, and
     * names and descriptions as nullable strings. Six fields are nested objects or lists, each
     * handled by a sibling adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleDefinition {
      var bedLength: String? = null
      var bodyStyle: com.torsavex.android.apollo.fragment.UserVehicleFragment.BodyStyle? = null
      var cabType: String? = null
      var chromeStyles: List<com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle1?>? = null
      var doorCount: Int? = null
      var drivetrain: com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain1? = null
      var id: String? = null
      var inventoryPriceMaximum: Int? = null
      var inventoryPriceMinimum: Int? = null
      var manufacturerSuggestedRetailPriceMaximum: Int? = null
      var manufacturerSuggestedRetailPriceMinimum: Int? = null
      var milesPerGallonCity: Int? = null
      var milesPerGallonCombined: Int? = null
      var milesPerGallonHighway: Int? = null
      var modelYear: com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear? = null
      var name: String? = null
      var seatCount: Int? = null
      var slug: String? = null
      var stockPhotoCollection: com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhotoCollection? = null
      var styleName: String? = null
      var towingCapacity: Int? = null
      var transmissionDescription: String? = null
      var trim: com.torsavex.android.apollo.fragment.UserVehicleFragment.Trim? = null
      var warrantyDescription: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bedLength = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // bodyStyle may be null as a whole, but a bodyStyle object that is present needs both id
          // and name.
          1 -> bodyStyle = BodyStyle.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> cabType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // chromeStyles uses ChromeStyle1, a plain two-field adapter, not the ChromeStyle adapter
          // above that rewinds into a fragment. The list may be null, and so may each entry.
          3 -> chromeStyles = ChromeStyle1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> doorCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Drivetrain1 reads this definition's drivetrain, which has a slug that the top-level
          // Drivetrain adapter does not read.
          5 -> drivetrain = Drivetrain1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> inventoryPriceMaximum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> inventoryPriceMinimum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> manufacturerSuggestedRetailPriceMaximum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> manufacturerSuggestedRetailPriceMinimum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> milesPerGallonCity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> milesPerGallonCombined = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> milesPerGallonHighway = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // modelYear uses obj() with no nullable(). A JSON null here reaches obj(), which expects
          // an object and fails, instead of leaving modelYear null. A missing modelYear gets
          // through the loop and fails later at modelYear!!.
          14 -> modelYear = ModelYear.obj().fromJson(reader, customScalarAdapters)
          15 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> seatCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // stockPhotoCollection may be null, its stockPhotos list may be null, and each entry in
          // that list may be null. A caller reaching a stock photo has three null checks to pass.
          18 -> stockPhotoCollection = StockPhotoCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> styleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> towingCapacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21 -> transmissionDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // As with modelYear, trim has no nullable(). A JSON null fails in obj(), while a missing
          // trim gets through the loop and fails at trim!!.
          22 -> trim = Trim.obj().fromJson(reader, customScalarAdapters)
          23 -> warrantyDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The constructor forces three values: id, modelYear and trim. A definition object missing
      // any of them ends the read with a NullPointerException, and the values read so far are
      // discarded.
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleDefinition(
        bedLength = bedLength,
        bodyStyle = bodyStyle,
        cabType = cabType,
        chromeStyles = chromeStyles,
        doorCount = doorCount,
        drivetrain = drivetrain,
        id = id!!,
        inventoryPriceMaximum = inventoryPriceMaximum,
        inventoryPriceMinimum = inventoryPriceMinimum,
        manufacturerSuggestedRetailPriceMaximum = manufacturerSuggestedRetailPriceMaximum,
        manufacturerSuggestedRetailPriceMinimum = manufacturerSuggestedRetailPriceMinimum,
        milesPerGallonCity = milesPerGallonCity,
        milesPerGallonCombined = milesPerGallonCombined,
        milesPerGallonHighway = milesPerGallonHighway,
        modelYear = modelYear!!,
        name = name,
        seatCount = seatCount,
        slug = slug,
        stockPhotoCollection = stockPhotoCollection,
        styleName = styleName,
        towingCapacity = towingCapacity,
        transmissionDescription = transmissionDescription,
        trim = trim!!,
        warrantyDescription = warrantyDescription
      )
    }

    /**
     * Writes all 24 names in list order. modelYear and trim use obj() without nullable(), which
     * matches their non-null model types.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleDefinition) {
      writer.name("bedLength")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bedLength)
      writer.name("bodyStyle")
      BodyStyle.obj().nullable().toJson(writer, customScalarAdapters, value.bodyStyle)
      writer.name("cabType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cabType)
      writer.name("chromeStyles")
      ChromeStyle1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.chromeStyles)
      writer.name("doorCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.doorCount)
      writer.name("drivetrain")
      Drivetrain1.obj().nullable().toJson(writer, customScalarAdapters, value.drivetrain)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("inventoryPriceMaximum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.inventoryPriceMaximum)
      writer.name("inventoryPriceMinimum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.inventoryPriceMinimum)
      writer.name("manufacturerSuggestedRetailPriceMaximum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.manufacturerSuggestedRetailPriceMaximum)
      writer.name("manufacturerSuggestedRetailPriceMinimum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.manufacturerSuggestedRetailPriceMinimum)
      writer.name("milesPerGallonCity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.milesPerGallonCity)
      writer.name("milesPerGallonCombined")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.milesPerGallonCombined)
      writer.name("milesPerGallonHighway")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.milesPerGallonHighway)
      writer.name("modelYear")
      ModelYear.obj().toJson(writer, customScalarAdapters, value.modelYear)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("seatCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seatCount)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("stockPhotoCollection")
      StockPhotoCollection.obj().nullable().toJson(writer, customScalarAdapters, value.stockPhotoCollection)
      writer.name("styleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.styleName)
      writer.name("towingCapacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.towingCapacity)
      writer.name("transmissionDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transmissionDescription)
      writer.name("trim")
      Trim.obj().toJson(writer, customScalarAdapters, value.trim)
      writer.name("warrantyDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.warrantyDescription)
    }
  }

  /**
   * Both id and name are required strings. A bodyStyle object that is present but lacks either one
   * fails the read, even though the parent allows bodyStyle to be null.
   */
  object BodyStyle : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.BodyStyle> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.BodyStyle {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.BodyStyle(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.BodyStyle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads each entry of the chromeStyles list inside VehicleDefinition, with name and id both
   * required. It has no __typename and no fragment, so it needs no rewind, and the plain obj()
   * form is enough.
   */
  object ChromeStyle1 : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle1 {
      var name: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle1(
        name = name!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle1) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the drivetrain inside VehicleDefinition. id is required; name and slug may be null.
   */
  object Drivetrain1 : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain1 {
      var id: String? = null
      var name: String? = null
      var slug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain1(
        id = id!!,
        name = name,
        slug = slug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Reads the trim object: id, name and a required nested modelYear. That modelYear goes through
   * ModelYear1, not the ModelYear adapter used by VehicleDefinition. The two read different
   * shapes: id and model here, year and model there.
   */
  object Trim : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Trim> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "modelYear")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Trim {
      var id: String? = null
      var name: String? = null
      var modelYear: com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() here, so a null modelYear inside trim fails in obj(). A trim
          // that has been read therefore always holds a ModelYear1.
          2 -> modelYear = ModelYear1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three values are forced, so a trim without id, name or modelYear stops the whole read.
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Trim(
        id = id!!,
        name = name!!,
        modelYear = modelYear!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Trim) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("modelYear")
      ModelYear1.obj().toJson(writer, customScalarAdapters, value.modelYear)
    }
  }

  /**
   * A single-field wrapper around the stockPhotos list. The list is read with the same four layers
   * as photos on the parent: object, nullable entry, list, nullable list.
   */
  object StockPhotoCollection : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhotoCollection> {
    val RESPONSE_NAMES: List<String> = listOf("stockPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhotoCollection {
      var stockPhotos: List<com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhoto?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stockPhotos = StockPhoto.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhotoCollection(
        stockPhotos = stockPhotos
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhotoCollection) {
      writer.name("stockPhotos")
      StockPhoto.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stockPhotos)
    }
  }

  /**
   * Reads the definition's modelYear. The object itself is required, but both of its members, year
   * and model, may be null; each needs its own required fields only when it is present.
   */
  object ModelYear : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear> {
    val RESPONSE_NAMES: List<String> = listOf("year", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear {
      var year: com.torsavex.android.apollo.fragment.UserVehicleFragment.Year? = null
      var model: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> year = Year.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> model = Model.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields stay null when absent. An empty modelYear object {} therefore gives
      // ModelYear(year = null, model = null), which still passes the parent's modelYear!!.
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear(
        year = year,
        model = model
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear) {
      writer.name("year")
      Year.obj().nullable().toJson(writer, customScalarAdapters, value.year)
      writer.name("model")
      Model.obj().nullable().toJson(writer, customScalarAdapters, value.model)
    }
  }

  /**
   * Holds one required name string, read through StringAdapter. A year object with "name": null
   * fails the read.
   */
  object Year : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Year> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Year {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Year(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Year) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * name and make are required. make is read through FloatAdapter alone, as the other required nested
   * objects in this file are.
   */
  object Model : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Model> {
    val RESPONSE_NAMES: List<String> = listOf("name", "make")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Model {
      var name: String? = null
      var make: com.torsavex.android.apollo.fragment.UserVehicleFragment.Make? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // make uses obj() without nullable(). A null make fails in obj(), and an absent make
          // fails at make!!; once read, Make still needs its own name.
          1 -> make = Make.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Model(
        name = name!!,
        make = make!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("make")
      Make.obj().toJson(writer, customScalarAdapters, value.make)
    }
  }

  /**
   * Holds a single required name and is reached from Model. Model1 uses a separate adapter, Make1,
   * which has both id and name.
   */
  object Make : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Make> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Make {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Make(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Make) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads one entry of stockPhotos. id is required; url, chromeImageCategory and label are
   * optional strings, and toJson writes them back in the order they are read.
   */
  object StockPhoto : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhoto> {
    val RESPONSE_NAMES: List<String> = listOf("id", "url", "chromeImageCategory", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhoto {
      var id: String? = null
      var url: String? = null
      var chromeImageCategory: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> chromeImageCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhoto(
        id = id!!,
        url = url,
        chromeImageCategory = chromeImageCategory,
        label = label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhoto) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("chromeImageCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chromeImageCategory)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the model nested under trim's modelYear. id and make are required. modelYears is an
   * optional list of ModelYear2 objects.
   */
  object Model1 : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "make", "modelYears")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1 {
      var id: String? = null
      var make: com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1? = null
      var modelYears: List<com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> make = Make1.obj().fromJson(reader, customScalarAdapters)
          // When reading, no nullable() sits between obj() and list(). A null entry, as in
          // "modelYears": [null], therefore fails in obj(), while a null for the whole list gives
          // null.
          2 -> modelYears = ModelYear2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1(
        id = id!!,
        make = make!!,
        modelYears = modelYears
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("make")
      Make1.obj().toJson(writer, customScalarAdapters, value.make)
      writer.name("modelYears")
      ModelYear2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.modelYears)
    }
  }

  /**
   * Reads the make under Model1. Both id and name are required, and both are forced with !!.
   */
  object Make1 : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1 {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads trim's modelYear. id is required, and model, read through Model1, may be null.
   */
  object ModelYear1 : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1 {
      var id: String? = null
      var model: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Model1 holds modelYears, read by ModelYear2, and ModelYear2 holds a Model2. The
          // nesting ends with the two-string Model2 and does not loop back to Model1.
          1 -> model = Model1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1(
        id = id!!,
        model = model
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("model")
      Model1.obj().nullable().toJson(writer, customScalarAdapters, value.model)
    }
  }

  /**
   * The innermost model in the trim chain, with id and name both required strings.
   */
  object Model2 : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2 {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads each entry of Model1's modelYears. id is required, and model, read by Model2, may be
   * null.
   */
  object ModelYear2 : Adapter<com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2 {
      var id: String? = null
      var model: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> model = Model2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2(
        id = id!!,
        model = model
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("model")
      Model2.obj().nullable().toJson(writer, customScalarAdapters, value.model)
    }
  }
}
