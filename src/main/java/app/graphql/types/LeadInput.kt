/*
 * Turns a lead input into JSON for a request: toJson pairs each field with its key and filters by
 * presence, while fromJson rejects use in responses.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny

/**
 * Input adapter of [app.graphql.input.LeadInput]: writes each Present field under its name and
 * leaves Absent fields out.
 */
object LeadInput : Adapter<app.graphql.input.LeadInput> {
    /**
     * Throws IllegalStateException on every call; the adapter has no reading path.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.input.LeadInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.input.LeadInput) {
        // Output follows this list's order, not the class's property order, and a new field of the
        // input class is sent only once a pair for it is added here.
        listOf(
            "address" to value.address,
            "auxiliaryData" to value.auxiliaryData,
            "comments" to value.comments,
            "dealerId" to value.dealerId,
            "email" to value.email,
            "firstName" to value.firstName,
            "ipAddress" to value.ipAddress,
            "lastName" to value.lastName,
            "listingId" to value.listingId,
            "phone" to value.phone,
            "platform" to value.platform,
            "postalCode" to value.postalCode,
            "sellerId" to value.sellerId,
            "source" to value.source,
            "subject" to value.subject,
            "tradeIn" to value.tradeIn,
            "tripId" to value.tripId,
            "vehicleDetails" to value.vehicleDetails,
        ).forEach { (name, field) ->
            if (field is Optional.Present<*>) {
                // A Present wrapping null still writes the name, so an explicit null goes out,
                // unlike an Absent field, which leaves no key.
                writer.name(name)
                writer.writeAny(field.value)
            }
        }
    }
}
