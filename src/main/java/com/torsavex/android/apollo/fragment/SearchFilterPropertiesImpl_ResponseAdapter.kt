/*
 * Turns search filter data to and from JSON using Apollo adapters. The outer filter adapter reads
 * nested values through the Area, Taxonomy, Point and Coordinates adapters in this object: area
 * holds a point, and the point holds coordinates. Each fromJson loops over the reader's names and
 * stores each value in a local variable that starts as null, then builds the immutable value. Each
 * toJson writes its fields by name in a fixed order. The obj() wrapper opens and closes the braces
 * for nested objects, so the caller of the outer adapter must open and close that object itself.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.ListingSearchSortField
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.apollo.type.adapter.ListingSearchSortField_ResponseAdapter
import com.torsavex.android.apollo.type.adapter.StockType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters so that each one can refer to the others by simple name, for example
 * Area.obj() inside the filter adapter.
 */
object SearchFilterPropertiesImpl_ResponseAdapter {
   /**
    * Adapter for the whole filter. The 38 names below map to a field each, and the shown code
    * makes only nested taxonomy make and coordinate values mandatory.
    */
   object SearchFilterProperties: Adapter<com.torsavex.android.apollo.fragment.SearchFilterProperties> {
      /**
       * A name's position in this list is the index that selectName returns and that the when
       * branches in fromJson match. For example, "sort" is index 30, so its value goes to _sort.
       * Inserting a name anywhere but the end shifts every later index, so this list and the
       * branches must change together. JSON keys missing from the list are skipped by the reader.
       */
      val RESPONSE_NAMES: List<String> = listOf("area", "bodyStyleSlugs", "cabTypeSlugs", "cleanTitle", "cylinderCounts", "daysSinceListedMax", "dealRatings", "dealerId", "doorCounts", "drivetrainSlugs", "electricTotalRangeMilesMin", "hoursToCharge240vMax", "empty", "exteriorColorSlugs", "featureSlugs", "fuelSlugs", "homeDelivery", "interiorColorSlugs", "keyword", "listPriceMin", "listPriceMax", "maxDaysSincePriceDrop", "mileageMax", "noAccidents", "oneOwner", "onlyWithPhotos", "page", "pageSize", "personalUse", "priceDropInCentsMin", "sort", "sellerTypes", "stockType", "taxonomies", "transmissionSlugs", "virtualAppointments", "yearMin", "yearMax")

