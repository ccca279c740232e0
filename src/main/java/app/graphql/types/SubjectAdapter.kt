/*
 * Converts Subject enum values to and from JSON strings: toJson writes rawValue, and fromJson
 * gives the string it reads to Subject.safeValueOf.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.torsavex.android.apollo.type.Subject

object SubjectAdapter : Adapter<com.torsavex.android.apollo.type.Subject> {
    /**
     * If nextString returns null, the !! throws, so any nullable use must wrap this adapter with
     * nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.type.Subject
    = com.torsavex.android.apollo.type.Subject.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.type.Subject) {
	    writer.value(value.rawValue)
    }
}
