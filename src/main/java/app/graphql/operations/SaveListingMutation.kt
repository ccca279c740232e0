/*
 * Defines the mutation that saves a listing by its id, writing the single variable through
 * SaveListingMutationAdapter and reading the result through SaveListingAdapter.
 */
package app.graphql.operations

import app.graphql.adapter.SaveListingAdapter
import app.graphql.adapter.SaveListingMutationAdapter
import app.graphql.input.MutationSchema
import app.query.SaveListingMutation as SaveListingSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * listingId is the only variable and is required, matching String! in the document.
 */
data class SaveListingMutation(
    val listingId: String
) : Mutation<SaveListingMutation.Data> {
    override fun name(): String {
        return "SaveListing"
    }

    override fun id(): String {
        return "b04f495619a2346eb91b87e48c14de09bc21d4e62d6a7b47b80e2e57b23fdd17"
    }

    override fun document(): String {
        return SaveListingDocument.document()
    }

    override fun adapter(): Adapter<Data> {
        return SaveListingAdapter.obj()
    }

    override fun rootField(): CompiledField {
        // The selections class is imported under the alias SaveListingSelections because its real
        // name, SaveListingMutation, would clash with this class.
        return CompiledField.Builder("data", MutationSchema.rootMutationType).selections(SaveListingSelections.saveListingSelections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        SaveListingMutationAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    companion object SaveListingDocument {
        fun document(): String {
            // saveListing has no selection set, so it returns a scalar, which Data holds as a
            // nullable String.
            return "mutation SaveListing(\$listingId: String!) { saveListing(listingId: \$listingId) }"
        }
    }

    data class Data(
        val saveListing: String?
    ) : Mutation.Data
}
