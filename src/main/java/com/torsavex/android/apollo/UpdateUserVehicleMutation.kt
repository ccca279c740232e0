/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime that sends a UserVehicleIntake and
 * reads back the updated vehicle. The runtime takes the document text, id and name from this
 * object. It calls serializeVariables to write the single intake argument through the generated
 * variables adapter. It then parses the reply with the adapter from adapter(), following the
 * selection tree that rootField() builds. The parsed result lands in Data, where userVehicle keeps
 * the __typename together with the fields of UserVehicleFragment.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.UpdateUserVehicleMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.UpdateUserVehicleMutation_VariablesAdapter
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.selections.UpdateUserVehicleMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import com.torsavex.android.apollo.type.UserVehicleIntake
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userVehicleIntake is declared UserVehicleIntake! in the document, so it is non-null here and has
 * no Optional wrapper or default value.
 */
data class UpdateUserVehicleMutation(
    val userVehicleIntake: UserVehicleIntake
) : Mutation<UpdateUserVehicleMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter receives this whole instance, so it alone decides the variable names
    // and how the intake is encoded.
    UpdateUserVehicleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object; its fields must line up with the
   * selections used in rootField.
   */
  override fun adapter(): Adapter<Data> = UpdateUserVehicleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
      .selections(UpdateUserVehicleMutationSelections.__root)
      .build()

  /**
   * The document aliases updateUserVehicle to userVehicle, and that field is nullable, so a null
   * from the server arrives here as a null userVehicle.
   */
  data class Data(
    val userVehicle: UserVehicle?
  ) : Mutation.Data

  data class UserVehicle(
    val __typename: String,
    val userVehicleFragment: UserVehicleFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "cd85a47af26c736b22b5c71fcbf592cfe71a9da31091d9b73b33e43daa6ba02a"

    /**
     * Both \$ and ${'$'} produce a literal dollar sign. The mutation text is followed by every
     * fragment it spreads, directly or through UserVehicleFragment, so dropping one would leave a
     * spread with no definition.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation updateUserVehicle(\$userVehicleIntake: UserVehicleIntake!) { userVehicle: updateUserVehicle(userVehicleIntake: ${'$'}userVehicleIntake) { __typename ...UserVehicleFragment } } " +
        " fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"

    const val OPERATION_NAME: String = "updateUserVehicle"
  }
}
