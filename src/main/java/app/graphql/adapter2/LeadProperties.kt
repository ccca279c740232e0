package app.graphql.adapter2

/**
 * Every field is nullable. submittedAt is untyped, while submittedAtDisplay is a string.
 */
data class LeadProperties(
  val listingId: String?,
  val submittedAt: Any?,
  val submittedAtDisplay: String?
) : K1.N_2.a_2
