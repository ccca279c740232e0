/*
 * Exposes one shared Apollo ObjectType for the GraphQL NewVehicleInventoryProgram type, without
 * interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class NewVehicleInventoryProgramType private constructor() {
    companion object {
        val newVehicleInventoryProgram = ObjectType.Builder("NewVehicleInventoryProgram").build()
    }
}
