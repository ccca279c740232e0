package app.graphql.operations

import app.graphql.adapter.AdCategoryAdapter
import app.graphql.adapter.VehicleMakeModelAdapter
import app.graphql.input.QuerySchema
import app.query.AdCategoryQuerySelections
import K1.a0_2

/**
 * Equality and hashing depend on both make and model.
 */
data class AdCategoryQuery(val make: String, val model: String) : a0_2 {
    override fun b(): String = "4ee4470233ffc0632eaf577dbdfead9344bdca129bd5868eaec9ddbcfa621221"

    override fun c(): String = document()

    override fun e(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        withDefaults: Boolean,
    ) {
        VehicleMakeModelAdapter.writeMakeModel(writer, this, customScalarAdapters, withDefaults)
    }

    override fun a(): K1.a_2 = K1.b_2.d(AdCategoryAdapter, false, 1, null)

    override fun d(): K1.r_2 = K1.r_2.a_2("data", QuerySchema.rootQueryType)
        .e(AdCategoryQuerySelections.query)
        .c()

    override fun f(): String = "AdCategory"

    data class AdCategory(
        val id: String,
        val name: String,
    )

    data class Data(
        val adCategory: AdCategory?,
    ) : a0_2.a_2

    companion object {
        /**
         * Both variables are declared String!, so make and model are required. The alias maps
         * getAdCategory onto Data.adCategory, which is nullable.
         */
        fun document(): String = "query AdCategory(\$make: String!, \$model: String!) { adCategory: getAdCategory(make: \$make, model: \$model) { id name } }"
    }
}
