package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * Every field has the same default, Optional.Absent, so callers name only the fields they set. Values
 * are typed Any, so the compiler does not check them.
 */
data class UserVehicleIntake(
  val accident: Optional<Any> = Optional.Absent,
  val chromeEngineId: Optional<Any> = Optional.Absent,
  val chromeStyleId: Optional<Any> = Optional.Absent,
  val chromeTransmissionId: Optional<Any> = Optional.Absent,
  val cleanHistoryReport: Optional<Any> = Optional.Absent,
  val drivetrainId: Optional<Any> = Optional.Absent,
  val exteriorColorId: Optional<Any> = Optional.Absent,
  val id: Optional<Any> = Optional.Absent,
  val interiorColorId: Optional<Any> = Optional.Absent,
  val keys: Optional<Any> = Optional.Absent,
  val licensePlate: Optional<Any> = Optional.Absent,
  val mileage: Optional<Any> = Optional.Absent,
  val offerConsent: Optional<Any> = Optional.Absent,
  val oneOwner: Optional<Any> = Optional.Absent,
  val price: Optional<Any> = Optional.Absent,
  val sellersNotes: Optional<Any> = Optional.Absent,
  val step: Optional<Any> = Optional.Absent,
  val vehicleDefinitionId: Optional<Any> = Optional.Absent,
  val vehicleFeatureIds: Optional<Any> = Optional.Absent,
  val vin: Optional<Any> = Optional.Absent,
  val zipCodeInput: Optional<Any> = Optional.Absent,
)
