package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.q0_2

/**
 * The nullable type inside q0_2 lets an explicit null be carried.
 */
data class UserInfoInput(
  val firstName: q0_2<String?> = q0_2.a_2.b,
  val lastName: q0_2<String?> = q0_2.a_2.b,
  val phoneNumber: q0_2<String?> = q0_2.a_2.b
)
