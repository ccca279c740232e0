package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


/**
 * Every field defaults to the same Optional.Absent value, so callers name only the fields they set.
 * vehicleFeatureIds alone wraps a nullable type: a List of String.
 */
data class UserVehicleIntake(
  val accident: Optional<kotlin.Boolean> = Optional.Absent,
  val chromeEngineId: Optional<kotlin.String> = Optional.Absent,
  val chromeStyleId: Optional<kotlin.String> = Optional.Absent,
  val chromeTransmissionId: Optional<kotlin.String> = Optional.Absent,
  val cleanHistoryReport: Optional<kotlin.Boolean> = Optional.Absent,
  val drivetrainId: Optional<kotlin.Int> = Optional.Absent,
  val exteriorColorId: Optional<kotlin.String> = Optional.Absent,
  val id: Optional<kotlin.String> = Optional.Absent,
  val interiorColorId: Optional<kotlin.String> = Optional.Absent,
  val keys: Optional<kotlin.Int> = Optional.Absent,
  val licensePlate: Optional<kotlin.String> = Optional.Absent,
  val mileage: Optional<kotlin.Int> = Optional.Absent,
  val oneOwner: Optional<kotlin.Boolean> = Optional.Absent,
  val price: Optional<kotlin.Float> = Optional.Absent,
  val sellersNotes: Optional<kotlin.String> = Optional.Absent,
  val step: Optional<kotlin.String> = Optional.Absent,
  val vehicleDefinitionId: Optional<kotlin.String> = Optional.Absent,
  val vehicleFeatureIds: Optional<kotlin.collections.List<kotlin.String>?> = Optional.Absent,
  val vin: Optional<kotlin.String> = Optional.Absent,
  val zipCodeInput: Optional<kotlin.String> = Optional.Absent,
)
