/*
 * Converts the JSON response of the user vehicle intake options query to and from its Kotlin model
 * classes, with one adapter object per level of the response tree. Reading starts at Data, which
 * passes the single top-level object to GetUserVehicleIntakeOptions. That adapter passes each
 * drivetrain, transmission and engine list, and the grouped features object, to the matching
 * nested adapter, down to the five feature item adapters. Each fromJson reads only an object's
 * members: the braces are opened and closed by the obj() wrapper around it, or by the caller for
 * Data. Each toJson writes all of its fields in a fixed order, writing nulls out explicitly.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.GetUserVehicleIntakeOptionsQuery

/**
 * Holds no state of its own, and neither do the nested objects, so the same adapter singletons
 * serve every response.
 */
public object GetUserVehicleIntakeOptionsQuery_ResponseAdapter {
  public object Data : Adapter<GetUserVehicleIntakeOptionsQuery.Data> {
    /**
     * The position of each name in this list is the branch number in fromJson's when, so adding or
     * reordering a name means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getUserVehicleIntakeOptions")

    /**
     * Names not listed in RESPONSE_NAMES are skipped by selectName. A missing or null
     * getUserVehicleIntakeOptions field produces a Data holding null instead of failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.Data {
      var _getUserVehicleIntakeOptions: GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions?
          = null

      while (true) {
        // selectName returns the index of the matched name, or -1 once the current object has no
        // more names, which reaches the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter in beginObject and endObject calls, and nullable()
          // accepts a JSON null in place of the object.
          0 -> _getUserVehicleIntakeOptions =
              GetUserVehicleIntakeOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
          {
            // Returning from inside the loop ends parsing. If a name appears twice, the last value
            // read wins, because each match overwrites the variable.
            return GetUserVehicleIntakeOptionsQuery.Data(_getUserVehicleIntakeOptions)
          }
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.Data,
    ) {
      // Each name must be written just before its value, inside an object that the caller has
      // already begun on the writer.
      writer.name("getUserVehicleIntakeOptions")
      GetUserVehicleIntakeOptions.obj().nullable().toJson(writer, customScalarAdapters,
          value.getUserVehicleIntakeOptions)
    }
  }

  public object GetUserVehicleIntakeOptions :
      Adapter<GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions> {
    /**
     * Indices 0 to 3 of this list select the matching when branches in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("drivetrains", "transmissions", "engines",
        "groupedFeatures")

    /**
     * Every field here is optional. A list or groupedFeatures object that is absent from the JSON
     * stays null, which differs from an empty JSON array: that arrives as an empty List.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions {
      var _drivetrains: List<GetUserVehicleIntakeOptionsQuery.Drivetrain?>? = null
      var _transmissions: List<GetUserVehicleIntakeOptionsQuery.Transmission?>? = null
      var _engines: List<GetUserVehicleIntakeOptionsQuery.Engine?>? = null
      var _groupedFeatures: GetUserVehicleIntakeOptionsQuery.GroupedFeatures? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the outside in: the outer nullable() allows the whole array to be
          // null, list() reads the array, the inner nullable() allows null entries, and obj()
          // reads each entry as an object. For example, [{"id":"d1"}, null] becomes a two-item
          // list holding Drivetrain(id = "d1", name = null, slug = null) and null.
          0 -> _drivetrains = Drivetrain.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _transmissions = Transmission.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _engines = Engine.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _groupedFeatures =
              GroupedFeatures.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
          {
            // The arguments are positional, so they must stay in the model constructor's parameter
            // order.
            return GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions(_drivetrains,
                _transmissions, _engines, _groupedFeatures)
          }
        }
      }
    }

    /**
     * All four names are written even when their values are null, so a field that was absent on
     * input comes back as an explicit JSON null on output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions,
    ) {
      writer.name("drivetrains")
      Drivetrain.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.drivetrains)
      writer.name("transmissions")
      Transmission.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.transmissions)
      writer.name("engines")
      Engine.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.engines)
      writer.name("groupedFeatures")
      GroupedFeatures.obj().nullable().toJson(writer, customScalarAdapters,
          value.groupedFeatures)
    }
  }

  public object Drivetrain : Adapter<GetUserVehicleIntakeOptionsQuery.Drivetrain> {
    /**
     * Of these names only id is required; a missing name or slug leaves that field null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug")

    /**
     * Breaking out of the loop and building the result afterwards gives the same outcome as the
     * return-inside-loop style used by Data. It keeps the required-field checks in one place after
     * all members are read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.Drivetrain {
      var _id: String? = null
      var _name: String? = null
      var _slug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a string, so a JSON null for id makes this read fail, whereas
          // NullableStringAdapter on the next two lines accepts null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws when the object had no id name at all, so every Drivetrain built here has a
      // non-null id.
      return GetUserVehicleIntakeOptionsQuery.Drivetrain(
        id = _id!!,
        name = _name,
        slug = _slug
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.Drivetrain,
    ) {
      // The fields are written in the same order as RESPONSE_NAMES, so output read back by
      // fromJson follows the expected name order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  public object Transmission : Adapter<GetUserVehicleIntakeOptionsQuery.Transmission> {
    /**
     * Both names are required for a Transmission, and both are read with the non-null
     * StringAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * For example, {"id":"t1"} with no name member leaves _name null and throws at _name!! below,
     * while {"id":"t1","name":null} fails earlier, inside StringAdapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.Transmission {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The two !! checks run in argument order, so a response missing both members fails on id
      // first.
      return GetUserVehicleIntakeOptionsQuery.Transmission(
        id = _id!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.Transmission,
    ) {
      // Non-null fields are written with StringAdapter directly, because the model types guarantee
      // a value.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Engine : Adapter<GetUserVehicleIntakeOptionsQuery.Engine> {
    /**
     * Only id is required. horsepower and displacement are modelled as nullable strings like the
     * other text fields, so callers get them as text, not numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "horsepower", "displacement", "fuelType")

    /**
     * Uses the same select-and-break loop as Drivetrain, with five branches matching the five
     * names above.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.Engine {
      var _id: String? = null
      var _name: String? = null
      var _horsepower: String? = null
      var _displacement: String? = null
      var _fuelType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _horsepower = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displacement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fuelType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is forced with !!; the four optional values pass through as null when they are
      // absent or null in the JSON.
      return GetUserVehicleIntakeOptionsQuery.Engine(
        id = _id!!,
        name = _name,
        horsepower = _horsepower,
        displacement = _displacement,
        fuelType = _fuelType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.Engine,
    ) {
      // An engine with every optional field null is still written as five members, four of them
      // JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("horsepower")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.horsepower)
      writer.name("displacement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displacement)
      writer.name("fuelType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelType)
    }
  }

  public object GroupedFeatures : Adapter<GetUserVehicleIntakeOptionsQuery.GroupedFeatures> {
    /**
     * Each of the five names maps to a list of feature items that share the same id, name and
     * category shape but have different model types.
     */
    public val RESPONSE_NAMES: List<String> = listOf("convenience", "entertainment", "exterior",
        "safety", "seating")

