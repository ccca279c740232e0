package app.graphql.adapter

import app.graphql.operations.SendMessageCenterMessageMutation

object MessageInputAdapter {
  /**
   * withDefaultValues is ignored here. message and threadId are always written.
   */
  fun write(
    writer: O1.d_2,
    `value`: SendMessageCenterMessageMutation,
    customScalarAdapters: K1.A_2,
    withDefaultValues: Boolean
  ) {
    writer.q0("message")
    K1.b_2.a.a(writer, customScalarAdapters, value.message)
    writer.q0("threadId")
    K1.b_2.a.a(writer, customScalarAdapters, value.threadId)
  }
}
