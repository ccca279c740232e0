package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * Optional separates an omitted field (Absent) from an explicit null (Present(null)).
 */
data class UserInfoInput(
  val firstName: Optional<*>,
  val lastName: Optional<*>,
  val phoneNumber: Optional<*>
)
