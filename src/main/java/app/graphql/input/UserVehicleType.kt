/*
 * Exposes one shared Apollo ObjectType for the GraphQL UserVehicle type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class UserVehicleType private constructor() {
    companion object {
        val userVehicle = ObjectType.Builder("UserVehicle").build()
    }
}
