/*
 * Exposes a shared ObjectType for "ConversationContent"; only its name is passed to the builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ConversationContentType {
  companion object {
    val conversationContentType: ObjectType =
        ObjectType.Builder("ConversationContent")
            .build()
  }
}
