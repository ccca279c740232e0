/*
 * Describes the selection tree of a query that fetches the choices offered when entering a user
 * vehicle, keyed by a chromeStyleId variable. The root field fans out to lists of drivetrains,
 * transmissions and engines, plus a groupedFeatures object that holds five feature lists by
 * category. Each nested field list is a private property declared above the property that uses it.
 * This order matters because object properties initialize in declaration order, and a reference to
 * a later property would not yet be set.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torsavex.android.apollo.type.ChromeEngines
import com.torsavex.android.apollo.type.ChromeTransmissions
import com.torsavex.android.apollo.type.Drivetrain
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.GroupedFeatures
import com.torsavex.android.apollo.type.UUID
import com.torsavex.android.apollo.type.UserVehicleIntakeOptions
import com.torsavex.android.apollo.type.VehicleFeatures

object GetUserVehicleIntakeOptionsQuerySelections {
  /**
   * Only id is non-null here, so name and slug may be missing for a drivetrain entry.
   */
  private val __drivetrains: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=CompiledNotNullType(ofType=GraphQLID.type)).build(), CompiledField.Builder(name="name",
      type=GraphQLString.type).build(), CompiledField.Builder(name="slug",
      type=GraphQLString.type).build())

  /**
   * Unlike drivetrains and engines, a transmission's name is non-null, so every transmission entry
   * must carry one.
   */
  private val __transmissions: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=CompiledNotNullType(ofType=GraphQLID.type)).build(), CompiledField.Builder(name="name",
      type=CompiledNotNullType(ofType=GraphQLString.type)).build())

  /**
   * horsepower and displacement are typed as strings rather than numbers, so callers must parse
   * them before doing any arithmetic. Only id is guaranteed present.
   */
  private val __engines: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=CompiledNotNullType(ofType=GraphQLID.type)).build(), CompiledField.Builder(name="name",
      type=GraphQLString.type).build(), CompiledField.Builder(name="horsepower",
      type=GraphQLString.type).build(), CompiledField.Builder(name="displacement",
      type=GraphQLString.type).build(), CompiledField.Builder(name="fuelType",
      type=GraphQLString.type).build())

  /**
   * Feature ids are UUIDs, unlike the GraphQLID ids of drivetrains, transmissions and engines, and
   * every feature field is nullable. The five feature lists that follow select the same three
   * fields.
   */
  private val __convenience: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=UUID.type).build(), CompiledField.Builder(name="name", type=GraphQLString.type).build(),
      CompiledField.Builder(name="category", type=GraphQLString.type).build())

  private val __entertainment: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=UUID.type).build(), CompiledField.Builder(name="name", type=GraphQLString.type).build(),
      CompiledField.Builder(name="category", type=GraphQLString.type).build())

  private val __exterior: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=UUID.type).build(), CompiledField.Builder(name="name", type=GraphQLString.type).build(),
      CompiledField.Builder(name="category", type=GraphQLString.type).build())

  private val __safety: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=UUID.type).build(), CompiledField.Builder(name="name", type=GraphQLString.type).build(),
      CompiledField.Builder(name="category", type=GraphQLString.type).build())

  private val __seating: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=UUID.type).build(), CompiledField.Builder(name="name", type=GraphQLString.type).build(),
      CompiledField.Builder(name="category", type=GraphQLString.type).build())

  /**
   * Each category list is nullable, and so are its elements, since no CompiledNotNullType is
   * applied. A category can therefore be absent entirely or contain null entries.
   */
  private val __groupedFeatures: List<CompiledSelection> =
      listOf(CompiledField.Builder(name="convenience", type=CompiledListType(ofType=VehicleFeatures.type))
      .selections(__convenience)
      .build(), CompiledField.Builder(name="entertainment",
      type=CompiledListType(ofType=VehicleFeatures.type))
      .selections(__entertainment)
      .build(), CompiledField.Builder(name="exterior",
      type=CompiledListType(ofType=VehicleFeatures.type))
      .selections(__exterior)
      .build(), CompiledField.Builder(name="safety", type=CompiledListType(ofType=VehicleFeatures.type))
      .selections(__safety)
      .build(), CompiledField.Builder(name="seating",
      type=CompiledListType(ofType=VehicleFeatures.type))
      .selections(__seating)
      .build())

  /**
   * All four children of the root result are nullable, and their element types are nullable too.
   * The options object can come back with any category missing.
   */
  private val __getUserVehicleIntakeOptions: List<CompiledSelection> =
      listOf(CompiledField.Builder(name="drivetrains", type=CompiledListType(ofType=Drivetrain.type))
      .selections(__drivetrains)
      .build(), CompiledField.Builder(name="transmissions", type=CompiledListType(ofType=ChromeTransmissions.type))
      .selections(__transmissions)
      .build(), CompiledField.Builder(name="engines", type=CompiledListType(ofType=ChromeEngines.type))
      .selections(__engines)
      .build(), CompiledField.Builder(name="groupedFeatures", type=GroupedFeatures.type)
      .selections(__groupedFeatures)
      .build())

  /**
   * The only argument, chromeStyleId, is bound to a variable of the same name. No field in this
   * tree carries an alias, so response keys match the server field names.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="getUserVehicleIntakeOptions",
      type=UserVehicleIntakeOptions.type)
      .arguments(listOf(CompiledArgument.Builder(name="chromeStyleId",
          value=CompiledVariable("chromeStyleId")).build()))
      .selections(__getUserVehicleIntakeOptions)
      .build())
}
