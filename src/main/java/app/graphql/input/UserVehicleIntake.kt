package app.graphql.input

/**
 * Every field has the same default, K1.Y_2.a_2.b, so callers name only the fields they set. Values
 * are typed Any, so the compiler does not check them.
 */
data class UserVehicleIntake(
  val accident: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val chromeEngineId: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val chromeStyleId: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val chromeTransmissionId: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val cleanHistoryReport: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val drivetrainId: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val exteriorColorId: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val id: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val interiorColorId: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val keys: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val licensePlate: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val mileage: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val offerConsent: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val oneOwner: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val price: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val sellersNotes: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val step: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val vehicleDefinitionId: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val vehicleFeatureIds: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val vin: K1.Y_2<Any> = K1.Y_2.a_2.b,
  val zipCodeInput: K1.Y_2<Any> = K1.Y_2.a_2.b,
)
