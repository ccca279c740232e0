/*
 * Maps the GraphQL UUID custom scalar to the Kotlin class name kotlin.String.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

class UUIDType private constructor() {
    companion object {
        val uuid = CustomScalarType("UUID", "kotlin.String")
    }
}
