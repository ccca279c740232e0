/*
 * Converts the vehicle lookup query's JSON response into LookupVehicleQuery model objects and
 * back. Data reads the three top-level fields and hands each value to the nested adapter for its
 * type, and MatchUserVehicle does the same for its five fields. The four adapters whose types
 * carry a fragment read only __typename, then rewind the reader and let the fragment adapter read
 * the same object again, which is why their callers wrap them with obj(true). Each fromJson
 * collects values in local variables until selectName stops matching and only then builds the
 * model, while each toJson writes fields in the fixed order of RESPONSE_NAMES.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.LookupVehicleQuery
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


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "Unused")
public object LookupVehicleQuery_ResponseAdapter {
  /**
   * Root adapter for the query result; it reads and writes the keys of the top-level data object.
   */
  public object Data : Adapter<LookupVehicleQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so it must line up with the
     * branches of fromJson: "exteriorColors" is index 1 and lands in branch 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "matchUserVehicle",
      "exteriorColors",
      "interiorColors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery.Data {
      // Every field starts as null, so a field missing from the input stays null in the returned
      // Data instead of failing.
      var matchUserVehicle: LookupVehicleQuery.MatchUserVehicle? = null
      var exteriorColors: List<LookupVehicleQuery.ExteriorColor?>? = null
      var interiorColors: List<LookupVehicleQuery.InteriorColor?>? = null

      // The loop ends once selectName gives no index from RESPONSE_NAMES, which happens at the end
      // of the object. A key that appears twice is read twice, and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchUserVehicle =
              MatchUserVehicle.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain reads inside out: each element is a buffered object that may be null, the
          // elements form a JSON array, and the whole array may be null. For example, [null,
          // {...}] gives a list holding null and one ExteriorColor.
          1 -> exteriorColors =
              ExteriorColor.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> interiorColors =
              InteriorColor.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LookupVehicleQuery.Data(
        matchUserVehicle = matchUserVehicle,
        exteriorColors = exteriorColors,
        interiorColors = interiorColors
      )
    }

    /**
     * Only keys and values are written here; the enclosing object is begun and ended by whatever
     * wraps this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LookupVehicleQuery.Data
    ) {
      // Every field is written even when it is null, so a value read from input that lacked a key
      // is written back with an explicit null for it.
      writer.name("matchUserVehicle")
      MatchUserVehicle.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchUserVehicle)
      writer.name("exteriorColors")
      ExteriorColor.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.exteriorColors)
      writer.name("interiorColors")
      InteriorColor.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.interiorColors)
    }
  }

  /**
   * Reads and writes the matched vehicle object; its five fields mix nested objects, lists and
   * plain strings.
   */
  public object MatchUserVehicle : Adapter<LookupVehicleQuery.MatchUserVehicle> {
    /**
     * Indices 0 to 4 of this list must match branches 0 to 4 below; reordering one without the
     * other sends values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "chromeStyles",
      "userVehicle",
      "primaryStockPhoto",
      "yearMakeModel",
      "vin"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery.MatchUserVehicle {
      var chromeStyles: List<LookupVehicleQuery.ChromeStyle?>? = null
      var userVehicle: LookupVehicleQuery.UserVehicle? = null
      var primaryStockPhoto: LookupVehicleQuery.PrimaryStockPhoto? = null
      var yearMakeModel: String? = null
      var vin: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered obj(true) is needed here because ChromeStyle.fromJson rewinds the reader, and
          // that second pass only works on an object that has been held in full.
          0 -> chromeStyles =
              ChromeStyle.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> userVehicle =
              UserVehicle.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // PrimaryStockPhoto never rewinds, so the plain unbuffered obj() is enough.
          2 -> primaryStockPhoto =
              PrimaryStockPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null and yields null, so both string fields may
          // be absent or null.
          3 -> yearMakeModel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LookupVehicleQuery.MatchUserVehicle(
        chromeStyles = chromeStyles,
        userVehicle = userVehicle,
        primaryStockPhoto = primaryStockPhoto,
        yearMakeModel = yearMakeModel,
        vin = vin
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LookupVehicleQuery.MatchUserVehicle
    ) {
      writer.name("chromeStyles")
      ChromeStyle.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.chromeStyles)
      writer.name("userVehicle")
      UserVehicle.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userVehicle)
      writer.name("primaryStockPhoto")
      PrimaryStockPhoto.obj().nullable().toJson(writer, customScalarAdapters,
          value.primaryStockPhoto)
      writer.name("yearMakeModel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearMakeModel)
      writer.name("vin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
  }

  /**
   * Reads a user vehicle in two passes: first __typename, then the whole object again through the
   * user vehicle fragment adapter.
   */
  public object UserVehicle : Adapter<LookupVehicleQuery.UserVehicle> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery.UserVehicle {
      var __typename: String? = null
      // This loop takes only __typename; the fragment adapter reads the object's remaining fields
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()
      // After the rewind the fragment adapter reads from the start of the same object.
      val userVehicleFragment = UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.fromJson(reader, customScalarAdapters)
      // This check runs only after the fragment has been parsed, so a missing __typename throws
      // NullPointerException at this point. The bare expression also smart-casts __typename to
      // String for the constructor below.
      __typename!!
      return LookupVehicleQuery.UserVehicle(
        __typename = __typename,
        userVehicleFragment = userVehicleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LookupVehicleQuery.UserVehicle
    ) {
      // __typename is written first, then the fragment adapter adds its own fields to the same
      // open object, so both passes of fromJson can find them again.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserVehicleFragmentImpl_ResponseAdapter.UserVehicleFragment.toJson(writer,
          customScalarAdapters, value.userVehicleFragment)
    }
  }

  /**
   * Plain object with no fragment, so it is read in a single pass with no rewind.
   */
  public object PrimaryStockPhoto : Adapter<LookupVehicleQuery.PrimaryStockPhoto> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "url"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery.PrimaryStockPhoto {
      var id: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through the non-null StringAdapter, while url may be null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the input has no "id" key, whereas a missing url
      // simply stays null.
      return LookupVehicleQuery.PrimaryStockPhoto(
        id = id!!,
        url = url
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LookupVehicleQuery.PrimaryStockPhoto
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.url)
    }
  }

  /**
   * Same two-pass scheme as UserVehicle, with the chrome style fragment adapter reading the object
   * the second time.
   */
  public object ChromeStyle : Adapter<LookupVehicleQuery.ChromeStyle> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery.ChromeStyle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()
      // The fragment adapter sees the whole object again, __typename included.
      val chromeStyleFragment = ChromeStyleFragmentImpl_ResponseAdapter.ChromeStyleFragment.fromJson(reader, customScalarAdapters)
      // As in UserVehicle, a missing __typename throws here, after the fragment read has finished.
      __typename!!
      return LookupVehicleQuery.ChromeStyle(
        __typename = __typename,
        chromeStyleFragment = chromeStyleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LookupVehicleQuery.ChromeStyle
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object.
      ChromeStyleFragmentImpl_ResponseAdapter.ChromeStyleFragment.toJson(writer,
          customScalarAdapters, value.chromeStyleFragment)
    }
  }

  /**
   * Two-pass reader for one element of the exteriorColors list; Data wraps it in obj(true) so that
   * the rewind has a buffered object to go back to.
   */
  public object ExteriorColor : Adapter<LookupVehicleQuery.ExteriorColor> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery.ExteriorColor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()
      val exteriorColorFragment = ExteriorColorFragmentImpl_ResponseAdapter.ExteriorColorFragment.fromJson(reader, customScalarAdapters)
      // Throws when __typename was absent; the bare expression also smart-casts it to String for
      // the constructor.
      __typename!!
      return LookupVehicleQuery.ExteriorColor(
        __typename = __typename,
        exteriorColorFragment = exteriorColorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LookupVehicleQuery.ExteriorColor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExteriorColorFragmentImpl_ResponseAdapter.ExteriorColorFragment.toJson(writer,
          customScalarAdapters, value.exteriorColorFragment)
    }
  }

  /**
   * Two-pass reader for one element of the interiorColors list, matching ExteriorColor except for
   * the fragment adapter it calls.
   */
  public object InteriorColor : Adapter<LookupVehicleQuery.InteriorColor> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery.InteriorColor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()
      val interiorColorFragment = InteriorColorFragmentImpl_ResponseAdapter.InteriorColorFragment.fromJson(reader, customScalarAdapters)
      // Throws when __typename was absent, after the fragment has been read.
      __typename!!
      return LookupVehicleQuery.InteriorColor(
        __typename = __typename,
        interiorColorFragment = interiorColorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LookupVehicleQuery.InteriorColor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the element object right after __typename.
      InteriorColorFragmentImpl_ResponseAdapter.InteriorColorFragment.toJson(writer,
          customScalarAdapters, value.interiorColorFragment)
    }
  }
}
