package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


/**
 * Every field defaults to Optional.Absent, so TradeInInput() sets nothing explicitly.
 */
data class TradeInInput(
  val color: Optional<String?> = Optional.Absent,
  val make: Optional<String?> = Optional.Absent,
  val mileage: Optional<Int?> = Optional.Absent,
  val model: Optional<String?> = Optional.Absent,
  val vin: Optional<String?> = Optional.Absent,
  val year: Optional<Int?> = Optional.Absent
)
