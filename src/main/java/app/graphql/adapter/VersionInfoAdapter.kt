package app.graphql.adapter

import app.graphql.operations.GetOldestSupportedVersionsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Both version strings are optional. An empty object gives an instance with both fields null,
 * never an error.
 */
public object VersionInfoAdapter : Adapter<GetOldestSupportedVersionsQuery.GetOldestSupportedVersions> {
    public val RESPONSE_NAMES: List<String> = listOf("applicationVersion", "operatingSystemVersion")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetOldestSupportedVersionsQuery.GetOldestSupportedVersions {
        var applicationVersion: String? = null
        var operatingSystemVersion: String? = null

        loop@while (true) {
            // Index 0 is applicationVersion and 1 is operatingSystemVersion, matching
            // RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> applicationVersion = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                1 -> operatingSystemVersion = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                else -> break@loop
            }
        }
        return GetOldestSupportedVersionsQuery.GetOldestSupportedVersions(
                applicationVersion = applicationVersion,
                operatingSystemVersion = operatingSystemVersion
        )
    }

    public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetOldestSupportedVersionsQuery.GetOldestSupportedVersions
    ) {
        // One nullable adapter serves both fields, so a null version is written as JSON null
        // rather than skipped.
        val scalarAdapter = NullableStringAdapter

        writer.name("applicationVersion")
        scalarAdapter.toJson(writer, customScalarAdapters, value.applicationVersion)
        writer.name("operatingSystemVersion")
        scalarAdapter.toJson(writer, customScalarAdapters, value.operatingSystemVersion)
    }
}
