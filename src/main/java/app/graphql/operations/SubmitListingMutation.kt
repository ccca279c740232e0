package app.graphql.operations

import K1.S_2
import K1.Y_2
import app.graphql.adapter.AuxiliaryDataWriter
import app.graphql.adapter.SubmitListingAdapter
import app.graphql.input.MutationSchema
import app.query.SubmitListingQuery

/**
 * Submits a listing for the given user vehicle.
 */
public data class SubmitListingMutation(
  public val auxiliaryData: Y_2<String?>,
  public val userVehicleId: String
) : S_2<SubmitListingMutation.Data> {
  override fun b(): String = OPERATION_ID

  override fun c(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name in OPERATION_DOCUMENT, including its lowercase first letter.
   */
  override fun f(): String = "submitListing"

  override fun d(): K1.r_2 = K1.r_2.a_2("data", MutationSchema.rootMutationType)
      .e(SubmitListingQuery.selections)
      .c()

  override fun a(): K1.a_2<Data> =
      K1.b_2.d(SubmitListingAdapter, false, 1, null)

  override fun e(writer: O1.d_2, customScalarAdapters: K1.A_2,
      withDefaultValues: Boolean) = AuxiliaryDataWriter.write(writer, this,
      customScalarAdapters, withDefaultValues)

  public data class Data(
    public val submitListing: String?
  ) : S_2.a_2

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