      /**
       * Expects the reader to be inside the object already, since no beginObject call is made
       * here. Keys may come in any order. A key that is absent leaves its field null, and a key
       * that appears twice keeps the last value, because each branch simply reassigns.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SearchFilterProperties {
         // Every local starts null, so a key the response omits reaches the constructor as null
         // rather than failing.
         var _area: com.torsavex.android.apollo.fragment.SearchFilterProperties.Area? = null
         var _bodyStyleSlugs: List<String>? = null
         var _cabTypeSlugs: List<String>? = null
         var _cleanTitle: Boolean? = null
         var _cylinderCounts: List<Int>? = null
         var _daysSinceListedMax: Int? = null
         var _dealRatings: List<String>? = null
         var _dealerId: String? = null
         var _doorCounts: List<Int>? = null
         var _drivetrainSlugs: List<String>? = null
         var _electricTotalRangeMilesMin: Int? = null
         var _hoursToCharge240vMax: Int? = null
         var _empty: Boolean? = null
         var _exteriorColorSlugs: List<String>? = null
         var _featureSlugs: List<String>? = null
         var _fuelSlugs: List<String>? = null
         var _homeDelivery: Boolean? = null
         var _interiorColorSlugs: List<String>? = null
         var _keyword: String? = null
         var _listPriceMin: Int? = null
         var _listPriceMax: Int? = null
         var _maxDaysSincePriceDrop: Int? = null
         var _mileageMax: Int? = null
         var _noAccidents: Boolean? = null
         var _oneOwner: Boolean? = null
         var _onlyWithPhotos: Boolean? = null
         var _page: Int? = null
         var _pageSize: Int? = null
         var _personalUse: Boolean? = null
         var _priceDropInCentsMin: Int? = null
         var _sort: ListingSearchSortField? = null
         var _sellerTypes: List<String>? = null
         var _stockType: StockType? = null
         var _taxonomies: List<com.torsavex.android.apollo.fragment.SearchFilterProperties.Taxonomy>? = null
         var _transmissionSlugs: List<String>? = null
         var _virtualAppointments: Boolean? = null
         var _yearMin: Int? = null
         var _yearMax: Int? = null
         // selectName returns the index of the next known key, or -1 once the object has no more
         // names. The -1 falls through to else and ends the loop.
         while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // obj() wraps Area.fromJson with beginObject and endObject, and nullable() returns
            // null for a JSON null without entering the object.
            0 -> _area = Area.obj().nullable().fromJson(reader, customScalarAdapters)
            // The list itself may be null, but each element goes through the non-null
            // StringAdapter, so a slug list such as ["a", null] is not accepted as a list with a
            // null inside.
            1 -> _bodyStyleSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _cabTypeSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            3 -> _cleanTitle = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            // Integer lists follow the same rule as the slug lists: the list may be null, but its
            // elements are read as non-null Int values.
            4 -> _cylinderCounts = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            5 -> _daysSinceListedMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            6 -> _dealRatings = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            7 -> _dealerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            8 -> _doorCounts = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            9 -> _drivetrainSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            10 -> _electricTotalRangeMilesMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            11 -> _hoursToCharge240vMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            12 -> _empty = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            13 -> _exteriorColorSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            14 -> _featureSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            15 -> _fuelSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            16 -> _homeDelivery = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            17 -> _interiorColorSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            18 -> _keyword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            19 -> _listPriceMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            20 -> _listPriceMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            21 -> _maxDaysSincePriceDrop = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            22 -> _mileageMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            23 -> _noAccidents = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            24 -> _oneOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            25 -> _onlyWithPhotos = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            26 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            27 -> _pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            28 -> _personalUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            29 -> _priceDropInCentsMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // The sort value is read by the generated enum adapter; nullable() only adds handling
            // of a JSON null before delegating.
            30 -> _sort = ListingSearchSortField_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            31 -> _sellerTypes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            // The stock type is read the same way as sort: JSON null gives null, and any other
            // value is passed to the enum adapter.
            32 -> _stockType = StockType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            // The list and its elements may be null; null elements are left out. Each non-null
            // element still goes through Taxonomy.fromJson, which requires make.
            33 -> _taxonomies = Taxonomy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
            // Like the other slug lists, this one is nullable, but its elements go through the
            // non-null StringAdapter.
            34 -> _transmissionSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            35 -> _virtualAppointments = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            36 -> _yearMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // This is the last index in RESPONSE_NAMES; any selectName result outside 0..37, in
            // practice -1, leaves the loop.
            37 -> _yearMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
         // Fields are passed by name, so the order of the constructor's parameters does not have
         // to match RESPONSE_NAMES.
         return com.torsavex.android.apollo.fragment.SearchFilterProperties(
           area = _area,
           bodyStyleSlugs = _bodyStyleSlugs,
           cabTypeSlugs = _cabTypeSlugs,
           cleanTitle = _cleanTitle,
           cylinderCounts = _cylinderCounts,
           daysSinceListedMax = _daysSinceListedMax,
           dealRatings = _dealRatings,
           dealerId = _dealerId,
           doorCounts = _doorCounts,
           drivetrainSlugs = _drivetrainSlugs,
           electricTotalRangeMilesMin = _electricTotalRangeMilesMin,
           hoursToCharge240vMax = _hoursToCharge240vMax,
           empty = _empty,
           exteriorColorSlugs = _exteriorColorSlugs,
           featureSlugs = _featureSlugs,
           fuelSlugs = _fuelSlugs,
           homeDelivery = _homeDelivery,
           interiorColorSlugs = _interiorColorSlugs,
           keyword = _keyword,
           listPriceMin = _listPriceMin,
           listPriceMax = _listPriceMax,
           maxDaysSincePriceDrop = _maxDaysSincePriceDrop,
           mileageMax = _mileageMax,
           noAccidents = _noAccidents,
           oneOwner = _oneOwner,
           onlyWithPhotos = _onlyWithPhotos,
           page = _page,
           pageSize = _pageSize,
           personalUse = _personalUse,
           priceDropInCentsMin = _priceDropInCentsMin,
           sort = _sort,
           sellerTypes = _sellerTypes,
           stockType = _stockType,
           taxonomies = _taxonomies,
           transmissionSlugs = _transmissionSlugs,
           virtualAppointments = _virtualAppointments,
           yearMin = _yearMin,
           yearMax = _yearMax
         )
      }

      /**
       * Writes all 38 fields in the same order as RESPONSE_NAMES. A null field is still written,
       * as a JSON null through its nullable() or Nullable adapter, so the output always has every
       * key. No braces are written here, so the caller must wrap this call in beginObject and
       * endObject.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.torsavex.android.apollo.fragment.SearchFilterProperties
      ) {
        // Writing the name first and then the value is the order the JsonWriter needs; obj() adds
        // the braces around Area's fields.
        writer.name("area")
        Area.obj().nullable().toJson(writer, customScalarAdapters, value.area)
        writer.name("bodyStyleSlugs")
        // Elements are written with the nullable string adapter, and a null list becomes JSON
        // null.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bodyStyleSlugs)
        writer.name("cabTypeSlugs")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cabTypeSlugs)
        writer.name("cleanTitle")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cleanTitle)
        writer.name("cylinderCounts")
        // A null cylinder list is written as JSON null; otherwise each Int is written as a JSON
        // number.
        NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cylinderCounts)
        writer.name("daysSinceListedMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysSinceListedMax)
        writer.name("dealRatings")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.dealRatings)
        writer.name("dealerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerId)
        writer.name("doorCounts")
        NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.doorCounts)
        writer.name("drivetrainSlugs")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.drivetrainSlugs)
        writer.name("electricTotalRangeMilesMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.electricTotalRangeMilesMin)
        writer.name("hoursToCharge240vMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.hoursToCharge240vMax)
        writer.name("empty")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.empty)
        writer.name("exteriorColorSlugs")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.exteriorColorSlugs)
        writer.name("featureSlugs")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.featureSlugs)
        writer.name("fuelSlugs")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.fuelSlugs)
        writer.name("homeDelivery")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.homeDelivery)
        writer.name("interiorColorSlugs")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.interiorColorSlugs)
        writer.name("keyword")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyword)
        writer.name("listPriceMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPriceMin)
        writer.name("listPriceMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPriceMax)
        writer.name("maxDaysSincePriceDrop")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDaysSincePriceDrop)
        writer.name("mileageMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileageMax)
        writer.name("noAccidents")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noAccidents)
        writer.name("oneOwner")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oneOwner)
        writer.name("onlyWithPhotos")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.onlyWithPhotos)
        writer.name("page")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("pageSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("personalUse")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.personalUse)
        writer.name("priceDropInCentsMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceDropInCentsMin)
        writer.name("sort")
        // The sort enum is written by its generated adapter, or as null when unset.
        ListingSearchSortField_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sort)
        writer.name("sellerTypes")
        // sellerTypes uses the non-null StringAdapter for elements on both the read and the write
        // side.
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.sellerTypes)
        writer.name("stockType")
        StockType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.stockType)
        writer.name("taxonomies")
        // After a read, this list holds no null elements because fromJson filters them out. Each
        // element is written as an object through Taxonomy.toJson inside obj() braces.
        Taxonomy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.taxonomies)
        writer.name("transmissionSlugs")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.transmissionSlugs)
        writer.name("virtualAppointments")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.virtualAppointments)
        writer.name("yearMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearMin)
        writer.name("yearMax")
        // Ends without endObject; closing the filter object is left to the caller, as with its
        // opening.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearMax)
      }
   }

   /**
    * Adapter for one taxonomy entry. make is required on both the read and the write side, while
    * model and trim may be null.
    */
   object Taxonomy: Adapter<com.torsavex.android.apollo.fragment.SearchFilterProperties.Taxonomy> {
      /**
       * Indices 0, 1 and 2 match the make, model and trim branches below.
       */
      val RESPONSE_NAMES: List<String> = listOf("make", "model", "trim")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SearchFilterProperties.Taxonomy {
         var _make: String? = null
         var _model: String? = null
         var _trim: String? = null
         while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // make is read with the non-null StringAdapter, unlike model and trim.
            0 -> _make = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _trim = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
         // _make!! throws a NullPointerException when the object had no make key, for example
         // {"model": "x"}. Because this runs for each non-null element of taxonomies, one such
         // element makes the whole filter read fail.
         return com.torsavex.android.apollo.fragment.SearchFilterProperties.Taxonomy(
           make = _make!!,
           model = _model,
           trim = _trim
         )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.torsavex.android.apollo.fragment.SearchFilterProperties.Taxonomy
      ) {
        writer.name("make")
        // make is typed as a non-null String here, so no null check is needed when writing it.
        StringAdapter.toJson(writer, customScalarAdapters, value.make)
        writer.name("model")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("trim")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trim)
      }
   }

