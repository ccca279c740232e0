/*
 * Maps the GraphQL URIEncodedFilename custom scalar to the Kotlin class name kotlin.Any.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

class URIEncodedFilenameType private constructor() {
    companion object {
        val uriEncodedFilename = CustomScalarType("URIEncodedFilename", "kotlin.Any")
    }
}
