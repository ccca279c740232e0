package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.q0_2

/**
 * Every field defaults to q0_2.a_2.b, so TradeInInput() sets nothing explicitly.
 */
data class TradeInInput(
  val color: q0_2<String?> = q0_2.a_2.b,
  val make: q0_2<String?> = q0_2.a_2.b,
  val mileage: q0_2<Int?> = q0_2.a_2.b,
  val model: q0_2<String?> = q0_2.a_2.b,
  val vin: q0_2<String?> = q0_2.a_2.b,
  val year: q0_2<Int?> = q0_2.a_2.b
)
