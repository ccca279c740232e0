package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.UserVehicleIntake
import z3.d_2 as JsonWriter

public object UserVehicleIntake_InputAdapter : b_2<UserVehicleIntake> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): UserVehicleIntake  {
    // Always throws IllegalStateException, so this adapter can only serialize.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: w_2,
    `value`: UserVehicleIntake,
  ) {
    // A field is emitted only when it is a q0_2.c_2; any other value leaves the key out. Keys
    // follow the order of these checks.
    if (value.accident is q0_2.c_2) {
      writer.U0("accident")
      d_2.e(d_2.l).b(writer, customScalarAdapters,
          value.accident)
    }
    if (value.chromeEngineId is q0_2.c_2) {
      writer.U0("chromeEngineId")
      // The chrome ids, drivetrainId, both color ids, id and vehicleDefinitionId all use
      // d_2.b(d_2.a); changing one alone makes them serialize differently.
      d_2.e(d_2.b(d_2.a)).b(writer, customScalarAdapters,
          value.chromeEngineId)
    }
    if (value.chromeStyleId is q0_2.c_2) {
      writer.U0("chromeStyleId")
      d_2.e(d_2.b(d_2.a)).b(writer, customScalarAdapters,
          value.chromeStyleId)
    }
    if (value.chromeTransmissionId is q0_2.c_2) {
      writer.U0("chromeTransmissionId")
      d_2.e(d_2.b(d_2.a)).b(writer, customScalarAdapters,
          value.chromeTransmissionId)
    }
    if (value.cleanHistoryReport is q0_2.c_2) {
      writer.U0("cleanHistoryReport")
      d_2.e(d_2.l).b(writer, customScalarAdapters,
          value.cleanHistoryReport)
    }
    if (value.drivetrainId is q0_2.c_2) {
      writer.U0("drivetrainId")
      d_2.e(d_2.b(d_2.a)).b(writer, customScalarAdapters,
          value.drivetrainId)
    }
    if (value.exteriorColorId is q0_2.c_2) {
      writer.U0("exteriorColorId")
      d_2.e(d_2.b(d_2.a)).b(writer, customScalarAdapters,
          value.exteriorColorId)
    }
    if (value.id is q0_2.c_2) {
      writer.U0("id")
      d_2.e(d_2.b(d_2.a)).b(writer, customScalarAdapters, value.id)
    }
    if (value.interiorColorId is q0_2.c_2) {
      writer.U0("interiorColorId")
      d_2.e(d_2.b(d_2.a)).b(writer, customScalarAdapters,
          value.interiorColorId)
    }
    if (value.keys is q0_2.c_2) {
      writer.U0("keys")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.keys)
    }
    if (value.licensePlate is q0_2.c_2) {
      writer.U0("licensePlate")
      // The keys inside licensePlate are decided by LicensePlate_InputAdapter, not here.
      d_2.e(d_2.b(d_2.d(LicensePlate_InputAdapter)))
          .b(writer, customScalarAdapters, value.licensePlate)
    }
    if (value.mileage is q0_2.c_2) {
      writer.U0("mileage")
      d_2.e(d_2.k).b(writer, customScalarAdapters,
          value.mileage)
    }
    if (value.oneOwner is q0_2.c_2) {
      writer.U0("oneOwner")
      d_2.e(d_2.l).b(writer, customScalarAdapters,
          value.oneOwner)
    }
    if (value.price is q0_2.c_2) {
      writer.U0("price")
      d_2.e(d_2.k).b(writer, customScalarAdapters, value.price)
    }
    if (value.sellersNotes is q0_2.c_2) {
      writer.U0("sellersNotes")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.sellersNotes)
    }
    if (value.step is q0_2.c_2) {
      writer.U0("step")
      // step is written through UserVehicleStep_ResponseAdapter, whose toJson writes the
      // constant's rawValue.
      d_2.e(d_2.b(UserVehicleStep_ResponseAdapter)).b(writer,
          customScalarAdapters, value.step)
    }
    if (value.vehicleDefinitionId is q0_2.c_2) {
      writer.U0("vehicleDefinitionId")
      d_2.e(d_2.b(d_2.a)).b(writer, customScalarAdapters,
          value.vehicleDefinitionId)
    }
    if (value.vehicleFeatureIds is q0_2.c_2) {
      writer.U0("vehicleFeatureIds")
      // Wraps the same d_2.b(d_2.a) chain used for id inside d_2.a(...) and one more d_2.b.
      d_2.e(d_2.b(d_2.a(d_2.b(d_2.a)))).b(writer,
          customScalarAdapters, value.vehicleFeatureIds)
    }
    if (value.vin is q0_2.c_2) {
      writer.U0("vin")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.vin)
    }
    if (value.zipCodeInput is q0_2.c_2) {
      writer.U0("zipCodeInput")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.zipCodeInput)
    }
  }
}
