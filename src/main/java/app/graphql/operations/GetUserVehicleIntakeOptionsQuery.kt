/*
 * Describes a GraphQL query that takes one style id and returns the option lists for a user
 * vehicle: drivetrains, transmissions, engines and five groups of features. The Apollo runtime
 * reads id(), document() and name() to send the request. It calls serializeVariables to write
 * chromeStyleId through GetUserVehicleIntakeOptionsQueryAdapter, then parses the reply into Data
 * with the adapter from adapter(). The nested data classes mirror the query text field for field,
 * so the text, the classes and both adapters must change together.
 */
package app.graphql.operations

import app.graphql.adapter.GetUserVehicleIntakeOptionsQueryAdapter
import app.graphql.adapter.IntakeOptionsQueryAdapter
import app.graphql.input.QuerySchema
import app.query.UserVehicleIntakeOptionsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * chromeStyleId is a Kotlin String here but is declared UUID! in the query text, so it must be
 * non-null and in a form the server accepts as a UUID.
 */
data class GetUserVehicleIntakeOptionsQuery(
  val chromeStyleId: String,
) : Query<GetUserVehicleIntakeOptionsQuery.Data> {
  // Operation id (hash of the document)
  override fun id(): String = "bb397ace96284db2774bed14279630c49a997dd377964079ee6c06b8238407ad"

  // Operation document
  override fun document(): String = query()

  // Operation name
  override fun name(): String = "getUserVehicleIntakeOptions"

  // Writes the operation variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Variable writing is delegated to the adapter, which receives this instance and reads
    // chromeStyleId from it.
    GetUserVehicleIntakeOptionsQueryAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  // Adapter for the response data
  override fun adapter(): Adapter<Data> = IntakeOptionsQueryAdapter.obj()

  // Root field of the response
  override fun rootField(): CompiledField {
    // The root field is named data and typed as the schema's root query type; its selections come
    // from UserVehicleIntakeOptionsQuery.query and must describe the same fields as the text from
    // query().
    return CompiledField.Builder("data", QuerySchema.rootQueryType).selections(UserVehicleIntakeOptionsQuery.query).build()
  }

  data class Data(
    val getUserVehicleIntakeOptions: GetUserVehicleIntakeOptions?,
  ) : Query.Data

  /**
   * Each list and each element in it may be null, so callers must handle both a missing list and
   * null entries.
   */
  data class GetUserVehicleIntakeOptions(
    val drivetrains: List<Drivetrain?>?,
    val transmissions: List<Transmission?>?,
    val engines: List<Engine?>?,
    val groupedFeatures: GroupedFeatures?,
  )

  data class Drivetrain(
    val id: String,
    val name: String?,
    val slug: String?,
  )

  /**
   * Unlike the other option types, Transmission has a non-null name, so parsing expects the server
   * to send one.
   */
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
  )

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
    /**
     * Field names in this text must match the data classes above. The id returned by id() is tied
     * to this exact text, so any edit here needs a matching new id.
     */
    fun query(): String = "query getUserVehicleIntakeOptions(\$chromeStyleId: UUID!) { getUserVehicleIntakeOptions(chromeStyleId: \$chromeStyleId) { drivetrains { id name slug } transmissions { id name } engines { id name horsepower displacement fuelType } groupedFeatures { convenience { id name category } entertainment { id name category } exterior { id name category } safety { id name category } seating { id name category } } } }"
  }
}
