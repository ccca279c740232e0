/*
 * Writes the lookup query's variables as JSON, and reading variables back throws
 * IllegalStateException. toJson puts out a key only for a variable whose Optional is Present, so
 * unset variables are left out of the variables object entirely.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.LookupVehicleQuery
import com.torsavex.android.apollo.type.adapter.LicensePlate_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "Unused", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
public object LookupVehicleQuery_VariablesAdapter : Adapter<LookupVehicleQuery> {
  /**
   * Variables only travel outward, so any call here fails instead of building a query.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LookupVehicleQuery
  ) {
    // Only variables that were explicitly set are written.
    if (value.licensePlate is Optional.Present) {
      // Any licensePlate that is not a Optional.Present skips both of these lines, so no key is produced
      // for it.
      writer.name("licensePlate")
      // present() unwraps the Optional.Present, nullable() lets Present(null) be written as a JSON
      // null, and obj() writes the license plate as a nested object.
      LicensePlate_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.licensePlate)
    }
    // vin follows the same rule: an unset vin writes no key at all, while Present(null) writes
    // "vin": null.
    if (value.vin is Optional.Present) {
      writer.name("vin")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.vin)
    }
  }
}
