/*
 * Maps the JSON response of the financing-applications query onto FinancingApplicationsQuery's
 * model classes and back. Data holds the top-level list, and GetFinancingApplication reads each
 * element. GetFinancingApplication hands its nested objects to Dealer, Listing (which in turn uses
 * Inventory), Dates and Copy. Each fromJson walks the keys of one object, keeps each recognised
 * value in a local variable, and builds the model only after the loop ends. Each toJson writes all
 * of its fields by name in a fixed order, nulls included. Only an application's id and
 * creditIqApplicationId must be present; every other field may end up null.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.FinancingApplicationsQuery

object FinancingApplicationsQuery_ResponseAdapter {
    object Data: Adapter<FinancingApplicationsQuery.Data> {
        /**
         * Each name's position in this list is the number matched in fromJson's when branches, so
         * adding or reordering names means renumbering the branches too.
         */
        val responseNames = listOf("getFinancingApplications")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancingApplicationsQuery.Data {
            var getFinancingApplications: List<FinancingApplicationsQuery.GetFinancingApplication?>? = null
            // Keys may arrive in any order. selectName reports which listed name was read, and any
            // other result ends the loop. If a name appears twice, the later value overwrites the
            // earlier one, and a name that never appears leaves its variable null.
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // The adapters compose from the inside out: obj reads one application object,
                    // the inner nullable lets an element be JSON null, list reads the array, and
                    // the outer nullable lets the whole field be null. For example, [null, {...}]
                    // gives a two-element list whose first entry is null, while
                    // "getFinancingApplications": null gives a null list.
                    0 -> getFinancingApplications = GetFinancingApplication.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FinancingApplicationsQuery.Data(
                getFinancingApplications = getFinancingApplications
            )
        }

        /**
         * This method does not begin or end the enclosing JSON object. For the nested adapters
         * below, that is done by the obj() wrappers at their call sites.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancingApplicationsQuery.Data) {
            writer.name("getFinancingApplications")
            GetFinancingApplication.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.getFinancingApplications)
        }
    }

    object GetFinancingApplication: Adapter<FinancingApplicationsQuery.GetFinancingApplication> {
        /**
         * Nine names, matched as 0 to 8 below; toJson writes them in the same order.
         */
        val responseNames = listOf("id", "creditIqApplicationId", "dealer", "listing", "dates", "actions", "copy", "displayStockType", "listingTitle")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancingApplicationsQuery.GetFinancingApplication {
            var id: String? = null
            var creditIqApplicationId: String? = null
            var dealer: FinancingApplicationsQuery.Dealer? = null
            var listing: FinancingApplicationsQuery.Listing? = null
            var dates: FinancingApplicationsQuery.Dates? = null
            var actions: List<String>? = null
            var copy: FinancingApplicationsQuery.Copy? = null
            var displayStockType: String? = null
            var listingTitle: String? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // StringAdapter is the non-null string adapter, unlike the
                    // NullableStringAdapter used for the optional fields below. Whether id and
                    // creditIqApplicationId were seen is checked after the loop.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> creditIqApplicationId = StringAdapter.fromJson(reader, customScalarAdapters)

                    2 -> dealer = Dealer.obj().nullable().fromJson(reader, customScalarAdapters)

                    3 -> listing = Listing.obj().nullable().fromJson(reader, customScalarAdapters)

                    4 -> dates = Dates.obj().nullable().fromJson(reader, customScalarAdapters)

                    // Each action string is read through the non-null StringAdapter, while the
                    // outer nullable lets the whole actions field be JSON null.
                    5 -> actions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

                    6 -> copy = Copy.obj().nullable().fromJson(reader, customScalarAdapters)

                    7 -> displayStockType = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    8 -> listingTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }
            // missingField returns Nothing, so it can only throw. An application object lacking id
            // or creditIqApplicationId therefore fails the whole parse instead of producing a
            // partial result. The other seven fields pass through as read, possibly null.
            return FinancingApplicationsQuery.GetFinancingApplication(
                id = id ?: missingField(reader, "id"),
                creditIqApplicationId = creditIqApplicationId ?: missingField(reader, "creditIqApplicationId"),
                dealer = dealer,
                listing = listing,
                dates = dates,
                actions = actions,
                copy = copy,
                displayStockType = displayStockType,
                listingTitle = listingTitle
            )
        }

        /**
         * Writes all nine fields in responseNames order. Null optional values are written as JSON
         * null rather than left out, so the output carries every key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancingApplicationsQuery.GetFinancingApplication) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("creditIqApplicationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.creditIqApplicationId)

            writer.name("dealer")
            Dealer.obj().nullable().toJson(writer, customScalarAdapters, value.dealer)

            writer.name("listing")
            Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)

            writer.name("dates")
            Dates.obj().nullable().toJson(writer, customScalarAdapters, value.dates)

            writer.name("actions")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.actions)

            writer.name("copy")
            Copy.obj().nullable().toJson(writer, customScalarAdapters, value.copy)

            writer.name("displayStockType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayStockType)

            writer.name("listingTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingTitle)
        }
    }

    object Dealer: Adapter<FinancingApplicationsQuery.Dealer> {
        val responseNames = listOf("id", "customerId")
        /**
         * Both fields are optional strings, so an empty object {} yields Dealer(id = null,
         * customerId = null) without error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancingApplicationsQuery.Dealer {
            var id: String? = null
            var customerId: String? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }
            return FinancingApplicationsQuery.Dealer(
                id = id,
                customerId = customerId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancingApplicationsQuery.Dealer) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("customerId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
        }
    }

    object Listing: Adapter<FinancingApplicationsQuery.Listing> {
        val responseNames = listOf("id", "inventory")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancingApplicationsQuery.Listing {
            var id: String? = null
            var inventory: FinancingApplicationsQuery.Inventory? = null
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // Here id is read through StringAdapter wrapped by nullable(), which lets a
                    // JSON null through. An absent key also leaves id null.
                    0 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FinancingApplicationsQuery.Listing(
                id = id,
                inventory = inventory
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancingApplicationsQuery.Listing) {
            writer.name("id")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
            writer.name("inventory")
            Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
        }
    }

    object Inventory: Adapter<FinancingApplicationsQuery.Inventory> {
        val responseNames = listOf("vin")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancingApplicationsQuery.Inventory {
            var vin: String? = null
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Built positionally, so vin must stay the first constructor parameter of Inventory.
            return FinancingApplicationsQuery.Inventory(vin)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancingApplicationsQuery.Inventory) {
            writer.name("vin")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
        }
    }

    object Dates: Adapter<FinancingApplicationsQuery.Dates> {
        val responseNames = listOf("expiresAt", "submittedAt")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancingApplicationsQuery.Dates {
            // Both timestamps are held as Any? because NullableAnyAdapter keeps the JSON value in
            // generic form instead of converting it. A string in the response stays a String, so
            // callers must check the runtime type before use.
            var expiresAt: Any? = null
            var submittedAt: Any? = null
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> expiresAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> submittedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FinancingApplicationsQuery.Dates(
                expiresAt = expiresAt,
                submittedAt = submittedAt
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancingApplicationsQuery.Dates) {
            writer.name("expiresAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
            writer.name("submittedAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.submittedAt)
        }
    }

    object Copy: Adapter<FinancingApplicationsQuery.Copy> {
        val responseNames = listOf("badgePrimary", "badgeSecondary", "state", "cta")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinancingApplicationsQuery.Copy {
            var badgePrimary: String? = null
            var badgeSecondary: String? = null
            // state is a nullable list of nullable strings. ["a", null] yields a two-element list
            // with a null second entry, an empty array yields an empty list, and an absent key
            // leaves state null, so callers must tell these cases apart.
            var state: List<String?>? = null
            var cta: String? = null
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> badgePrimary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> badgeSecondary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> state = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> cta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FinancingApplicationsQuery.Copy(
                badgePrimary = badgePrimary,
                badgeSecondary = badgeSecondary,
                state = state,
                cta = cta
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinancingApplicationsQuery.Copy) {
            writer.name("badgePrimary")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.badgePrimary)
            writer.name("badgeSecondary")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.badgeSecondary)
            writer.name("state")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.state)
            writer.name("cta")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cta)
        }
    }
}
