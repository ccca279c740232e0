/*
 * Maps the GraphQL Decimal custom scalar to the Kotlin class name kotlin.Double.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

class DecimalType private constructor() {
    companion object {
        val decimal = CustomScalarType("Decimal", "kotlin.Double")
    }
}
