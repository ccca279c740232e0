package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import z3.d_2 as JsonWriter

/**
 * Holds one adapter object per selection in the fragment, each pairing fromJson and toJson over
 * its own RESPONSE_NAMES. Names with a numeric suffix (Drivetrain1, ChromeStyle1, ModelYear1,
 * ModelYear2, Model1, Model2, Make1) are other selections under a field name already used here.
 * They have their own keys and their own required fields.
 */
object UserVehicleFragmentImpl_ResponseAdapter {
  object UserVehicleFragment : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment> {
    /**
     * There are sixteen keys. This list, the branch numbers in fromJson and the write order in
     * toJson must all change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "chromeEngine", "chromeStyle", "chromeTransmission", "drivetrain", "exteriorColor", "interiorColor", "mileage", "oneOwner", "price", "photos", "sellersNotes", "valuation", "vehicle", "vehicleFeatures", "zipCode")

    /**
     * Builds the fragment from one JSON object whose keys may come in any order. No call here
     * opens or closes that object; that is left to whoever invokes the adapter. Each key uses the
     * same adapter chain that toJson uses for it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment {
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

      // The loop assigns whatever arrives, so a key seen twice keeps its later value. A key that
      // never arrives leaves its variable null.
      while (true) {
        // The when branches are numbered by position in RESPONSE_NAMES. Branch 0 fills id, which
        // is RESPONSE_NAMES[0], and branch 15 fills zipCode, which is RESPONSE_NAMES[15].
        // Inserting or reordering a name without renumbering would send values into the wrong
        // fields. Any result outside 0..15 leaves the loop.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> chromeEngine = d_2.b(d_2.d(ChromeEngine)).fromJson(reader, customScalarAdapters)
          // chromeStyle, exteriorColor and interiorColor go through d_2.c(..., true) instead of
          // d_2.d. These are the three nested adapters that read __typename and then rewind into a
          // fragment adapter.
          2 -> chromeStyle = d_2.b(d_2.c(ChromeStyle, true)).fromJson(reader, customScalarAdapters)
          3 -> chromeTransmission = d_2.b(d_2.d(ChromeTransmission)).fromJson(reader, customScalarAdapters)
          4 -> drivetrain = d_2.b(d_2.d(Drivetrain)).fromJson(reader, customScalarAdapters)
          5 -> exteriorColor = d_2.b(d_2.c(ExteriorColor, true)).fromJson(reader, customScalarAdapters)
          6 -> interiorColor = d_2.b(d_2.c(InteriorColor, true)).fromJson(reader, customScalarAdapters)
          7 -> mileage = d_2.k.fromJson(reader, customScalarAdapters)
          8 -> oneOwner = d_2.l.fromJson(reader, customScalarAdapters)
          9 -> price = d_2.k.fromJson(reader, customScalarAdapters)
          // Declared as List<Photo?>?, so both the list and each entry may be null. toJson uses
          // the same adapter chain, so reading and writing agree.
          10 -> photos = d_2.b(d_2.a(d_2.b(d_2.d(Photo)))).fromJson(reader, customScalarAdapters)
          11 -> sellersNotes = d_2.i.fromJson(reader, customScalarAdapters)
          12 -> valuation = d_2.b(d_2.d(Valuation)).fromJson(reader, customScalarAdapters)
          13 -> vehicle = d_2.b(d_2.d(Vehicle)).fromJson(reader, customScalarAdapters)
          14 -> vehicleFeatures = d_2.b(d_2.a(d_2.b(d_2.d(VehicleFeature)))).fromJson(reader, customScalarAdapters)
          15 -> zipCode = d_2.b(d_2.d(ZipCode)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is forced with !!. If no id was read, construction throws NullPointerException and
      // the whole fragment fails. Every other field may stay null, so a body carrying only an id
      // and a mileage of 12000 gives a fragment with mileage 12000 and all else null.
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
     * Writes every key in RESPONSE_NAMES order, whatever its value. As in fromJson, no call here
     * opens or closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("chromeEngine")
      d_2.b(d_2.d(ChromeEngine)).toJson(writer, customScalarAdapters, value.chromeEngine)
      writer.U0("chromeStyle")
      d_2.b(d_2.c(ChromeStyle, true)).toJson(writer, customScalarAdapters, value.chromeStyle)
      writer.U0("chromeTransmission")
      d_2.b(d_2.d(ChromeTransmission)).toJson(writer, customScalarAdapters, value.chromeTransmission)
      writer.U0("drivetrain")
      d_2.b(d_2.d(Drivetrain)).toJson(writer, customScalarAdapters, value.drivetrain)
      writer.U0("exteriorColor")
      d_2.b(d_2.c(ExteriorColor, true)).toJson(writer, customScalarAdapters, value.exteriorColor)
      writer.U0("interiorColor")
      d_2.b(d_2.c(InteriorColor, true)).toJson(writer, customScalarAdapters, value.interiorColor)
      writer.U0("mileage")
      d_2.k.toJson(writer, customScalarAdapters, value.mileage)
      writer.U0("oneOwner")
      d_2.l.toJson(writer, customScalarAdapters, value.oneOwner)
      writer.U0("price")
      d_2.k.toJson(writer, customScalarAdapters, value.price)
      writer.U0("photos")
      d_2.b(d_2.a(d_2.b(d_2.d(Photo)))).toJson(writer, customScalarAdapters, value.photos)
      writer.U0("sellersNotes")
      d_2.i.toJson(writer, customScalarAdapters, value.sellersNotes)
      writer.U0("valuation")
      d_2.b(d_2.d(Valuation)).toJson(writer, customScalarAdapters, value.valuation)
      writer.U0("vehicle")
      d_2.b(d_2.d(Vehicle)).toJson(writer, customScalarAdapters, value.vehicle)
      writer.U0("vehicleFeatures")
      d_2.b(d_2.a(d_2.b(d_2.d(VehicleFeature)))).toJson(writer, customScalarAdapters, value.vehicleFeatures)
      writer.U0("zipCode")
      d_2.b(d_2.d(ZipCode)).toJson(writer, customScalarAdapters, value.zipCode)
    }
  }

  /**
   * Only id is required. displacement and horsepower are kept as strings, not numbers, so any
   * arithmetic on them needs a parse first.
   */
  object ChromeEngine : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeEngine> {
    val RESPONSE_NAMES: List<String> = listOf("displacement", "fuelType", "horsepower", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeEngine {
      var displacement: String? = null
      var fuelType: String? = null
      var horsepower: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> displacement = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> fuelType = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> horsepower = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeEngine(
        displacement = displacement,
        fuelType = fuelType,
        horsepower = horsepower,
        id = id!!,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeEngine) {
      writer.U0("displacement")
      d_2.i.toJson(writer, customScalarAdapters, value.displacement)
      writer.U0("fuelType")
      d_2.i.toJson(writer, customScalarAdapters, value.fuelType)
      writer.U0("horsepower")
      d_2.i.toJson(writer, customScalarAdapters, value.horsepower)
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Both name and id are required here, unlike Drivetrain, where name may be null.
   */
  object ChromeTransmission : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeTransmission> {
    val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeTransmission {
      var name: String? = null
      var id: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          // name goes through d_2.a, the same adapter as id, while Drivetrain.name goes through
          // d_2.i. Here it is also forced with !! below.
          0 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeTransmission(
        name = name!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeTransmission) {
      writer.U0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads __typename itself and then hands the same object to ChromeStyleFragment, so the value
   * holds both. It is a different shape from ChromeStyle1, the entry type of
   * VehicleDefinition.chromeStyles.
   */
  object ChromeStyle : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle {
      var __typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.o()
      // After the rewind, the fragment adapter sees the same keys the loop above has just read,
      // __typename included. Both results go into one ChromeStyle in the return below.
      val chromeStyleFragment = ChromeStyleFragmentImpl_ResponseAdapter.ChromeStyleFragment.fromJson(reader, customScalarAdapters)
      // The fragment is parsed before __typename!! is checked. An error inside the fragment
      // therefore surfaces first, and a missing __typename throws NullPointerException only after
      // the fragment has parsed.
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle(
        __typename!!,
        chromeStyleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle) {
      writer.U0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so the fragment's pairs land in the same object as
      // __typename. This mirrors fromJson, which reads one object twice rather than reading a
      // nested key.
      ChromeStyleFragmentImpl_ResponseAdapter.ChromeStyleFragment.toJson(writer, customScalarAdapters, value.chromeStyleFragment)
    }
  }

  /**
   * The top-level drivetrain selection, with name optional and id required.
   * VehicleDefinition.drivetrain uses Drivetrain1 instead, which adds slug and lists id first.
   */
  object Drivetrain : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain> {
    val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain {
      var name: String? = null
      var id: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain(
        name = name,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain) {
      writer.U0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same two-pass pattern as ChromeStyle: __typename first, then ExteriorColorFragment over the
   * same object.
   */
  object ExteriorColor : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.ExteriorColor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.ExteriorColor {
      var __typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.o()
      // As in ChromeStyle, the fragment result is parsed first and is paired with the __typename
      // read in the first pass.
      val exteriorColorFragment = ExteriorColorFragmentImpl_ResponseAdapter.ExteriorColorFragment.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ExteriorColor(
        __typename!!,
        exteriorColorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ExteriorColor) {
      writer.U0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's pairs share the object with __typename, with no key of their own.
      ExteriorColorFragmentImpl_ResponseAdapter.ExteriorColorFragment.toJson(writer, customScalarAdapters, value.exteriorColorFragment)
    }
  }

  /**
   * Same two-pass pattern as ChromeStyle: __typename first, then InteriorColorFragment over the
   * same object.
   */
  object InteriorColor : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.InteriorColor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.InteriorColor {
      var __typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.o()
      // As in ChromeStyle, the fragment is read from the rewound object, and __typename!! is
      // checked only after it returns.
      val interiorColorFragment = InteriorColorFragmentImpl_ResponseAdapter.InteriorColorFragment.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.UserVehicleFragment.InteriorColor(
        __typename!!,
        interiorColorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.InteriorColor) {
      writer.U0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's pairs are written beside __typename in the same object.
      InteriorColorFragmentImpl_ResponseAdapter.InteriorColorFragment.toJson(writer, customScalarAdapters, value.interiorColorFragment)
    }
  }

  /**
   * url is typed Any? and read through d_2.m, whereas StockPhoto.url is String? read through
   * d_2.i. The two url fields therefore do not share an adapter.
   */
  object Photo : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Photo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Photo {
      var id: String? = null
      var url: Any? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> url = d_2.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Photo(
        id = id!!,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Photo) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("url")
      d_2.m.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Both bounds are optional and stored as received. Nothing here orders them, so a minRange of
   * 21000 with a maxRange of 19000 passes through unchanged.
   */
  object Valuation : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Valuation> {
    val RESPONSE_NAMES: List<String> = listOf("maxRange", "minRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Valuation {
      var maxRange: Int? = null
      var minRange: Int? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> maxRange = d_2.k.fromJson(reader, customScalarAdapters)
          1 -> minRange = d_2.k.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Valuation(
        maxRange = maxRange,
        minRange = minRange
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Valuation) {
      writer.U0("maxRange")
      d_2.k.toJson(writer, customScalarAdapters, value.maxRange)
      writer.U0("minRange")
      d_2.k.toJson(writer, customScalarAdapters, value.minRange)
    }
  }

  /**
   * Only id is required; source, vin and vehicleDefinition may all be absent.
   */
  object Vehicle : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Vehicle> {
    val RESPONSE_NAMES: List<String> = listOf("id", "source", "vehicleDefinition", "vin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Vehicle {
      var id: String? = null
      var source: String? = null
      var vehicleDefinition: com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleDefinition? = null
      var vin: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> source = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> vehicleDefinition = d_2.b(d_2.d(VehicleDefinition)).fromJson(reader, customScalarAdapters)
          3 -> vin = d_2.i.fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Vehicle) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("source")
      d_2.i.toJson(writer, customScalarAdapters, value.source)
      writer.U0("vehicleDefinition")
      d_2.b(d_2.d(VehicleDefinition)).toJson(writer, customScalarAdapters, value.vehicleDefinition)
      writer.U0("vin")
      d_2.i.toJson(writer, customScalarAdapters, value.vin)
    }
  }

  object VehicleFeature : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleFeature> {
    val RESPONSE_NAMES: List<String> = listOf("name", "category", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleFeature {
      var name: String? = null
      var category: String? = null
      var id: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> category = d_2.i.fromJson(reader, customScalarAdapters)
          // This is the only id in this file that may be null. It is read through d_2.b(d_2.a)
          // into String? and is passed to the constructor without !!.
          2 -> id = d_2.b(d_2.a).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleFeature(
        name = name,
        category = category,
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleFeature) {
      writer.U0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.U0("category")
      d_2.i.toJson(writer, customScalarAdapters, value.category)
      writer.U0("id")
      d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Holds a single optional string, so an empty object gives ZipCode with zipCode null rather than
   * throwing.
   */
  object ZipCode : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.ZipCode> {
    val RESPONSE_NAMES: List<String> = listOf("zipCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.ZipCode {
      var zipCode: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> zipCode = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ZipCode(
        zipCode = zipCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ZipCode) {
      writer.U0("zipCode")
      d_2.i.toJson(writer, customScalarAdapters, value.zipCode)
    }
  }

  /**
   * Only id, modelYear and trim are required. modelYear and trim are read through d_2.d alone,
   * without d_2.b, matching the !! each gets in the constructor.
   */
  object VehicleDefinition : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleDefinition> {
    /**
     * There are 24 keys, matched by branches 0 to 23. The list, the branch numbers and the write
     * order in toJson must stay aligned.
     */
    val RESPONSE_NAMES: List<String> = listOf("bedLength", "bodyStyle", "cabType", "chromeStyles", "doorCount", "drivetrain", "id", "inventoryPriceMaximum", "inventoryPriceMinimum", "manufacturerSuggestedRetailPriceMaximum", "manufacturerSuggestedRetailPriceMinimum", "milesPerGallonCity", "milesPerGallonCombined", "milesPerGallonHighway", "modelYear", "name", "seatCount", "slug", "stockPhotoCollection", "styleName", "towingCapacity", "transmissionDescription", "trim", "warrantyDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleDefinition {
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
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> bedLength = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> bodyStyle = d_2.b(d_2.d(BodyStyle)).fromJson(reader, customScalarAdapters)
          2 -> cabType = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> chromeStyles = d_2.b(d_2.a(d_2.b(d_2.d(ChromeStyle1)))).fromJson(reader, customScalarAdapters)
          4 -> doorCount = d_2.k.fromJson(reader, customScalarAdapters)
          5 -> drivetrain = d_2.b(d_2.d(Drivetrain1)).fromJson(reader, customScalarAdapters)
          6 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          7 -> inventoryPriceMaximum = d_2.k.fromJson(reader, customScalarAdapters)
          8 -> inventoryPriceMinimum = d_2.k.fromJson(reader, customScalarAdapters)
          9 -> manufacturerSuggestedRetailPriceMaximum = d_2.k.fromJson(reader, customScalarAdapters)
          10 -> manufacturerSuggestedRetailPriceMinimum = d_2.k.fromJson(reader, customScalarAdapters)
          11 -> milesPerGallonCity = d_2.k.fromJson(reader, customScalarAdapters)
          12 -> milesPerGallonCombined = d_2.k.fromJson(reader, customScalarAdapters)
          13 -> milesPerGallonHighway = d_2.k.fromJson(reader, customScalarAdapters)
          // This modelYear is the ModelYear shape (year plus model). Trim.modelYear is the
          // separate ModelYear1 shape (id plus model).
          14 -> modelYear = d_2.d(ModelYear).fromJson(reader, customScalarAdapters)
          15 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          16 -> seatCount = d_2.k.fromJson(reader, customScalarAdapters)
          17 -> slug = d_2.i.fromJson(reader, customScalarAdapters)
          18 -> stockPhotoCollection = d_2.b(d_2.d(StockPhotoCollection)).fromJson(reader, customScalarAdapters)
          19 -> styleName = d_2.i.fromJson(reader, customScalarAdapters)
          20 -> towingCapacity = d_2.k.fromJson(reader, customScalarAdapters)
          21 -> transmissionDescription = d_2.i.fromJson(reader, customScalarAdapters)
          22 -> trim = d_2.d(Trim).fromJson(reader, customScalarAdapters)
          23 -> warrantyDescription = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated left to right, so id!! is checked before modelYear!!, which is
      // checked before trim!!. Any one of them missing throws NullPointerException, and nothing in
      // this file catches it. That failure propagates through Vehicle up to the fragment.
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
     * Writes all 24 keys in RESPONSE_NAMES order, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.VehicleDefinition) {
      writer.U0("bedLength")
      d_2.i.toJson(writer, customScalarAdapters, value.bedLength)
      writer.U0("bodyStyle")
      d_2.b(d_2.d(BodyStyle)).toJson(writer, customScalarAdapters, value.bodyStyle)
      writer.U0("cabType")
      d_2.i.toJson(writer, customScalarAdapters, value.cabType)
      writer.U0("chromeStyles")
      d_2.b(d_2.a(d_2.b(d_2.d(ChromeStyle1)))).toJson(writer, customScalarAdapters, value.chromeStyles)
      writer.U0("doorCount")
      d_2.k.toJson(writer, customScalarAdapters, value.doorCount)
      writer.U0("drivetrain")
      d_2.b(d_2.d(Drivetrain1)).toJson(writer, customScalarAdapters, value.drivetrain)
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("inventoryPriceMaximum")
      d_2.k.toJson(writer, customScalarAdapters, value.inventoryPriceMaximum)
      writer.U0("inventoryPriceMinimum")
      d_2.k.toJson(writer, customScalarAdapters, value.inventoryPriceMinimum)
      writer.U0("manufacturerSuggestedRetailPriceMaximum")
      d_2.k.toJson(writer, customScalarAdapters, value.manufacturerSuggestedRetailPriceMaximum)
      writer.U0("manufacturerSuggestedRetailPriceMinimum")
      d_2.k.toJson(writer, customScalarAdapters, value.manufacturerSuggestedRetailPriceMinimum)
      writer.U0("milesPerGallonCity")
      d_2.k.toJson(writer, customScalarAdapters, value.milesPerGallonCity)
      writer.U0("milesPerGallonCombined")
      d_2.k.toJson(writer, customScalarAdapters, value.milesPerGallonCombined)
      writer.U0("milesPerGallonHighway")
      d_2.k.toJson(writer, customScalarAdapters, value.milesPerGallonHighway)
      writer.U0("modelYear")
      d_2.d(ModelYear).toJson(writer, customScalarAdapters, value.modelYear)
      writer.U0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.U0("seatCount")
      d_2.k.toJson(writer, customScalarAdapters, value.seatCount)
      writer.U0("slug")
      d_2.i.toJson(writer, customScalarAdapters, value.slug)
      writer.U0("stockPhotoCollection")
      d_2.b(d_2.d(StockPhotoCollection)).toJson(writer, customScalarAdapters, value.stockPhotoCollection)
      writer.U0("styleName")
      d_2.i.toJson(writer, customScalarAdapters, value.styleName)
      writer.U0("towingCapacity")
      d_2.k.toJson(writer, customScalarAdapters, value.towingCapacity)
      writer.U0("transmissionDescription")
      d_2.i.toJson(writer, customScalarAdapters, value.transmissionDescription)
      writer.U0("trim")
      d_2.d(Trim).toJson(writer, customScalarAdapters, value.trim)
      writer.U0("warrantyDescription")
      d_2.i.toJson(writer, customScalarAdapters, value.warrantyDescription)
    }
  }

  /**
   * Both id and name are required.
   */
  object BodyStyle : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.BodyStyle> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.BodyStyle {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.BodyStyle(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.BodyStyle) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * A plain name and id pair, both required. Unlike ChromeStyle, it carries no __typename and no
   * fragment.
   */
  object ChromeStyle1 : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle1 {
      var name: String? = null
      var id: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle1(
        name = name!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ChromeStyle1) {
      writer.U0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * id is required, while name and slug may be null.
   */
  object Drivetrain1 : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain1 {
      var id: String? = null
      var name: String? = null
      var slug: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> slug = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain1(
        id = id!!,
        name = name,
        slug = slug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Drivetrain1) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.U0("slug")
      d_2.i.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * All three fields are required. A trim without modelYear therefore throws here and fails the
   * VehicleDefinition that holds it.
   */
  object Trim : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Trim> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "modelYear")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Trim {
      var id: String? = null
      var name: String? = null
      var modelYear: com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> modelYear = d_2.d(ModelYear1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Trim(
        id = id!!,
        name = name!!,
        modelYear = modelYear!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Trim) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.U0("modelYear")
      d_2.d(ModelYear1).toJson(writer, customScalarAdapters, value.modelYear)
    }
  }

  /**
   * The list and each of its entries may be null, as declared by List<StockPhoto?>?.
   */
  object StockPhotoCollection : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhotoCollection> {
    val RESPONSE_NAMES: List<String> = listOf("stockPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhotoCollection {
      var stockPhotos: List<com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhoto?>? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> stockPhotos = d_2.b(d_2.a(d_2.b(d_2.d(StockPhoto)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhotoCollection(
        stockPhotos = stockPhotos
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhotoCollection) {
      writer.U0("stockPhotos")
      d_2.b(d_2.a(d_2.b(d_2.d(StockPhoto)))).toJson(writer, customScalarAdapters, value.stockPhotos)
    }
  }

  /**
   * year and model are both optional here, although a Model that is present requires both its name
   * and its make.
   */
  object ModelYear : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear> {
    val RESPONSE_NAMES: List<String> = listOf("year", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear {
      var year: com.torsavex.android.apollo.fragment.UserVehicleFragment.Year? = null
      var model: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> year = d_2.b(d_2.d(Year)).fromJson(reader, customScalarAdapters)
          1 -> model = d_2.b(d_2.d(Model)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear(
        year = year,
        model = model
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear) {
      writer.U0("year")
      d_2.b(d_2.d(Year)).toJson(writer, customScalarAdapters, value.year)
      writer.U0("model")
      d_2.b(d_2.d(Model)).toJson(writer, customScalarAdapters, value.model)
    }
  }

  /**
   * The year arrives as a required string name, not as an Int.
   */
  object Year : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Year> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Year {
      var name: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Year(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Year) {
      writer.U0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * name and make are required. make is read through d_2.d alone, as the other required nested
   * objects in this file are.
   */
  object Model : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Model> {
    val RESPONSE_NAMES: List<String> = listOf("name", "make")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Model {
      var name: String? = null
      var make: com.torsavex.android.apollo.fragment.UserVehicleFragment.Make? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> make = d_2.d(Make).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Model(
        name = name!!,
        make = make!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model) {
      writer.U0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.U0("make")
      d_2.d(Make).toJson(writer, customScalarAdapters, value.make)
    }
  }

  /**
   * Holds a single required name. Make1 differs by also requiring id.
   */
  object Make : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Make> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Make {
      var name: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Make(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Make) {
      writer.U0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * id is required, while url, chromeImageCategory and label may be null.
   */
  object StockPhoto : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhoto> {
    val RESPONSE_NAMES: List<String> = listOf("id", "url", "chromeImageCategory", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhoto {
      var id: String? = null
      var url: String? = null
      var chromeImageCategory: String? = null
      var label: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> url = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> chromeImageCategory = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> label = d_2.i.fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.StockPhoto) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("url")
      d_2.i.toJson(writer, customScalarAdapters, value.url)
      writer.U0("chromeImageCategory")
      d_2.i.toJson(writer, customScalarAdapters, value.chromeImageCategory)
      writer.U0("label")
      d_2.i.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Part of the chain Trim, ModelYear1, Model1, ModelYear2, Model2. The chain ends at Model2,
   * which has no object fields, so parsing cannot loop back into Model1.
   */
  object Model1 : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "make", "modelYears")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1 {
      var id: String? = null
      var make: com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1? = null
      var modelYears: List<com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2>? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> make = d_2.d(Make1).fromJson(reader, customScalarAdapters)
          // Entries are typed as non-null ModelYear2, unlike the other lists in this file, whose
          // entries may be null. The list itself may still be null.
          2 -> modelYears = d_2.b(d_2.a(d_2.d(ModelYear2))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1(
        id = id!!,
        make = make!!,
        modelYears = modelYears
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("make")
      d_2.d(Make1).toJson(writer, customScalarAdapters, value.make)
      writer.U0("modelYears")
      d_2.b(d_2.a(d_2.d(ModelYear2))).toJson(writer, customScalarAdapters, value.modelYears)
    }
  }

  /**
   * Both id and name are required.
   */
  object Make1 : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1 {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Make1) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * In this file ModelYear1 is used only by Trim. id is required and model is optional.
   */
  object ModelYear1 : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1 {
      var id: String? = null
      var model: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model1? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> model = d_2.b(d_2.d(Model1)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1(
        id = id!!,
        model = model
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear1) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("model")
      d_2.b(d_2.d(Model1)).toJson(writer, customScalarAdapters, value.model)
    }
  }

  /**
   * The last link of the chain: id and name, both required, with no nested objects.
   */
  object Model2 : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2 {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same keys as ModelYear1, but model is Model2, which stops the nesting.
   */
  object ModelYear2 : b_2<com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2 {
      var id: String? = null
      var model: com.torsavex.android.apollo.fragment.UserVehicleFragment.Model2? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> model = d_2.b(d_2.d(Model2)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2(
        id = id!!,
        model = model
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: com.torsavex.android.apollo.fragment.UserVehicleFragment.ModelYear2) {
      writer.U0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.U0("model")
      d_2.b(d_2.d(Model2)).toJson(writer, customScalarAdapters, value.model)
    }
  }
}
