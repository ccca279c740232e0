/*
 * Writes a LeadInput as JSON fields for a GraphQL request, one key for each property that is set.
 * Each property is an Optional: toJson checks it, then passes a Present value to an adapter chosen
 * by the field's type. Plain strings go through NullableStringAdapter, subject goes through
 * Subject_ResponseAdapter, and the two nested inputs go through their own input adapters wrapped
 * by obj(). Reading is not supported and throws.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.LeadInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object LeadInput_InputAdapter : Adapter<LeadInput> {
    /**
     * Any attempt to parse throws IllegalStateException, so LeadInput values can only be written,
     * never read back through this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadInput = throw IllegalStateException("Input type used in output position")

    /**
     * For example, a LeadInput with only email = Present("a@b") and phone = Present(null) writes
     * "email":"a@b","phone":null and no other keys, because each remaining property stays Absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadInput) {
        // A field is written only when it is a Optional.Present. Any other value omits both key and value,
        // so an unset field never appears in the output. Fields are written in this order, and
        // each name must come before its value.
        if (value.address is Optional.Present) {
            writer.name("address")
            // present() unwraps the Optional.Present. A Present(null) is written as JSON null by
            // the nullable string adapter, so an explicit null stays distinct from an omitted
            // field.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
        }
        if (value.auxiliaryData is Optional.Present) {
            writer.name("auxiliaryData")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auxiliaryData)
        }
        if (value.comments is Optional.Present) {
            writer.name("comments")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comments)
        }
        if (value.dealerId is Optional.Present) {
            writer.name("dealerId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dealerId)
        }
        if (value.email is Optional.Present) {
            writer.name("email")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
        }
        if (value.firstName is Optional.Present) {
            writer.name("firstName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
        }
        if (value.ipAddress is Optional.Present) {
            writer.name("ipAddress")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ipAddress)
        }
        if (value.lastName is Optional.Present) {
            writer.name("lastName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
        }
        if (value.listingId is Optional.Present) {
            writer.name("listingId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.listingId)
        }
        if (value.phone is Optional.Present) {
            writer.name("phone")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
        }
        if (value.platform is Optional.Present) {
            writer.name("platform")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.platform)
        }
        if (value.postalCode is Optional.Present) {
            writer.name("postalCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postalCode)
        }
        if (value.sellerId is Optional.Present) {
            writer.name("sellerId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sellerId)
        }
        if (value.source is Optional.Present) {
            writer.name("source")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
        }
        if (value.subject is Optional.Present) {
            writer.name("subject")
            // subject is written by Subject_ResponseAdapter instead of a string adapter;
            // nullable() lets a Present(null) go out as JSON null.
            Subject_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.subject)
        }
        if (value.tradeIn is Optional.Present) {
            writer.name("tradeIn")
            // obj() wraps the nested adapter so its fields sit inside their own object, nullable()
            // permits a null object, and present() is outermost because it is the layer that
            // accepts the Optional.
            TradeInInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tradeIn)
        }
        if (value.tripId is Optional.Present) {
            writer.name("tripId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tripId)
        }
        if (value.vehicleDetails is Optional.Present) {
            writer.name("vehicleDetails")
            // Same wrapping as tradeIn, so the nested VehicleDetailsInput becomes its own JSON
            // object under this key, or null when Present holds null.
            VehicleDetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.vehicleDetails)
        }
    }
}
