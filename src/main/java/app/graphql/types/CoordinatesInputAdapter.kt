/*
 * Serializes a CoordinatesInput as its latitude and longitude; reading one back is refused.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.CoordinatesInput

object CoordinatesInputAdapter : Adapter<CoordinatesInput> {
    /**
     * Writes names and values only, so the enclosing object must already be open; both coordinates
     * are always written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoordinatesInput) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }

    /**
     * Any attempt to parse this input type from a response throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoordinatesInput =
        throw IllegalStateException("Input type used in output position")
}
