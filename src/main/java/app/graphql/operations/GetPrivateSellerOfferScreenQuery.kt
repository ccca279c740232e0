/*
 * Defines a GraphQL query with no variables that loads the content of the private-seller offer
 * screen: a title, subtitles, a list of value propositions, a button label and a disclaimer.
 * PrivateSellerOfferScreenAdapter parses the response into Data, PrivateSellerOfferScreen and
 * ValueProposition. rootField describes the same selection from PrivateSellerOfferScreenQuery
 * against the query root type. The document string, the adapter and the selections must agree
 * field by field.
 */
package app.graphql.operations

import app.graphql.adapter.PrivateSellerOfferScreenAdapter
import app.graphql.input.QuerySchema
import app.query.PrivateSellerOfferScreenQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GetPrivateSellerOfferScreenQuery : Query<GetPrivateSellerOfferScreenQuery.Data> {

    override fun id(): String = operationId

    override fun name(): String = "GetPrivateSellerOfferScreen"

    override fun document(): String = Companion.document()

    override fun adapter(): Adapter<Data> = PrivateSellerOfferScreenAdapter.obj()

    // The operation has no variables to write
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {}

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            QuerySchema.rootQueryType,
        ).selections(PrivateSellerOfferScreenQuery.query).build()
    }

    override fun equals(other: Any?): Boolean {
        // The query carries no state, so any two instances are equal; hashCode returns the class
        // hash so that equal objects hash alike.
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    data class Data(
        val privateSellerOfferScreen: PrivateSellerOfferScreen?,
    ) : Query.Data

    /**
     * Only the root field in Data is nullable. Once the screen is present, every property here and
     * each list item is declared non-null, so these types cannot represent a null in any of those
     * positions.
     */
    data class PrivateSellerOfferScreen(
        val title: String,
        val subtitle: String,
        val subtitleDescription: String,
        val valuePropositions: List<ValueProposition>,
        val buttonLabel: String,
        val disclaimer: String,
    )

    data class ValueProposition(
        val heading: String,
        val description: String,
        val iconType: String,
    )

    companion object {

        fun document(): String =
            "query GetPrivateSellerOfferScreen { privateSellerOfferScreen { title subtitle subtitleDescription valuePropositions { heading description iconType } buttonLabel disclaimer } }"

        const val operationId: String = "331c01c9606b35a01b64f8b007330172a50ce155e5031a9a012d96b54fbc5007"
    }
}
