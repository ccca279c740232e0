/*
 * Converts the JSON response of MatchUserVehicleByVinQuery into its model classes and writes those
 * models back to JSON. Data is the root adapter: it hands matchUserVehicle, exteriorColors and
 * interiorColors to nested adapters, and MatchUserVehicle in turn delegates to UserVehicle,
 * PrimaryStockPhoto and ChromeStyle. Each fromJson loops on selectName against its own
 * RESPONSE_NAMES, keeping the value read for each key and leaving keys that never appear as null.
 * The four adapters that carry a fragment read __typename, rewind the reader and pass the same
 * object to a fragment adapter; their callers wrap them with obj(true). Each toJson writes its
 * keys in RESPONSE_NAMES order, null values included.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.MatchUserVehicleByVinQuery
import com.torsavex.android.apollo.fragment.ChromeStyleFragmentImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.ExteriorColorFragmentImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.InteriorColorFragmentImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.UserVehicleFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Every nested adapter is a stateless object whose only field is an immutable name list, so one
 * instance serves every parse.
 */
object MatchUserVehicleByVinQuery_ResponseAdapter {
  /**
   * Root adapter. Every field is nullable, so an empty JSON object yields a Data holding three
   * nulls.
   */
  object Data : Adapter<MatchUserVehicleByVinQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchUserVehicleByVinQuery.Data {
      // The locals start as null so that a key missing from the response reaches the model as
      // null; a key repeated in the object overwrites the earlier value.
      var _matchUserVehicle: MatchUserVehicleByVinQuery.MatchUserVehicle? = null
      var _exteriorColors: List<MatchUserVehicleByVinQuery.ExteriorColor?>? = null
      var _interiorColors: List<MatchUserVehicleByVinQuery.InteriorColor?>? = null
      while (true) {
        // selectName returns the key's index in RESPONSE_NAMES, so the branch numbers follow that
        // list's order, with "exteriorColors" at 1. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchUserVehicle = MatchUserVehicle.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrapper chain reads from the outside in: the outer nullable allows the whole field
          // to be null, list reads an array, the inner nullable allows null items, and obj(true)
          // reads each item as a buffered object. For example, [null, {...}] gives a two-item list
          // whose first item is null.
          1 -> _exteriorColors = ExteriorColor.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _interiorColors = InteriorColor.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchUserVehicleByVinQuery.Data(
        matchUserVehicle = _matchUserVehicle,
        exteriorColors = _exteriorColors,
        interiorColors = _interiorColors
      )
    }

    /**
     * Writes the keys with the same wrapper chains that fromJson uses, so a null field comes out
     * as JSON null instead of being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchUserVehicleByVinQuery.Data) {
      writer.name("matchUserVehicle")
      MatchUserVehicle.obj().nullable().toJson(writer, customScalarAdapters, value.matchUserVehicle)
      writer.name("exteriorColors")
      ExteriorColor.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.exteriorColors)
      writer.name("interiorColors")
      InteriorColor.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.interiorColors)
    }

    /**
     * The list order must match the when branches in fromJson. Reordering it without renumbering
     * those branches would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchUserVehicle", "exteriorColors", "interiorColors")
  }

  object MatchUserVehicle : Adapter<MatchUserVehicleByVinQuery.MatchUserVehicle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchUserVehicleByVinQuery.MatchUserVehicle {
      // All five fields are nullable in the model, so none of them is unwrapped with !! when the
      // object is built.
      var _chromeStyles: List<MatchUserVehicleByVinQuery.ChromeStyle>? = null
      var _userVehicle: MatchUserVehicleByVinQuery.UserVehicle? = null
      var _primaryStockPhoto: MatchUserVehicleByVinQuery.PrimaryStockPhoto? = null
      var _yearMakeModel: String? = null
      var _vin: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // List items are read without a nullable wrapper, so each array item must be an object;
          // only the field as a whole may be null.
          0 -> _chromeStyles = ChromeStyle.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so that UserVehicle.fromJson can rewind over it.
          1 -> _userVehicle = UserVehicle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // PrimaryStockPhoto never rewinds, so an unbuffered obj() is enough.
          2 -> _primaryStockPhoto = PrimaryStockPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          // Fields read through NullableStringAdapter stay nullable in the model. Fields read through
          // StringAdapter are unwrapped with !! (id, __typename).
          3 -> _yearMakeModel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchUserVehicleByVinQuery.MatchUserVehicle(
        chromeStyles = _chromeStyles,
        userVehicle = _userVehicle,
        primaryStockPhoto = _primaryStockPhoto,
        yearMakeModel = _yearMakeModel,
        vin = _vin
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: MatchUserVehicleByVinQuery.MatchUserVehicle) {
      writer.name("chromeStyles")
      ChromeStyle.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.chromeStyles)
      writer.name("userVehicle")
      UserVehicle.obj(true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)
      writer.name("primaryStockPhoto")
      PrimaryStockPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.primaryStockPhoto)
      writer.name("yearMakeModel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearMakeModel)
      writer.name("vin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }

    val RESPONSE_NAMES: List<String> = listOf("chromeStyles", "userVehicle", "primaryStockPhoto", "yearMakeModel", "vin")
  }

  /**
   * Produces the __typename together with a fragment parsed from the same JSON object.
   * ChromeStyle, ExteriorColor and InteriorColor repeat this pattern with their own fragment
   * adapters.
   */
  object UserVehicle : Adapter<MatchUserVehicleByVinQuery.UserVehicle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchUserVehicleByVinQuery.UserVehicle {
      // Only __typename is matched here; the rest of the object is left for the fragment adapter,
      // which reads it after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment adapter starts again from the object's first key. This depends on the reader
      // being buffered, which is why each caller in this file passes true to obj for this adapter.
      val userVehicleFragment = UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.fromJson(reader,
          customScalarAdapters)
      // If the response has no __typename, the !! throws NullPointerException, and the fragment
      // parsed just above is discarded.
      return MatchUserVehicleByVinQuery.UserVehicle(
        __typename = __typename!!,
        userVehicleFragment = userVehicleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: MatchUserVehicleByVinQuery.UserVehicle) {
      // The fragment's fields go into the same JSON object right after __typename, with no key of
      // their own. The surrounding obj wrapper opens and closes that object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.toJson(writer, customScalarAdapters, value.userVehicleFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads a flat object with no fragment, so it makes a single pass and never rewinds.
   */
  object PrimaryStockPhoto : Adapter<MatchUserVehicleByVinQuery.PrimaryStockPhoto> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchUserVehicleByVinQuery.PrimaryStockPhoto {
      var _id: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through StringAdapter and is required. {"id":"p1"} gives a url of null, while
          // an object holding only url throws at the !! below.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchUserVehicleByVinQuery.PrimaryStockPhoto(
        id = _id!!,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: MatchUserVehicleByVinQuery.PrimaryStockPhoto) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "url")
  }