   /**
    * Adapter for the area filter: an optional point and an optional radius in whole kilometres,
    * stored as an Int.
    */
   object Area: Adapter<com.torsavex.android.apollo.fragment.SearchFilterProperties.Area> {
      val RESPONSE_NAMES: List<String> = listOf("point", "radiusKm")

      /**
       * Both fields are optional, so an empty object {} reads as an Area with point and radiusKm
       * both null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SearchFilterProperties.Area {
         var _point: com.torsavex.android.apollo.fragment.SearchFilterProperties.Point? = null
         var _radiusKm: Int? = null
         while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Point is read as a nested object through obj(), and JSON null gives a null point.
            0 -> _point = Point.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _radiusKm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
         // Neither field is checked, so an Area may carry a radius without a point or a point
         // without a radius.
         return com.torsavex.android.apollo.fragment.SearchFilterProperties.Area(
           point = _point,
           radiusKm = _radiusKm
         )
      }

      /**
       * Writes both keys, and a missing point or radius becomes JSON null.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.torsavex.android.apollo.fragment.SearchFilterProperties.Area
      ) {
        writer.name("point")
        // obj() puts braces around the point's srid and coordinates fields.
        Point.obj().nullable().toJson(writer, customScalarAdapters, value.point)
        writer.name("radiusKm")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.radiusKm)
      }
   }

   /**
    * Adapter for a point made of an optional integer srid and optional coordinates. The
    * coordinates object, when present, must hold both doubles.
    */
   object Point: Adapter<com.torsavex.android.apollo.fragment.SearchFilterProperties.Point> {
      val RESPONSE_NAMES: List<String> = listOf("srid", "coordinates")

