/*
 * Defines a shared ObjectType named "ChromeStyles"; the builder is given nothing but the name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ChromeStylesType {
  companion object {
    val chromeStylesType: ObjectType =
        ObjectType.Builder("ChromeStyles")
            .build()
  }
}
