/*
 * Exposes one shared Apollo ObjectType for the GraphQL Drivetrain type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class DrivetrainType private constructor() {
    companion object {
        val drivetrain = ObjectType.Builder("Drivetrain").build()
    }
}
