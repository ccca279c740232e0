/*
 * Provides the ObjectType "SingleSelectComponent", which is also a member of the listing search
 * filter union.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class SingleSelectComponentType {
  companion object {
    val singleSelectComponentType: ObjectType =
        ObjectType.Builder("SingleSelectComponent")
            .build()
  }
}
