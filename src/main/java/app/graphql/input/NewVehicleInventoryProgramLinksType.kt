/*
 * Exposes one shared Apollo ObjectType for the GraphQL NewVehicleInventoryProgramLinks type, built
 * without fields or interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class NewVehicleInventoryProgramLinksType private constructor() {
    companion object {
        val newVehicleInventoryProgramLinks = ObjectType.Builder("NewVehicleInventoryProgramLinks").build()
    }
}