    /**
     * Each category is independent and optional: a missing category stays null, and the others are
     * still read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.GroupedFeatures {
      var _convenience: List<GetUserVehicleIntakeOptionsQuery.Convenience?>? = null
      var _entertainment: List<GetUserVehicleIntakeOptionsQuery.Entertainment?>? = null
      var _exterior: List<GetUserVehicleIntakeOptionsQuery.Exterior?>? = null
      var _safety: List<GetUserVehicleIntakeOptionsQuery.Safety?>? = null
      var _seating: List<GetUserVehicleIntakeOptionsQuery.Seating?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable list of nullable objects as drivetrains, so null arrays and null entries
          // are both accepted.
          0 -> _convenience = Convenience.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _entertainment = Entertainment.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _exterior = Exterior.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _safety = Safety.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _seating = Seating.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else ->
          {
            // Five positional arguments, in the same order as RESPONSE_NAMES and the constructor
            // parameters.
            return GetUserVehicleIntakeOptionsQuery.GroupedFeatures(_convenience, _entertainment,
                _exterior, _safety, _seating)
          }
        }
      }
    }

    /**
     * Writes all five categories in the fixed order, using the same adapter chains that fromJson
     * reads with, so a value survives a round trip.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.GroupedFeatures,
    ) {
      writer.name("convenience")
      Convenience.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.convenience)
      writer.name("entertainment")
      Entertainment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.entertainment)
      writer.name("exterior")
      Exterior.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.exterior)
      writer.name("safety")
      Safety.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.safety)
      writer.name("seating")
      Seating.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.seating)
    }
  }

  public object Convenience : Adapter<GetUserVehicleIntakeOptionsQuery.Convenience> {
    /**
     * Unlike the drivetrain, transmission and engine adapters, every field here is optional,
     * including id.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "category")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.Convenience {
      var _id: String? = null
      var _name: String? = null
      var _category: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.nullable() accepts a JSON null for id. A missing id simply stays null,
          // so the result below needs no !! checks.
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Always succeeds once the loop ends, because no field is required.
      return GetUserVehicleIntakeOptionsQuery.Convenience(
        id = _id,
        name = _name,
        category = _category
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.Convenience,
    ) {
      writer.name("id")
      // nullable() writes a JSON null for a null id instead of passing it to StringAdapter.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }

  public object Entertainment : Adapter<GetUserVehicleIntakeOptionsQuery.Entertainment> {
    /**
     * Same names and null rules as Convenience; only the model type differs.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "category")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.Entertainment {
      var _id: String? = null
      var _name: String? = null
      var _category: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id may be null or missing here, exactly as for Convenience.
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserVehicleIntakeOptionsQuery.Entertainment(
        id = _id,
        name = _name,
        category = _category
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.Entertainment,
    ) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }

  public object Exterior : Adapter<GetUserVehicleIntakeOptionsQuery.Exterior> {
    /**
     * Same names and null rules as Convenience; only the model type differs.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "category")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.Exterior {
      var _id: String? = null
      var _name: String? = null
      var _category: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id may be null or missing here, exactly as for Convenience.
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserVehicleIntakeOptionsQuery.Exterior(
        id = _id,
        name = _name,
        category = _category
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.Exterior,
    ) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }

  public object Safety : Adapter<GetUserVehicleIntakeOptionsQuery.Safety> {
    /**
     * Same names and null rules as Convenience; only the model type differs.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "category")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.Safety {
      var _id: String? = null
      var _name: String? = null
      var _category: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id may be null or missing here, exactly as for Convenience.
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserVehicleIntakeOptionsQuery.Safety(
        id = _id,
        name = _name,
        category = _category
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.Safety,
    ) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }

  public object Seating : Adapter<GetUserVehicleIntakeOptionsQuery.Seating> {
    /**
     * Same names and null rules as Convenience; only the model type differs.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "category")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserVehicleIntakeOptionsQuery.Seating {
      var _id: String? = null
      var _name: String? = null
      var _category: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id may be null or missing here, exactly as for Convenience.
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserVehicleIntakeOptionsQuery.Seating(
        id = _id,
        name = _name,
        category = _category
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserVehicleIntakeOptionsQuery.Seating,
    ) {
      writer.name("id")
      // A null id is written as an explicit JSON null, matching the other four feature item
      // adapters.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }
}
