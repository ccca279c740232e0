/*
 * Writes a UserVehicleIntake as the fields of a JSON request object and refuses to read one back.
 * Each field goes through a chain of adapters. present() is applied first and unwraps the
 * Optional.Present. nullable() writes JSON null for a null value, list() writes an array, and
 * obj() adds braces around a nested input. The method emits names and values only, so the
 * enclosing object's braces come from the caller.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.UserVehicleIntake
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object UserVehicleIntake_InputAdapter : Adapter<UserVehicleIntake> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVehicleIntake  {
    // Always throws IllegalStateException, because this type only appears in requests.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserVehicleIntake,
  ) {
    // A field is emitted only when it is a Optional.Present; any other value leaves the key out. Keys
    // follow the order of these checks.
    if (value.accident is Optional.Present) {
      writer.name("accident")
      // NullableBooleanAdapter writes true, false or null, so Present(null) sends an explicit null
      // where Absent sends nothing.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.accident)
    }
    if (value.chromeEngineId is Optional.Present) {
      writer.name("chromeEngineId")
      // The chrome ids, drivetrainId, both color ids, id and vehicleDefinitionId all use
      // StringAdapter.nullable(); changing one alone makes them serialize differently.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.chromeEngineId)
    }
    if (value.chromeStyleId is Optional.Present) {
      writer.name("chromeStyleId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.chromeStyleId)
    }
    if (value.chromeTransmissionId is Optional.Present) {
      writer.name("chromeTransmissionId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.chromeTransmissionId)
    }
    if (value.cleanHistoryReport is Optional.Present) {
      writer.name("cleanHistoryReport")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.cleanHistoryReport)
    }
    if (value.drivetrainId is Optional.Present) {
      writer.name("drivetrainId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.drivetrainId)
    }
    if (value.exteriorColorId is Optional.Present) {
      writer.name("exteriorColorId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.exteriorColorId)
    }
    // id passes through the same nullable string chain as the other ids, so Present(null) writes
    // id: null rather than omitting the key.
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.interiorColorId is Optional.Present) {
      writer.name("interiorColorId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.interiorColorId)
    }
    if (value.keys is Optional.Present) {
      writer.name("keys")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.keys)
    }
    if (value.licensePlate is Optional.Present) {
      writer.name("licensePlate")
      // For licensePlate, present() unwraps the Optional, nullable() turns a null plate into JSON
      // null, and obj() wraps the fields from LicensePlate_InputAdapter in braces. Present(null)
      // gives licensePlate: null, while a non-null plate gives licensePlate: { ... }.
      LicensePlate_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.licensePlate)
    }
    if (value.mileage is Optional.Present) {
      writer.name("mileage")
      // mileage and price are written as JSON numbers by NullableIntAdapter, while keys,
      // sellersNotes, vin and zipCodeInput are written as strings.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.mileage)
    }
    if (value.offerConsent is Optional.Present) {
      writer.name("offerConsent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.offerConsent)
    }
    if (value.oneOwner is Optional.Present) {
      writer.name("oneOwner")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.oneOwner)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.price)
    }
    if (value.sellersNotes is Optional.Present) {
      writer.name("sellersNotes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sellersNotes)
    }
    if (value.step is Optional.Present) {
      writer.name("step")
      // step reuses the enum's response adapter, which writes the rawValue string; nullable()
      // writes null itself, so UserVehicleStep_ResponseAdapter.toJson only receives a non-null
      // step.
      UserVehicleStep_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.step)
    }
    if (value.vehicleDefinitionId is Optional.Present) {
      writer.name("vehicleDefinitionId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.vehicleDefinitionId)
    }
    if (value.vehicleFeatureIds is Optional.Present) {
      // An outer null writes vehicleFeatureIds: null, and single elements may also be null, so
      // Present(listOf("a", null)) writes vehicleFeatureIds: ["a", null].
      writer.name("vehicleFeatureIds")
      // Wraps the same StringAdapter.nullable() chain used for id inside ....list() and one more IntAdapter.
      StringAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.vehicleFeatureIds)
    }
    if (value.vin is Optional.Present) {
      writer.name("vin")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vin)
    }
    if (value.zipCodeInput is Optional.Present) {
      writer.name("zipCodeInput")
      // zipCodeInput is the last check, so when present it is the final key written.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zipCodeInput)
    }
  }
}
