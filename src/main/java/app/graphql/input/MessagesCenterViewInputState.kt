package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * Defaulting to Absent leaves the field out of the input rather than sending null.
 */
data class MessagesCenterViewInputState(
  val stubCase: Optional<Any?> = Optional.Absent
)
