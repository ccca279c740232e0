package app.graphql.adapter

import K1.A_2
import K1.b_2
import O1.d_2
import app.graphql.operations.LeadMutation
import app.graphql.types.LeadInput

object LeadInputAdapter {
  /**
   * Serializes the mutation's variables. Only "lead" is written, through LeadInput.
   */
  fun write(
    writer: d_2,
    value: `LeadMutation`,
    customScalarAdapters: A_2,
    withDefaultValues: Boolean
  ) {
    writer.q0("lead")
    b_2.c(LeadInput).a(writer, customScalarAdapters, value.lead)
  }
}
