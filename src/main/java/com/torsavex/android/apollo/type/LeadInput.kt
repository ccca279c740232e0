/*
 * Describes a GraphQL input object for a lead, with every field wrapped in Apollo's Optional and
 * defaulting to Absent, so callers set only what they have.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional

data class LeadInput(
  val address: Optional<String?> = Optional.Absent,
  val auxiliaryData: Optional<String?> = Optional.Absent,
  val comments: Optional<String?> = Optional.Absent,
  val dealerId: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val ipAddress: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val listingId: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val platform: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val sellerId: Optional<String?> = Optional.Absent,
  val source: Optional<String?> = Optional.Absent,
  val subject: Optional<Subject?> = Optional.Absent,
  val tradeIn: Optional<TradeInInput?> = Optional.Absent,
  val tripId: Optional<String?> = Optional.Absent,
  val vehicleDetails: Optional<VehicleDetailsInput?> = Optional.Absent
)