      /**
       * Same loop pattern as the other adapters: unknown keys are skipped, and absent keys stay
       * null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SearchFilterProperties.Point {
         var _srid: Int? = null
         var _coordinates: com.torsavex.android.apollo.fragment.SearchFilterProperties.Coordinates? = null
         while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _srid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // JSON null for coordinates gives null here and skips the required checks in
            // Coordinates.fromJson. A present object goes through those checks.
            1 -> _coordinates = Coordinates.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
         // srid is passed as read; nothing here checks its value.
         return com.torsavex.android.apollo.fragment.SearchFilterProperties.Point(
           srid = _srid,
           coordinates = _coordinates
         )
      }

      /**
       * Writes srid and coordinates in that order, and each may be null.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.torsavex.android.apollo.fragment.SearchFilterProperties.Point
      ) {
        writer.name("srid")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.srid)
        writer.name("coordinates")
        Coordinates.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
      }
   }

   /**
    * Adapter for a latitude and longitude pair. Both are required doubles, read and written with
    * the non-null DoubleAdapter.
    */
   object Coordinates: Adapter<com.torsavex.android.apollo.fragment.SearchFilterProperties.Coordinates> {
      val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

      /**
       * The locals are nullable only so that a missing key can be detected at construction time.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SearchFilterProperties.Coordinates {
         var _latitude: Double? = null
         var _longitude: Double? = null
         while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // DoubleAdapter reads the number as a Double, so an integer such as 45 in the JSON
            // becomes 45.0.
            0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
         // Each !! throws a NullPointerException if its key never appeared. For example,
         // {"latitude": 1.5} alone has no longitude, so the read fails, and the failure carries up
         // through Point, Area and the filter adapter.
         return com.torsavex.android.apollo.fragment.SearchFilterProperties.Coordinates(
           latitude = _latitude!!,
           longitude = _longitude!!
         )
      }

      /**
       * Writes both doubles, latitude first, and no null can occur because both fields are
       * non-null.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.torsavex.android.apollo.fragment.SearchFilterProperties.Coordinates
      ) {
        writer.name("latitude")
        // The value is written as a JSON number with DoubleAdapter, the same adapter that reads it
        // back.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      }
   }
}
