package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


/**
 * Every field defaults to the same Optional.Absent value, so callers name only the fields they set.
 * vehicleFeatureIds alone wraps a nullable type: a List of String.
 */
data class UserVehicleIntake(
  val accident: Optional<Boolean?> = Optional.Absent,
  val chromeEngineId: Optional<String?> = Optional.Absent,
  val chromeStyleId: Optional<String?> = Optional.Absent,
  val chromeTransmissionId: Optional<String?> = Optional.Absent,
  val cleanHistoryReport: Optional<Boolean?> = Optional.Absent,
  val drivetrainId: Optional<String?> = Optional.Absent,
  val exteriorColorId: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val interiorColorId: Optional<String?> = Optional.Absent,
  val keys: Optional<String?> = Optional.Absent,
  val licensePlate: Optional<LicensePlate?> = Optional.Absent,
  val mileage: Optional<Int?> = Optional.Absent,
  val offerConsent: Optional<Boolean?> = Optional.Absent,
  val oneOwner: Optional<Boolean?> = Optional.Absent,
  val price: Optional<Int?> = Optional.Absent,
  val sellersNotes: Optional<String?> = Optional.Absent,
  val step: Optional<UserVehicleStep?> = Optional.Absent,
  val vehicleDefinitionId: Optional<String?> = Optional.Absent,
  val vehicleFeatureIds: Optional<List<String?>?> = Optional.Absent,
  val vin: Optional<String?> = Optional.Absent,
  val zipCodeInput: Optional<String?> = Optional.Absent,
)
