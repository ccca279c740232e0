/*
 * Writes the single filter variable of SaveSearchMutation as a nested object through
 * SearchFilterInputAdapter. serializeNullAsOpt is not consulted, because filter is always written.
 */
package app.graphql.adapter

import app.graphql.operations.SaveSearchMutation
import app.graphql.types.SearchFilterInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SearchInputAdapter {
  fun write(
    writer: JsonWriter,
    value: SaveSearchMutation,
    customScalarAdapters: CustomScalarAdapters,
    serializeNullAsOpt: Boolean
  ) {
    writer.name("filter")
    SearchFilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
