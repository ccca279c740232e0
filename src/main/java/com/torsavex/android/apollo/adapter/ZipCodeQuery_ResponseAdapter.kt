/*
 * Converts the JSON response of ZipCodeQuery to and from its Kotlin model through adapters that
 * mirror the nesting. Data holds a Location, which holds a Centroid with Coordinates and a list of
 * Zones, each with a Market. Each fromJson accepts fields in any order selectName finds them,
 * leaves absent ones null, and builds the model after its loop ends. Each toJson writes every
 * field in a fixed order. Nested objects go through obj(), which supplies the object braces, and
 * nullable() lets JSON null stand in for them.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.ZipCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object ZipCodeQuery_ResponseAdapter {

    /**
     * Market
     */
    object Market : Adapter<ZipCodeQuery.Market> {
        val RESPONSE_NAMES = listOf("profileName")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery.Market {
            var profileName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null, so a null profileName and a missing
                    // one both end as null.
                    0 -> profileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ZipCodeQuery.Market(
                    profileName = profileName
            )
        }

        /**
         * A null profileName is written as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery.Market) {
            writer.name("profileName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileName)
        }
    }

    /**
     * Zone
     */
    object Zone : Adapter<ZipCodeQuery.Zone> {
        /**
         * A name's position in this list is the index selectName returns, so it must stay in step
         * with the when branches below.
         */
        val RESPONSE_NAMES = listOf(
                "name",
                "market"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery.Zone {
            var name: String? = null
            var market: ZipCodeQuery.Market? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null market into a null property without calling
                    // Market.fromJson.
                    1 -> market = Market.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ZipCodeQuery.Zone(
                    name = name,
                    market = market
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery.Zone) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("market")
            Market.obj().nullable().toJson(writer, customScalarAdapters, value.market)
        }
    }

    /**
     * Centroid
     */
    object Centroid : Adapter<ZipCodeQuery.Centroid> {
        val RESPONSE_NAMES = listOf("coordinates")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery.Centroid {
            var coordinates: ZipCodeQuery.Coordinates? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent coordinates object leaves the Centroid with null
                    // coordinates; only a present object reaches Coordinates.fromJson.
                    0 -> coordinates = Coordinates.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ZipCodeQuery.Centroid(
                    coordinates = coordinates
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery.Centroid) {
            writer.name("coordinates")
            Coordinates.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
        }
    }

    /**
     * Coordinates
     */
    object Coordinates : Adapter<ZipCodeQuery.Coordinates> {
        val RESPONSE_NAMES = listOf(
                "latitude",
                "longitude"
        )

        /**
         * Both values are required here, unlike every other field in this file. DoubleAdapter
         * reads a non-null number, and if either key is missing, the !! below throws a
         * NullPointerException that fails the whole parse.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery.Coordinates {
            var latitude: Double? = null
            var longitude: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ZipCodeQuery.Coordinates(
                    latitude = latitude!!,
                    longitude = longitude!!
            )
        }

        /**
         * Both values are written unconditionally, since the model holds them as non-null doubles.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery.Coordinates) {
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        }
    }

    /**
     * Location
     */
    object Location : Adapter<ZipCodeQuery.Location> {
        /**
         * The when branches depend on this order: selectName returns 2 for designatedMarketAreaKey
         * and 3 for zone. Reordering this list without the branches would store values in the
         * wrong fields.
         */
        val RESPONSE_NAMES = listOf(
                "zipCode",
                "centroid",
                "designatedMarketAreaKey",
                "zone"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery.Location {
            var zipCode: String? = null
            var centroid: ZipCodeQuery.Centroid? = null
            var designatedMarketAreaKey: String? = null
            var zone: List<ZipCodeQuery.Zone>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> centroid = Centroid.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> designatedMarketAreaKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // zone is a nullable list whose elements each go through Zone.fromJson. A JSON
                    // null for the whole list gives a null property.
                    3 -> zone = Zone.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ZipCodeQuery.Location(
                    zipCode = zipCode,
                    centroid = centroid,
                    designatedMarketAreaKey = designatedMarketAreaKey,
                    zone = zone
            )
        }

        /**
         * Fields are written in RESPONSE_NAMES order. A null property is written as JSON null, not
         * omitted, so the output always carries all four keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery.Location) {
            writer.name("zipCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
            writer.name("centroid")
            Centroid.obj().nullable().toJson(writer, customScalarAdapters, value.centroid)
            writer.name("designatedMarketAreaKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.designatedMarketAreaKey)
            writer.name("zone")
            Zone.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.zone)
        }
    }

    /**
     * Data
     */
    object Data : Adapter<ZipCodeQuery.Data> {
        val RESPONSE_NAMES = listOf("location")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery.Data {
            var location: ZipCodeQuery.Location? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null location gives Data a null location. Failures can still
                    // come from nested required fields such as Coordinates.
                    0 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ZipCodeQuery.Data(
                    location = location
            )
        }

        /**
         * The top-level adapter writes only the location key. Everything beneath it is delegated
         * through Location and its nested adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery.Data) {
            writer.name("location")
            Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
        }
    }
}
