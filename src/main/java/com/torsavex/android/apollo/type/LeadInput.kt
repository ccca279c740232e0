package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves it out of the sent input entirely.
 * Optional.Present(null) instead sends an explicit null for that field.
 */
data class LeadInput(
  val address: Optional<Any?> = Optional.Absent,
  val auxiliaryData: Optional<Any?> = Optional.Absent,
  val comments: Optional<Any?> = Optional.Absent,
  val dealerId: Optional<Any?> = Optional.Absent,
  val email: Optional<Any?> = Optional.Absent,
  val firstName: Optional<Any?> = Optional.Absent,
  val ipAddress: Optional<Any?> = Optional.Absent,
  val lastName: Optional<Any?> = Optional.Absent,
  val listingId: Optional<Any?> = Optional.Absent,
  val phone: Optional<Any?> = Optional.Absent,
  val platform: Optional<Any?> = Optional.Absent,
  val postalCode: Optional<Any?> = Optional.Absent,
  val sellerId: Optional<Any?> = Optional.Absent,
  val source: Optional<Any?> = Optional.Absent,
  val subject: Optional<Any?> = Optional.Absent,
  val tradeIn: Optional<Any?> = Optional.Absent,
  val tripId: Optional<Any?> = Optional.Absent,
  val vehicleDetails: Optional<Any?> = Optional.Absent
)
