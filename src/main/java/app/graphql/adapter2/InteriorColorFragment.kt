package app.graphql.adapter2

/**
 * id is non-nullable, while name may be null.
 */
data class InteriorColorFragment(
  val name: String?,
  val id: String
) : K1.N_2.a_2
