package app.graphql.input

abstract class ConversationContentType {
  companion object {
    /**
     * Abstract holder; reach the value through the companion, not an instance.
     */
    val conversationContentType: K1.V_2 =
        K1.V_2.a_2("ConversationContent")
            .a()
  }
}
