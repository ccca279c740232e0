/*
 * Holds one Apollo object type named InlineCopy as a shared companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class InlineCopyType {
  companion object {
    val inlineCopyType: ObjectType =
        ObjectType.Builder(
            "InlineCopy",
        ).build()
  }
}
