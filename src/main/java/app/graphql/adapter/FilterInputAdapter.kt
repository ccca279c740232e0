/*
 * Serializes the RefinementsQuery variables into the writer as two name/value pairs: a filter
 * object and a boolean flag.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import app.graphql.types.SearchFilterInputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object FilterInputAdapter {
  fun write(
    writer: JsonWriter,
    value: `RefinementsQuery`,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both keys are always written, unlike the Optional.Present-guarded variables in other input adapters.
    writer.name("filter")
    // obj() wraps the input-type adapter, so the filter is emitted as its own nested JSON object
    // beside the flag.
    SearchFilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    writer.name("stockTypeOrMakesChanged")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.stockTypeOrMakesChanged)
  }
}
