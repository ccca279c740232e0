package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


/**
 * The nullable type inside Optional lets an explicit null be carried.
 */
data class UserInfoInput(
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val phoneNumber: Optional<String?> = Optional.Absent
)
