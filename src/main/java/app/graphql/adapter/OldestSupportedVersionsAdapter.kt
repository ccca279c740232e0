package app.graphql.adapter

import app.graphql.operations.GetOldestSupportedVersionsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Top-level data for the query. Its single field is required, though the versions inside it may be
 * null.
 */
public object OldestSupportedVersionsAdapter : Adapter<GetOldestSupportedVersionsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("getOldestSupportedVersions")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetOldestSupportedVersionsQuery.Data {
    var getOldestSupportedVersions: GetOldestSupportedVersionsQuery.GetOldestSupportedVersions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> getOldestSupportedVersions = VersionInfoAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The elvis branch throws through missingField when the key never appeared, so Data never
    // holds null here.
    return GetOldestSupportedVersionsQuery.Data(
      getOldestSupportedVersions = getOldestSupportedVersions ?:
          missingField(reader, "getOldestSupportedVersions")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetOldestSupportedVersionsQuery.Data
  ) {
    writer.name("getOldestSupportedVersions")
        // This uses the same adapter chain as fromJson, so written data reads back the same.
        VersionInfoAdapter.obj().toJson(writer, customScalarAdapters,
        value.getOldestSupportedVersions)
  }
}
