package app.graphql.adapter

import app.graphql.input.CoordinatesInputAdapter
import app.graphql.operations.RecommendedQuery

/**
 * Writes the variables of RecommendedQuery. tripId is always written.
 */
object TripInputAdapter {
  fun write(
    writer: O1.d_2,
    `value`: RecommendedQuery,
    customScalarAdapters: K1.A_2,
    withDefaultValues: Boolean
  ) {
    writer.q0("tripId")
    K1.b_2.a.a(writer, customScalarAdapters, value.tripId)
    // coordinates is written only when it is a K1.Y_2.c_2. It has no default branch.
    if (value.coordinates is K1.Y_2.c_2) {
      writer.q0("coordinates")
      K1.b_2.e(K1.b_2.b(K1.b_2.c(CoordinatesInputAdapter, false))).d(writer, customScalarAdapters,
          value.coordinates)
    }
    if (value.detailedListingProperties is K1.Y_2.c_2) {
      writer.q0("detailedListingProperties")
      K1.b_2.e(K1.b_2.f).d(writer, customScalarAdapters,
          value.detailedListingProperties)
    } else if (withDefaultValues) {
      writer.q0("detailedListingProperties")
      K1.b_2.m.a(writer, customScalarAdapters, false)
    }
    if (value.offerExperimentVariant is K1.Y_2.c_2) {
      writer.q0("offerExperimentVariant")
      K1.b_2.e(K1.b_2.i).d(writer, customScalarAdapters,
          value.offerExperimentVariant)
    } else if (withDefaultValues) {
      writer.q0("offerExperimentVariant")
      K1.b_2.m.a(writer, customScalarAdapters, null)
    }
  }
}
