package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.q0_2

/**
 * Every field defaults to the same q0_2.a_2.b value, so callers name only the fields they set.
 * vehicleFeatureIds alone wraps a nullable type: a List of String.
 */
data class UserVehicleIntake(
  val accident: q0_2<kotlin.Boolean> = q0_2.a_2.b,
  val chromeEngineId: q0_2<kotlin.String> = q0_2.a_2.b,
  val chromeStyleId: q0_2<kotlin.String> = q0_2.a_2.b,
  val chromeTransmissionId: q0_2<kotlin.String> = q0_2.a_2.b,
  val cleanHistoryReport: q0_2<kotlin.Boolean> = q0_2.a_2.b,
  val drivetrainId: q0_2<kotlin.Int> = q0_2.a_2.b,
  val exteriorColorId: q0_2<kotlin.String> = q0_2.a_2.b,
  val id: q0_2<kotlin.String> = q0_2.a_2.b,
  val interiorColorId: q0_2<kotlin.String> = q0_2.a_2.b,
  val keys: q0_2<kotlin.Int> = q0_2.a_2.b,
  val licensePlate: q0_2<kotlin.String> = q0_2.a_2.b,
  val mileage: q0_2<kotlin.Int> = q0_2.a_2.b,
  val oneOwner: q0_2<kotlin.Boolean> = q0_2.a_2.b,
  val price: q0_2<kotlin.Float> = q0_2.a_2.b,
  val sellersNotes: q0_2<kotlin.String> = q0_2.a_2.b,
  val step: q0_2<kotlin.String> = q0_2.a_2.b,
  val vehicleDefinitionId: q0_2<kotlin.String> = q0_2.a_2.b,
  val vehicleFeatureIds: q0_2<kotlin.collections.List<kotlin.String>?> = q0_2.a_2.b,
  val vin: q0_2<kotlin.String> = q0_2.a_2.b,
  val zipCodeInput: q0_2<kotlin.String> = q0_2.a_2.b,
)
