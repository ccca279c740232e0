/*
 * Defines a GraphQL query that fetches drivetrain, transmission, engine and grouped feature
 * options for one chromeStyleId, in the form the Apollo Kotlin runtime consumes. The runtime sends
 * the id or document text with variables written by serializeVariables. It then reads the JSON
 * reply through adapter() into the nested data classes, which mirror the requested fields one to
 * one. The document string, the selections tree and the response adapter must describe the same
 * fields, or parsing fails.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.GetUserVehicleIntakeOptionsQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.GetUserVehicleIntakeOptionsQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.GetUserVehicleIntakeOptionsQuerySelections
import com.torsavex.android.apollo.type.RootQueryType

/**
 * chromeStyleId fills $chromeStyleId, which the document declares as UUID!, so the server expects
 * a non-null UUID; being a plain String, its format is not checked here.
 */
data class GetUserVehicleIntakeOptionsQuery(
  val chromeStyleId: String
) : Query<GetUserVehicleIntakeOptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter writes this instance's chromeStyleId as the single entry of
   * the variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserVehicleIntakeOptionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      GetUserVehicleIntakeOptionsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under the root "data" field from the generated selections, matching
   * the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
      .selections(GetUserVehicleIntakeOptionsQuerySelections.__root)
      .build()

  data class Data(
    val getUserVehicleIntakeOptions: GetUserVehicleIntakeOptions?,
  ) : Query.Data

  /**
   * Each list and each element is nullable, so a missing list and a null entry inside a list are
   * distinct cases.
   */
  data class GetUserVehicleIntakeOptions(
    val drivetrains: List<Drivetrain?>?,
    val transmissions: List<Transmission?>?,
    val engines: List<Engine?>?,
    val groupedFeatures: GroupedFeatures?,
  ) {
    /**
     * Drops null entries but keeps a null list null: [a, null, b] gives [a, b], [null] gives []
     * and null stays null.
     */
    public fun drivetrainsFilterNotNull(): List<Drivetrain>? = drivetrains
      ?.mapNotNull { it }

    public fun enginesFilterNotNull(): List<Engine>? = engines
      ?.mapNotNull { it }

    public fun transmissionsFilterNotNull(): List<Transmission>? = transmissions
      ?.mapNotNull { it }
  }

  data class Drivetrain(
    val id: String,
    val name: String?,
    val slug: String?,
  )

  data class Transmission(
    val id: String,
    val name: String,
  )

  data class Engine(
    val id: String,
    val name: String?,
    val horsepower: String?,
    val displacement: String?,
    val fuelType: String?,
  )

  data class GroupedFeatures(
    val convenience: List<Convenience?>?,
    val entertainment: List<Entertainment?>?,
    val exterior: List<Exterior?>?,
    val safety: List<Safety?>?,
    val seating: List<Seating?>?,
  ) {
    public fun convenienceFilterNotNull(): List<Convenience>? = convenience
      ?.mapNotNull { it }

    public fun entertainmentFilterNotNull(): List<Entertainment>? = entertainment
      ?.mapNotNull { it }

    public fun exteriorFilterNotNull(): List<Exterior>? = exterior
      ?.mapNotNull { it }

    public fun safetyFilterNotNull(): List<Safety>? = safety
      ?.mapNotNull { it }

    public fun seatingFilterNotNull(): List<Seating>? = seating
      ?.mapNotNull { it }
  }

  data class Convenience(
    val id: String?,
    val name: String?,
    val category: String?,
  )

  data class Entertainment(
    val id: String?,
    val name: String?,
    val category: String?,
  )

  data class Exterior(
    val id: String?,
    val name: String?,
    val category: String?,
  )

  data class Safety(
    val id: String?,
    val name: String?,
    val category: String?,
  )

  data class Seating(
    val id: String?,
    val name: String?,
    val category: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "bb397ace96284db2774bed14279630c49a997dd377964079ee6c06b8238407ad"

    /**
     * ${'$'} puts a literal dollar sign into the string rather than starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String =
          "query getUserVehicleIntakeOptions(${'$'}chromeStyleId: UUID!) { getUserVehicleIntakeOptions(chromeStyleId: ${'$'}chromeStyleId) { drivetrains { id name slug } transmissions { id name } engines { id name horsepower displacement fuelType } groupedFeatures { convenience { id name category } entertainment { id name category } exterior { id name category } safety { id name category } seating { id name category } } } }"

    const val OPERATION_NAME: String = "getUserVehicleIntakeOptions"
  }
}
