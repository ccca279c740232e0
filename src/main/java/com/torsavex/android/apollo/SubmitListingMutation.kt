/*
 * Describes the submitListing GraphQL mutation for an Apollo client; it sends a vehicle id and
 * optional extra data and gets back one nullable string. As in the other operation, the companion
 * constants supply the id, name and query text. The variables adapter writes this object's two
 * properties, and the response adapter reads the reply into Data.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.SubmitListingMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SubmitListingMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.SubmitListingMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userVehicleId is held as a String even though the document declares it UUID!. auxiliaryData
 * defaults to Absent and is the only variable that may be left unset.
 */
data class SubmitListingMutation(
  val auxiliaryData: Optional<String?> = Optional.Absent,
  val userVehicleId: String,
) : Mutation<SubmitListingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubmitListingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubmitListingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
      .selections(SubmitListingMutationSelections.__root).build()

  /**
   * submitListing is not aliased in the document, so this property name matches the reply field
   * directly.
   */
  data class Data(
    val submitListing: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "03970e25ed1294a6bb4468cebf2e590f1bae1de0fae450ca08d160764606bb13"

    const val OPERATION_NAME: String = "submitListing"

    val OPERATION_DOCUMENT: String
      get() = "mutation submitListing(${'$'}auxiliaryData: String, ${'$'}userVehicleId: UUID!) { submitListing(auxiliaryData: ${'$'}auxiliaryData, userVehicleId: ${'$'}userVehicleId) }"
  }
}
