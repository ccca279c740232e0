package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.LeadInput
import z3.d_2
import com.apollographql.apollo3.api.d_2 as ApiAdapters

object LeadInput_InputAdapter : b_2<LeadInput> {
    /**
     * This type is write-only, so reading one always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): LeadInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: LeadInput) {
        // A field is written only when it is a q0_2.c_2. Any other value omits both key and value,
        // so an unset field never appears in the output. Fields are written in this order, and
        // each name must come before its value.
        if (value.address is q0_2.c_2) {
            writer.U0("address")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.address)
        }
        if (value.auxiliaryData is q0_2.c_2) {
            writer.U0("auxiliaryData")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.auxiliaryData)
        }
        if (value.comments is q0_2.c_2) {
            writer.U0("comments")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.comments)
        }
        if (value.dealerId is q0_2.c_2) {
            writer.U0("dealerId")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.dealerId)
        }
        if (value.email is q0_2.c_2) {
            writer.U0("email")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.email)
        }
        if (value.firstName is q0_2.c_2) {
            writer.U0("firstName")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.firstName)
        }
        if (value.ipAddress is q0_2.c_2) {
            writer.U0("ipAddress")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.ipAddress)
        }
        if (value.lastName is q0_2.c_2) {
            writer.U0("lastName")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.lastName)
        }
        if (value.listingId is q0_2.c_2) {
            writer.U0("listingId")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.listingId)
        }
        if (value.phone is q0_2.c_2) {
            writer.U0("phone")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.phone)
        }
        if (value.platform is q0_2.c_2) {
            writer.U0("platform")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.platform)
        }
        if (value.postalCode is q0_2.c_2) {
            writer.U0("postalCode")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.postalCode)
        }
        if (value.sellerId is q0_2.c_2) {
            writer.U0("sellerId")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.sellerId)
        }
        if (value.source is q0_2.c_2) {
            writer.U0("source")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.source)
        }
        if (value.subject is q0_2.c_2) {
            writer.U0("subject")
            // Unlike the plain string fields, subject goes through Subject_ResponseAdapter.
            ApiAdapters.e(ApiAdapters.b(Subject_ResponseAdapter)).b(writer, customScalarAdapters, value.subject)
        }
        if (value.tradeIn is q0_2.c_2) {
            writer.U0("tradeIn")
            // tradeIn and vehicleDetails nest their own input adapters, so the same set-or-skip
            // rule applies again inside those objects.
            ApiAdapters.e(ApiAdapters.b(ApiAdapters.d(TradeInInput_InputAdapter, false))).b(writer, customScalarAdapters, value.tradeIn)
        }
        if (value.tripId is q0_2.c_2) {
            writer.U0("tripId")
            ApiAdapters.e(ApiAdapters.i).b(writer, customScalarAdapters, value.tripId)
        }
        if (value.vehicleDetails is q0_2.c_2) {
            writer.U0("vehicleDetails")
            ApiAdapters.e(ApiAdapters.b(ApiAdapters.d(VehicleDetailsInput_InputAdapter, false))).b(writer, customScalarAdapters, value.vehicleDetails)
        }
    }
}
