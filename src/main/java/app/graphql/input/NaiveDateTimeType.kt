/*
 * Maps the GraphQL NaiveDateTime custom scalar to the Kotlin class name kotlin.Any.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

class NaiveDateTimeType private constructor() {
    companion object {
        val naiveDateTime = CustomScalarType("NaiveDateTime", "kotlin.Any")
    }
}
