/*
 * Exposes one shared Apollo ObjectType for the GraphQL OldestSupportedVersions type, without
 * interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class OldestSupportedVersionsType private constructor() {
    companion object {
        val oldestSupportedVersions = ObjectType.Builder("OldestSupportedVersions").build()
    }
}
