/*
 * Defines the updateUserVehicle GraphQL mutation for Apollo: the caller passes a
 * UserVehicleIntake, and serializeVariables writes it through UserVehicleIntakeAdapter.
 * UserVehicleWrapperAdapter parses the response into Data. The returned vehicle's fields are not
 * flattened into properties here; they arrive as UserVehicleFragment data, kept beside the
 * object's __typename. rootField builds the compiled selection tree from UpdateUserVehicleQuery
 * under the mutation root type.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import app.graphql.adapter.UserVehicleIntakeAdapter
import app.graphql.adapter.UserVehicleWrapperAdapter
import app.graphql.adapter2.UserVehicleFragment
import app.graphql.input.MutationSchema
import app.graphql.input.UserVehicleIntake
import com.apollographql.apollo.api.json.JsonWriter
import app.query.UpdateUserVehicleQuery

data class UpdateUserVehicleMutation(
    val userVehicleIntake: UserVehicleIntake,
) : Mutation<UpdateUserVehicleMutation.Data> {
    companion object {
        /**
         * GraphQL requires every spread fragment to be defined in the same document, so
         * UserVehicleFragment and the three fragments it spreads are appended after the operation.
         * __typename is requested beside each spread so the concrete type is known when the
         * fragment data is read. The updateUserVehicle result is aliased to userVehicle, the key
         * that Data uses.
         */
        val document: kotlin.String get() = "mutation updateUserVehicle(\$userVehicleIntake: UserVehicleIntake!) { userVehicle: updateUserVehicle(userVehicleIntake: \$userVehicleIntake) { __typename ...UserVehicleFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"
    }

    override fun name(): kotlin.String = "updateUserVehicle"

    override fun id(): kotlin.String = "cd85a47af26c736b22b5c71fcbf592cfe71a9da31091d9b73b33e43daa6ba02a"

    override fun document(): kotlin.String = Companion.document

    override fun adapter(): Adapter<Data> = UserVehicleWrapperAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
            .selections(UpdateUserVehicleQuery.selections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        UserVehicleIntakeAdapter.writeIntake(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val userVehicle: UserVehicle?,
    ) : Mutation.Data

    /**
     * Holds the aliased result as its __typename plus the fragment's parsed fields; the fragment
     * property is non-null, so a present userVehicle always carries a UserVehicleFragment value.
     */
    data class UserVehicle(
        val __typename: kotlin.String,
        val userVehicleFragment: UserVehicleFragment,
    )
}
