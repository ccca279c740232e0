package app.graphql.operations

import K1.a0_2
import K1.d
import app.graphql.adapter.PrivateSellerOfferScreenAdapter
import app.graphql.input.QuerySchema
import app.query.PrivateSellerOfferScreenQuery

class GetPrivateSellerOfferScreenQuery : a0_2<GetPrivateSellerOfferScreenQuery.Data> {

    override fun b(): String = operationId

    override fun f(): String = "GetPrivateSellerOfferScreen"

    override fun c(): String = document()

    override fun a(): K1.a_2<Data> = PrivateSellerOfferScreenAdapter.d()

    // The operation has no variables to write
    override fun e(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        withDefaultValues: Boolean,
    ) {}

    override fun d(): K1.r_2 {
        return K1.r_2.a_2(
            "data",
            QuerySchema.rootQueryType,
        ).e(PrivateSellerOfferScreenQuery.query).c()
    }

    /**
     * With no constructor state, every instance equals every other and hashes by class alone.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    data class Data(
        val privateSellerOfferScreen: PrivateSellerOfferScreen?,
    ) : a0_2.a_2

    /**
     * Only the root field is nullable. These properties are non-null, though valuePropositions may
     * be an empty list.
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

        /**
         * Names in the selection match the property names of PrivateSellerOfferScreen and
         * ValueProposition, including the nested valuePropositions block.
         */
        fun document(): String =
            "query GetPrivateSellerOfferScreen { privateSellerOfferScreen { title subtitle subtitleDescription valuePropositions { heading description iconType } buttonLabel disclaimer } }"

        const val operationId: String = "331c01c9606b35a01b64f8b007330172a50ce155e5031a9a012d96b54fbc5007"
    }
}
