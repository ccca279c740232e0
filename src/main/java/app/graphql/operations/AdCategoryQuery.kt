/*
 * Describes a GraphQL query that looks up an ad category by vehicle make and model for the Apollo
 * runtime. VehicleMakeModelAdapter writes the query's variables, AdCategoryAdapter parses the
 * response into Data, and the request text comes from the companion's document().
 */
package app.graphql.operations

import app.graphql.adapter.AdCategoryAdapter
import app.graphql.adapter.VehicleMakeModelAdapter
import app.graphql.input.QuerySchema
import app.query.AdCategoryQuery as AdCategoryQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Because this is a data class, two queries with the same make and model are equal. Both values
 * are non-null, matching the String! variable types in the document.
 */
data class AdCategoryQuery(val make: String, val model: String) : Query<AdCategoryQuery.Data> {
    override fun id(): String = "4ee4470233ffc0632eaf577dbdfead9344bdca129bd5868eaec9ddbcfa621221"

    override fun document(): String = Companion.document()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        VehicleMakeModelAdapter.writeMakeModel(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = AdCategoryAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
        .selections(AdCategoryQuerySelections.query)
        .build()

    override fun name(): String = "AdCategory"

    data class AdCategory(
        val id: String,
        val name: String,
    )

    data class Data(
        val adCategory: AdCategory?,
    ) : Query.Data

    companion object {
        /**
         * The backslashes stop Kotlin from reading \$make and \$model as string templates. The
         * alias adCategory renames getAdCategory so the result fits Data.adCategory.
         */
        fun document(): String = "query AdCategory(\$make: String!, \$model: String!) { adCategory: getAdCategory(make: \$make, model: \$model) { id name } }"
    }
}