  /**
   * Used for the items of chromeStyles. The caller passes true to obj so that the rewind below can
   * replay the item.
   */
  object ChromeStyle : Adapter<MatchUserVehicleByVinQuery.ChromeStyle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchUserVehicleByVinQuery.ChromeStyle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The ChromeStyle fragment is parsed from the whole item, __typename included, once the item
      // has been rewound.
      val chromeStyleFragment = ChromeStyleFragmentImpl_ResponseAdapter.ChromeStyleFragment.fromJson(reader,
          customScalarAdapters)
      return MatchUserVehicleByVinQuery.ChromeStyle(
        __typename = __typename!!,
        chromeStyleFragment = chromeStyleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: MatchUserVehicleByVinQuery.ChromeStyle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChromeStyleFragmentImpl_ResponseAdapter.ChromeStyleFragment.toJson(writer, customScalarAdapters, value.chromeStyleFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Used for the items of exteriorColors in Data. A null item never reaches this adapter because
   * the nullable wrapper around it handles that case.
   */
  object ExteriorColor : Adapter<MatchUserVehicleByVinQuery.ExteriorColor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchUserVehicleByVinQuery.ExteriorColor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The ExteriorColor fragment reads the item again from its start after the rewind, so it
      // sees the same keys the loop above went through.
      val exteriorColorFragment = ExteriorColorFragmentImpl_ResponseAdapter.ExteriorColorFragment.fromJson(reader,
          customScalarAdapters)
      return MatchUserVehicleByVinQuery.ExteriorColor(
        __typename = __typename!!,
        exteriorColorFragment = exteriorColorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: MatchUserVehicleByVinQuery.ExteriorColor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExteriorColorFragmentImpl_ResponseAdapter.ExteriorColorFragment.toJson(writer, customScalarAdapters, value.exteriorColorFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Used for the items of interiorColors in Data, with the same buffering and the same rewind
   * order as ExteriorColor.
   */
  object InteriorColor : Adapter<MatchUserVehicleByVinQuery.InteriorColor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchUserVehicleByVinQuery.InteriorColor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val interiorColorFragment = InteriorColorFragmentImpl_ResponseAdapter.InteriorColorFragment.fromJson(reader,
          customScalarAdapters)
      // __typename must be present in every non-null item, or the !! throws while the list is
      // being read.
      return MatchUserVehicleByVinQuery.InteriorColor(
        __typename = __typename!!,
        interiorColorFragment = interiorColorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: MatchUserVehicleByVinQuery.InteriorColor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InteriorColorFragmentImpl_ResponseAdapter.InteriorColorFragment.toJson(writer, customScalarAdapters, value.interiorColorFragment)
    }

    /**
     * A single name is listed, so selectName can match only index 0 here.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
