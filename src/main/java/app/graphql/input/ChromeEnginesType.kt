/*
 * Keeps one companion-level ObjectType named "ChromeEngines", created once when the companion
 * initializes.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ChromeEnginesType {
  companion object {
    val chromeEnginesType: ObjectType =
        ObjectType.Builder("ChromeEngines")
            .build()
  }
}
