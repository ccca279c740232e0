/*
 * Supplies the Apollo ObjectType "ChromeTransmissions", built from its name alone and shared
 * through the companion.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ChromeTransmissionsType {
  companion object {
    val chromeTransmissionsType: ObjectType =
        ObjectType.Builder("ChromeTransmissions")
            .build()
  }
}
