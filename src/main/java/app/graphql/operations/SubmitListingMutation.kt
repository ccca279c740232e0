package app.graphql.operations

import app.graphql.adapter.AuxiliaryDataWriter
import app.graphql.adapter.SubmitListingAdapter
import app.graphql.input.MutationSchema
import app.query.SubmitListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Submits a listing for the given user vehicle.
 */
public data class SubmitListingMutation(
  public val auxiliaryData: Optional<String?>,
  public val userVehicleId: String
) : Mutation<SubmitListingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name in OPERATION_DOCUMENT, including its lowercase first letter.
   */
  override fun name(): String = "submitListing"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
      .selections(SubmitListingQuery.selections)
      .build()

  override fun adapter(): Adapter<Data> =
      SubmitListingAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = AuxiliaryDataWriter.write(writer, this,
      customScalarAdapters, withDefaultValues)

  public data class Data(
    public val submitListing: String?
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "03970e25ed1294a6bb4468cebf2e590f1bae1de0fae450ca08d160764606bb13"

    /**
     * $userVehicleId uses the custom UUID scalar but is held as a String in userVehicleId.
     * $auxiliaryData is nullable, yet auxiliaryData has no constructor default, so callers must
     * pass it.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation submitListing(\$auxiliaryData: String, \$userVehicleId: UUID!) { submitListing(auxiliaryData: \$auxiliaryData, userVehicleId: \$userVehicleId) }"
  }
}
