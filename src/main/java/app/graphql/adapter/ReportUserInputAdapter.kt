package app.graphql.adapter

import K1.A_2
import K1.Y_2
import K1.b_2
import O1.d_2
import app.graphql.operations.ReportUserFormQuery
import app.graphql.types.ReportUserInputElement

object ReportUserInputAdapter {
  fun write(
    writer: d_2,
    value: `ReportUserFormQuery`,
    customScalarAdapters: A_2,
    withDefaultValues: Boolean
  ) {
    // Each variable is emitted only when it is a Y_2.c_2. For any other value the key is omitted.
    if (value.inputElements is Y_2.c_2) {
      writer.q0("inputElements")
      // inputElements is a list of ReportUserInputElement values.
      b_2.e(b_2.b(b_2.a(
          b_2.c(ReportUserInputElement)))).d(writer, customScalarAdapters,
          value.inputElements)
    }
    if (value.messageThreadId is Y_2.c_2) {
      writer.q0("messageThreadId")
      b_2.e(b_2.i).d(writer, customScalarAdapters,
          value.messageThreadId)
    }
    if (value.reportedUserId is Y_2.c_2) {
      writer.q0("reportedUserId")
      b_2.e(b_2.i).d(writer, customScalarAdapters,
          value.reportedUserId)
    }
  }
}
