/*
 * Converts the JSON response of a dealer query into GetDealerQuery model objects and back, with
 * one adapter object per nested type. Data reads the top-level dealer field and hands it to
 * Dealer, which in turn delegates to Address, GeoPoint, Coordinates, DealerFeatures, Email,
 * Financing, Hour, Make, Phone and Reviews through obj(), nullable() and list() wrappers. Each
 * fromJson collects fields into local variables that start as null, in whatever order the JSON
 * gives them, and then builds the model. Each toJson writes every field by name in one fixed
 * order. The adapters keep no mutable state; their only properties are the constant RESPONSE_NAMES
 * lists.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.GetDealerQuery
import com.torsavex.android.apollo.type.PhoneType

/**
 * Holds the adapters as nested singletons so that they can refer to one another by short name; for
 * example, Dealer calls Address, and Address calls GeoPoint.
 */
object GetDealerQuery_ResponseAdapter {

  // Data

  object Data : Adapter<GetDealerQuery.Data> {
    /**
     * Reads the fields of an already opened top-level object. A response without a dealer key, or
     * with dealer set to JSON null, yields Data(dealer = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Data {
      var dealer: GetDealerQuery.Dealer? = null

      // The loop ends as soon as selectName returns a value that has no numbered branch, which the
      // else branch turns into a break.
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES, and the same pairing holds in every
        // adapter below. Reordering a list without renumbering its branches would store values in
        // the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested dealer object. nullable() passes a JSON null
          // through as null instead of handing it to Dealer.
          0 -> dealer = Dealer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDealerQuery.Data(
        dealer = dealer
      )
    }

    /**
     * Writes only the name/value pair and never calls beginObject, so the enclosing object must
     * already be open on writer when this runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Data) {
      writer.name("dealer")
      Dealer.obj().nullable().toJson(writer, customScalarAdapters, value.dealer)
    }

    /**
     * Its single entry sits at index 0, which is the branch that fills dealer.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "dealer"
    )
  }

  // Address

  object Address : Adapter<GetDealerQuery.Address> {
    /**
     * Every Address field is optional. Any key absent from the JSON keeps its initial null, and if
     * a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Address {
      var city: String? = null
      var country: String? = null
      var distanceInMiles: Double? = null
      var geoPoint: GetDealerQuery.GeoPoint? = null
      var state: String? = null
      var streetAddress1: String? = null
      var streetAddress2: String? = null
      var zipCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> distanceInMiles = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // geoPoint is a nested object parsed by GeoPoint, with obj() consuming its braces and
          // nullable() accepting JSON null.
          3 -> geoPoint = GeoPoint.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> streetAddress1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> streetAddress2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDealerQuery.Address(
        city = city,
        country = country,
        distanceInMiles = distanceInMiles,
        geoPoint = geoPoint,
        state = state,
        streetAddress1 = streetAddress1,
        streetAddress2 = streetAddress2,
        zipCode = zipCode
      )
    }

    /**
     * Writes all eight fields in RESPONSE_NAMES order, with null ones written as JSON null. The
     * output therefore carries the same keys whichever values are set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Address) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("distanceInMiles")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceInMiles)
      writer.name("geoPoint")
      GeoPoint.obj().nullable().toJson(writer, customScalarAdapters, value.geoPoint)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("streetAddress1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1)
      writer.name("streetAddress2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress2)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }

    /**
     * The order must match branches 0 to 7 in fromJson; for example, "geoPoint" at index 3 is what
     * routes that key to GeoPoint.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "city",
      "country",
      "distanceInMiles",
      "geoPoint",
      "state",
      "streetAddress1",
      "streetAddress2",
      "zipCode"
    )
  }

  // GeoPoint

  object GeoPoint : Adapter<GetDealerQuery.GeoPoint> {
    /**
     * Both fields are optional. An object holding only {"srid": 7} gives coordinates = null and
     * srid = 7.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.GeoPoint {
      var coordinates: GetDealerQuery.Coordinates? = null
      var srid: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object goes to Coordinates, whose own latitude and longitude are required
          // even though coordinates itself may be null.
          0 -> coordinates = Coordinates.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> srid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDealerQuery.GeoPoint(
        coordinates = coordinates,
        srid = srid
      )
    }

    /**
     * Writes coordinates through the same obj().nullable() chain that fromJson reads with, so a
     * null coordinates value comes out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.GeoPoint) {
      writer.name("coordinates")
      Coordinates.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
      writer.name("srid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.srid)
    }

    /**
     * Indices 0 and 1 here pair with the two branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "coordinates",
      "srid"
    )
  }

  // Coordinates

  object Coordinates : Adapter<GetDealerQuery.Coordinates> {
    /**
     * Unlike most adapters here, latitude and longitude are required. The local variables are
     * nullable only so that the code can tell whether each key was seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Coordinates {
      var latitude: Double? = null
      var longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter is not wrapped in nullable(), so a JSON null for latitude or longitude
          // is not accepted the way it is for the nullable fields elsewhere.
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either key never appeared, missingField stops construction with an error that names the
      // field. For example, {"latitude": 1.5} on its own fails on longitude.
      return GetDealerQuery.Coordinates(
        latitude = latitude ?: missingField(reader, "latitude"),
        longitude = longitude ?: missingField(reader, "longitude")
      )
    }

    /**
     * Writes plain doubles with no null case, since both properties are always set once fromJson
     * has returned.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Coordinates) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }

    /**
     * Index 0 fills latitude and index 1 fills longitude.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "latitude",
      "longitude"
    )
  }

  // Dealer

  object Dealer : Adapter<GetDealerQuery.Dealer> {
    /**
     * Collects twenty-two fields, none of them required, so even an empty object yields a Dealer
     * with every property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Dealer {
      var address: GetDealerQuery.Address? = null
      var customerId: String? = null
      var dealerFeatures: GetDealerQuery.DealerFeatures? = null
      var dealerraterAwardsBadgeUrl: String? = null
      var description: String? = null
      var disclaimer: String? = null
      var emails: List<GetDealerQuery.Email?>? = null
      var financing: GetDealerQuery.Financing? = null
      var homepageUrl: String? = null
      var hours: List<GetDealerQuery.Hour?>? = null
      var id: String? = null
      var interactiveLeadForm: Boolean? = null
      var isVirtual: Boolean? = null
      var listingLimitNew: Int? = null
      var listingLimitUsed: Int? = null
      var logoUrl: String? = null
      var makes: List<GetDealerQuery.Make?>? = null
      var name: String? = null
      var phones: List<GetDealerQuery.Phone?>? = null
      var reviews: GetDealerQuery.Reviews? = null
      var status: String? = null
      var timezone: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // address, dealerFeatures, financing and reviews are single nested objects; each may be
          // JSON null as a whole.
          0 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> dealerFeatures = DealerFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> dealerraterAwardsBadgeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() lets the whole emails array be JSON null, and the inner one lets
          // single entries be null. For example, [null, {"email": "x"}] keeps both elements, the
          // first as null.
          6 -> emails = Email.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> financing = Financing.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> homepageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hours uses the same nullable-list-of-nullable-objects chain as emails, with Hour
          // parsing each element.
          9 -> hours = Hour.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This interactiveLeadForm belongs to the dealer object itself and is separate from the
          // key of the same name inside dealerFeatures.
          11 -> interactiveLeadForm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isVirtual = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both listing limits are nullable Ints, so a missing key and JSON null both give null
          // rather than 0.
          13 -> listingLimitNew = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> listingLimitUsed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // makes and phones follow the same list pattern, parsed element by element through Make
          // and Phone.
          16 -> makes = Make.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> phones = Phone.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // reviews may be null as a whole, but once present, its object must contain reviewCount
          // or Reviews fails.
          19 -> reviews = Reviews.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDealerQuery.Dealer(
        address = address,
        customerId = customerId,
        dealerFeatures = dealerFeatures,
        dealerraterAwardsBadgeUrl = dealerraterAwardsBadgeUrl,
        description = description,
        disclaimer = disclaimer,
        emails = emails,
        financing = financing,
        homepageUrl = homepageUrl,
        hours = hours,
        id = id,
        interactiveLeadForm = interactiveLeadForm,
        isVirtual = isVirtual,
        listingLimitNew = listingLimitNew,
        listingLimitUsed = listingLimitUsed,
        logoUrl = logoUrl,
        makes = makes,
        name = name,
        phones = phones,
        reviews = reviews,
        status = status,
        timezone = timezone
      )
    }

    /**
     * Emits the fields in RESPONSE_NAMES order and reuses for nested objects and lists the same
     * adapter chains that fromJson uses, so reading back the output gives an equal structure.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Dealer) {
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("dealerFeatures")
      DealerFeatures.obj().nullable().toJson(writer, customScalarAdapters, value.dealerFeatures)
      writer.name("dealerraterAwardsBadgeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerraterAwardsBadgeUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("emails")
      Email.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.emails)
      writer.name("financing")
      Financing.obj().nullable().toJson(writer, customScalarAdapters, value.financing)
      writer.name("homepageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homepageUrl)
      writer.name("hours")
      Hour.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.hours)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("interactiveLeadForm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.interactiveLeadForm)
      writer.name("isVirtual")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVirtual)
      writer.name("listingLimitNew")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.listingLimitNew)
      writer.name("listingLimitUsed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.listingLimitUsed)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("makes")
      Make.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.makes)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phones")
      Phone.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.phones)
      writer.name("reviews")
      Reviews.obj().nullable().toJson(writer, customScalarAdapters, value.reviews)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }

    /**
     * Twenty-two names, one per branch 0 to 21 in fromJson. Adding a field means adding a name
     * here and a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "address",
      "customerId",
      "dealerFeatures",
      "dealerraterAwardsBadgeUrl",
      "description",
      "disclaimer",
      "emails",
      "financing",
      "homepageUrl",
      "hours",
      "id",
      "interactiveLeadForm",
      "isVirtual",
      "listingLimitNew",
      "listingLimitUsed",
      "logoUrl",
      "makes",
      "name",
      "phones",
      "reviews",
      "status",
      "timezone"
    )
  }

  // DealerFeatures

  object DealerFeatures : Adapter<GetDealerQuery.DealerFeatures> {
    /**
     * Both flags are optional Booleans. They are read only from the keys of this nested object,
     * independent of the Dealer-level interactiveLeadForm.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.DealerFeatures {
      var deepLinking: Boolean? = null
      var interactiveLeadForm: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deepLinking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> interactiveLeadForm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDealerQuery.DealerFeatures(
        deepLinking = deepLinking,
        interactiveLeadForm = interactiveLeadForm
      )
    }

    /**
     * Writes both flags in list order, with JSON null for any flag that is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.DealerFeatures) {
      writer.name("deepLinking")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deepLinking)
      writer.name("interactiveLeadForm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.interactiveLeadForm)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "deepLinking",
      "interactiveLeadForm"
    )
  }

  // Email

  object Email : Adapter<GetDealerQuery.Email> {
    /**
     * All three values stay plain strings; format and type are not mapped to enums, unlike
     * phoneType in Phone.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Email {
      var email: String? = null
      var format: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> format = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDealerQuery.Email(
        email = email,
        format = format,
        type = type
      )
    }

    /**
     * Writes email, format and type in list order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Email) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("format")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "email",
      "format",
      "type"
    )
  }

  // Financing

  object Financing : Adapter<GetDealerQuery.Financing> {
    /**
     * Has one optional field, so an object without lenderPrequalEnabled gives
     * Financing(lenderPrequalEnabled = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Financing {
      var lenderPrequalEnabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lenderPrequalEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDealerQuery.Financing(
        lenderPrequalEnabled = lenderPrequalEnabled
      )
    }

    /**
     * Writes the single flag, or JSON null when it is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Financing) {
      writer.name("lenderPrequalEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lenderPrequalEnabled)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "lenderPrequalEnabled"
    )
  }

  // Hour

  object Hour : Adapter<GetDealerQuery.Hour> {
    /**
     * startAt and endAt are kept as the raw strings from the JSON; this adapter does no time
     * parsing, and it does not check that the four keys appear together.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Hour {
      var day: String? = null
      var department: String? = null
      var endAt: String? = null
      var startAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> day = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> department = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> endAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDealerQuery.Hour(
        day = day,
        department = department,
        endAt = endAt,
        startAt = startAt
      )
    }

    /**
     * Writes the four strings in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Hour) {
      writer.name("day")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day)
      writer.name("department")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.department)
      writer.name("endAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAt)
      writer.name("startAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAt)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "day",
      "department",
      "endAt",
      "startAt"
    )
  }

  // Make

  object Make : Adapter<GetDealerQuery.Make> {
    /**
     * Each non-null element of the makes list in Dealer is read through here, and only the name
     * key is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Make {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDealerQuery.Make(
        name = name
      )
    }

    /**
     * Writes only name, which may be JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Make) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
  }

  // Phone

  object Phone : Adapter<GetDealerQuery.Phone> {
    /**
     * phoneType is the only field in this adapter that is turned into an enum; the other three
     * stay strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Phone {
      var areaCode: String? = null
      var deletedAt: String? = null
      var localNumber: String? = null
      var phoneType: PhoneType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> areaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deletedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // localNumber and areaCode are read separately; this adapter never joins them.
          2 -> localNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null yields a null phoneType.
          3 -> phoneType = NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { PhoneType.safeValueOf(it) }
          else -> break
        }
      }

      return GetDealerQuery.Phone(
        areaCode = areaCode,
        deletedAt = deletedAt,
        localNumber = localNumber,
        phoneType = phoneType
      )
    }

    /**
     * phoneType goes back out as its rawValue string, or as JSON null when unset, mirroring how
     * fromJson read it as a string before converting it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Phone) {
      writer.name("areaCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.areaCode)
      writer.name("deletedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("localNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.localNumber)
      writer.name("phoneType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneType?.rawValue)
    }

    /**
     * Index 3, "phoneType", is the branch that does the enum conversion.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "areaCode",
      "deletedAt",
      "localNumber",
      "phoneType"
    )
  }

  // Reviews

  object Reviews : Adapter<GetDealerQuery.Reviews> {
    /**
     * averageRating and customerId are optional, while reviewCount is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDealerQuery.Reviews {
      var averageRating: Double? = null
      var customerId: String? = null
      var reviewCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter.nullable() accepts either a number or JSON null, the same as the
          // NullableDoubleAdapter used for distanceInMiles.
          0 -> averageRating = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is not wrapped in nullable(), so reviewCount must be a number.
          2 -> reviewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"averageRating": 4.5} without reviewCount fails in missingField, while
      // {"reviewCount": 0} gives Reviews(null, null, 0), because a count of zero still counts as
      // present.
      return GetDealerQuery.Reviews(
        averageRating = averageRating,
        customerId = customerId,
        reviewCount = reviewCount ?: missingField(reader, "reviewCount")
      )
    }

    /**
     * Writes averageRating through the same nullable chain that fromJson used and writes
     * reviewCount as a plain Int, since it is never null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDealerQuery.Reviews) {
      writer.name("averageRating")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.averageRating)
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("reviewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewCount)
    }

    /**
     * The indices pair with branches 0 to 2 in fromJson: averageRating, customerId, reviewCount.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "averageRating",
      "customerId",
      "reviewCount"
    )
  }
}
