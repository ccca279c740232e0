package app.graphql.adapter

import K1.A_2
import K1.b_2
import O1.d_2
import app.graphql.operations.RefinementsQuery
import app.graphql.types.SearchFilterInputAdapter

object FilterInputAdapter {
  fun write(
    writer: d_2,
    value: `RefinementsQuery`,
    customScalarAdapters: A_2,
    withDefaultValues: Boolean
  ) {
    // Both keys are always written, unlike the Y_2.c_2-guarded variables in other input adapters.
    writer.q0("filter")
    b_2.c(SearchFilterInputAdapter).a(writer, customScalarAdapters, value.filter)
    writer.q0("stockTypeOrMakesChanged")
    b_2.f.a(writer, customScalarAdapters, value.stockTypeOrMakesChanged)
  }
}
