/*
 * Exposes a single Apollo ObjectType named "Make", configured with only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class MakeType {
  companion object {
    val makeType: ObjectType =
        ObjectType.Builder("Make")
            .build()
  }
}
