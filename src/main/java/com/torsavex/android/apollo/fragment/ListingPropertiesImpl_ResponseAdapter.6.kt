package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * fromJson methods here read only an object's fields; nested objects go through obj(), which opens
 * and closes the surrounding object around them.
 */
object ListingPropertiesImpl_ResponseAdapter {

    object Location : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.Location> {
        /**
         * Each index returned by selectName is the position of a name in this list, so the when
         * branches below must keep the same order. Reordering one without the other puts values in
         * the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("city", "distanceInMiles", "state", "zipCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.Location {
            var _city: String? = null
            var _distanceInMiles: Double? = null
            var _state: String? = null
            var _zipCode: String? = null
            // Any of the four fields that is missing from the input stays null in the result. If a
            // name repeats, the later value wins, because each branch simply overwrites its
            // variable.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _distanceInMiles = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.ListingProperties.Location(
                city = _city,
                distanceInMiles = _distanceInMiles,
                state = _state,
                zipCode = _zipCode
            )
        }

        /**
         * Every field is written, even when null, so the output always has all four keys in
         * RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.Location) {
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

            writer.name("distanceInMiles")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceInMiles)

            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

            writer.name("zipCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
        }
    }

    object ModelYear : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.ModelYear> {
        /**
         * The branch indices below depend on this order: 0 is awards, 1 is the program links, 2 is
         * reviews.
         */
        val RESPONSE_NAMES: List<String> = listOf("awards", "newVehicleInventoryProgramLinks", "reviews")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.ModelYear {
            var _awards: List<com.torsavex.android.apollo.fragment.ListingProperties.Award?>? = null
            var _newVehicleInventoryProgramLinks: com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgramLinks? = null
            var _reviews: com.torsavex.android.apollo.fragment.ListingProperties.Reviews1? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The two nullable() wrappers allow two kinds of null. The awards list as a
                    // whole may be null, and so may each entry in it. This matches List<Award?>?.
                    0 -> _awards = Award.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _newVehicleInventoryProgramLinks = NewVehicleInventoryProgramLinks.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _reviews = Reviews1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.ListingProperties.ModelYear(
                awards = _awards,
                newVehicleInventoryProgramLinks = _newVehicleInventoryProgramLinks,
                reviews = _reviews
            )
        }

        /**
         * The adapter chains here must mirror those in fromJson, so a value written here reads
         * back to the same shape.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.ModelYear) {
            writer.name("awards")
            Award.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.awards)

            writer.name("newVehicleInventoryProgramLinks")
            NewVehicleInventoryProgramLinks.obj().nullable().toJson(writer, customScalarAdapters, value.newVehicleInventoryProgramLinks)

            writer.name("reviews")
            Reviews1.obj().nullable().toJson(writer, customScalarAdapters, value.reviews)
        }
    }

    object LeftFacingStockPhoto : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        /**
         * If url is absent, the result holds a null url; the object itself is still created.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto {
            var _url: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto(
                url = _url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object ModelYear1 : Adapter<com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1> {
        val RESPONSE_NAMES: List<String> = listOf("leftFacingStockPhoto")

        /**
         * When leftFacingStockPhoto is missing or null, the result still exists but its field is
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1 {
            var _leftFacingStockPhoto: com.torsavex.android.apollo.fragment.ListingProperties.LeftFacingStockPhoto? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _leftFacingStockPhoto = LeftFacingStockPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1(
                leftFacingStockPhoto = _leftFacingStockPhoto
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties.ModelYear1) {
            writer.name("leftFacingStockPhoto")
            LeftFacingStockPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.leftFacingStockPhoto)
        }
    }

    object ListingProperties : Adapter<com.torsavex.android.apollo.fragment.ListingProperties> {
        /**
         * The when branches in fromJson use positions in this list. For example, 4 is hotCar and 9
         * is seller. Adding a name means adding a branch with the matching index.
         */
        val RESPONSE_NAMES: List<String> = listOf("dealerVehicleUrl", "goodThreshold", "greatThreshold", "id", "hotCar", "priceBadge", "predictedPriceDifference", "predictedPrice", "inventory", "seller")

        /**
         * hotCar is the only field here that cannot be null. If the input never supplies it, the
         * !! in the final branch throws instead of returning an object. Every other field defaults
         * to null when absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingProperties {
            var _dealerVehicleUrl: String? = null
            var _goodThreshold: String? = null
            var _greatThreshold: String? = null
            var _id: String? = null
            var _hotCar: Boolean? = null
            var _priceBadge: String? = null
            var _predictedPriceDifference: Int? = null
            var _predictedPrice: String? = null
            var _inventory: com.torsavex.android.apollo.fragment.ListingProperties.Inventory? = null
            var _seller: com.torsavex.android.apollo.fragment.ListingProperties.Seller? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _dealerVehicleUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _goodThreshold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _greatThreshold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // id is read with StringAdapter made nullable rather than with
                    // NullableStringAdapter. Both accept a JSON null, so id may be null too.
                    3 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // BooleanAdapter has no null wrapper, so an explicit null for hotCar cannot be
                    // read as a plain missing value.
                    4 -> _hotCar = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _priceBadge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _predictedPriceDifference = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _predictedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> _seller = Seller.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return com.torsavex.android.apollo.fragment.ListingProperties(
                        dealerVehicleUrl = _dealerVehicleUrl,
                        goodThreshold = _goodThreshold,
                        greatThreshold = _greatThreshold,
                        id = _id,
                        hotCar = _hotCar!!,
                        priceBadge = _priceBadge,
                        predictedPriceDifference = _predictedPriceDifference,
                        predictedPrice = _predictedPrice,
                        inventory = _inventory,
                        seller = _seller
                    )
                }
            }
        }

        /**
         * All ten fields are written in RESPONSE_NAMES order. hotCar is always a real boolean
         * here, so the output always satisfies the non-null read in fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ListingProperties) {
            writer.name("dealerVehicleUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerVehicleUrl)

            writer.name("goodThreshold")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.goodThreshold)

            writer.name("greatThreshold")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.greatThreshold)

            writer.name("id")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

            writer.name("hotCar")
            // hotCar is written without a null wrapper, which matches its non-null type.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hotCar)

            writer.name("priceBadge")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceBadge)

            writer.name("predictedPriceDifference")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.predictedPriceDifference)

            writer.name("predictedPrice")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.predictedPrice)

            writer.name("inventory")
            Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)

            writer.name("seller")
            Seller.obj().nullable().toJson(writer, customScalarAdapters, value.seller)
        }
    }
}
