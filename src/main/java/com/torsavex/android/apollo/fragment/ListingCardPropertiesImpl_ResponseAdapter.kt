/*
 * Converts the listing card fragment between JSON and its Kotlin model, with one Apollo Adapter
 * for each object level. The top adapter reads fields by their position in RESPONSE_NAMES, passes
 * each nested object to a nested adapter wrapped with obj(true), and then checks the required
 * fields. Each nested adapter reads __typename first, rewinds the buffered object, and lets the
 * named fragment adapters read that same object again; the footer also checks type conditions.
 * toJson writes the same names in a fixed order and merges fragment fields into the enclosing
 * object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object ListingCardPropertiesImpl_ResponseAdapter {
    /**
     * fromJson reads names directly without opening an object, so the reader must already be
     * positioned inside the card object.
     */
    object ListingCardProperties : Adapter<com.torsavex.android.apollo.fragment.ListingCardProperties> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.torsavex.android.apollo.fragment.ListingCardProperties {
            // Every field starts as null so that absent required names can be detected after the
            // loop; the nullable fields stay null when they are absent or JSON null.
            var accessory: com.torsavex.android.apollo.fragment.ListingCardProperties.Accessory? = null
            var analyticsContext: com.torsavex.android.apollo.fragment.ListingCardProperties.AnalyticsContext? = null
            var body: String? = null
            var footer: com.torsavex.android.apollo.fragment.ListingCardProperties.Footer? = null
            var header: String? = null
            var image: com.torsavex.android.apollo.fragment.ListingCardProperties.Image? = null
            var listingId: String? = null
            while (true) {
                // selectName gives the position of the next recognised name in RESPONSE_NAMES, so
                // the when branches must follow that list's order; any other index ends the loop.
                val __type = reader.selectName(RESPONSE_NAMES)
                when (__type) {
                    // obj(true) buffers the nested object, which lets the Accessory adapter rewind
                    // to its start; without nullable(), a JSON null here is not mapped to Kotlin
                    // null.
                    0 -> accessory = Accessory.obj(true).fromJson(reader, customScalarAdapters)
                    // nullable() maps a JSON null to Kotlin null before the object adapter runs;
                    // footer and image use the same pairing.
                    1 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> footer = Footer.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so these four checks ensure the !! calls below never see null;
            // for example, a response without "body" fails here even when every other field is
            // present.
            if (accessory == null) {
                missingField(reader, "accessory")
            }
            if (body == null) {
                missingField(reader, "body")
            }
            if (header == null) {
                missingField(reader, "header")
            }
            if (listingId == null) {
                missingField(reader, "listingId")
            }
            return com.torsavex.android.apollo.fragment.ListingCardProperties(
                accessory = accessory!!,
                analyticsContext = analyticsContext,
                body = body!!,
                footer = footer,
                header = header!!,
                image = image,
                listingId = listingId!!
            )
        }

        /**
         * Writes one name/value pair for each field in RESPONSE_NAMES order, with explicit nulls
         * for the three optional objects through nullable(); the caller begins and ends the
         * enclosing object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.ListingCardProperties
        ) {
            writer.name("accessory")
            Accessory.obj(true).toJson(writer, customScalarAdapters, value.accessory)
            writer.name("analyticsContext")
            AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
            writer.name("body")
            StringAdapter.toJson(writer, customScalarAdapters, value.body)
            writer.name("footer")
            Footer.obj(true).nullable().toJson(writer, customScalarAdapters, value.footer)
            writer.name("header")
            StringAdapter.toJson(writer, customScalarAdapters, value.header)
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("listingId")
            StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        }

        /**
         * The order of this list defines the indices matched in fromJson, so inserting or
         * reordering names means renumbering the when branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("accessory", "analyticsContext", "body", "footer", "header", "image", "listingId")
    }

    /**
     * Reads an accessory object in two passes over the same buffered data: first its __typename,
     * then the save-listing fragment.
     */
    object Accessory : Adapter<com.torsavex.android.apollo.fragment.ListingCardProperties.Accessory> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.torsavex.android.apollo.fragment.ListingCardProperties.Accessory {
            var __typename: String? = null
            while (true) {
                // Only __typename is listed, so other names are skipped here and left for the
                // fragment adapter to read after the rewind.
                val __type = reader.selectName(RESPONSE_NAMES)
                when (__type) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the start of the same object
            reader.rewind()
            // Runs after the rewind so the fragment adapter sees every field of the object; this
            // depends on the obj(true) buffering applied by the parent adapter.
            val saveListingProperties = SaveListingPropertiesImpl_ResponseAdapter.SaveListingProperties.fromJson(reader, customScalarAdapters)
            // The typename check comes after the fragment is read, so a fragment parse failure is
            // reported before a missing __typename.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return com.torsavex.android.apollo.fragment.ListingCardProperties.Accessory(
                __typename = __typename!!,
                saveListingProperties = saveListingProperties
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.ListingCardProperties.Accessory
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written straight after __typename into the same object,
            // mirroring how fromJson read both from one object.
            SaveListingPropertiesImpl_ResponseAdapter.SaveListingProperties.toJson(writer, customScalarAdapters, value.saveListingProperties)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Uses the same two-pass pattern as Accessory and hands the rewound object to the analytics
     * context fragment adapter.
     */
    object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.ListingCardProperties.AnalyticsContext> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.torsavex.android.apollo.fragment.ListingCardProperties.AnalyticsContext {
            var __typename: String? = null
            while (true) {
                val __type = reader.selectName(RESPONSE_NAMES)
                when (__type) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the start of the same object
            reader.rewind()
            val analyticsContextProperties =
                AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return com.torsavex.android.apollo.fragment.ListingCardProperties.AnalyticsContext(
                __typename = __typename!!,
                analyticsContextProperties = analyticsContextProperties
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.ListingCardProperties.AnalyticsContext
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Unlike the other nested adapters, the footer chooses its fragments by type condition, so
     * zero, one or both of its fragment fields may be filled.
     */
    object Footer : Adapter<com.torsavex.android.apollo.fragment.ListingCardProperties.Footer> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.torsavex.android.apollo.fragment.ListingCardProperties.Footer {
            var __typename: String? = null
            while (true) {
                val __type = reader.selectName(RESPONSE_NAMES)
                when (__type) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is checked before any fragment is read because the type conditions below
            // need it; when it is missing, this throws IllegalStateException rather than calling
            // missingField.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            var datumDisplayProperties: DatumDisplayProperties? = null
            // evaluate is true when __typename is among the listed possible types, here
            // "DatumDisplay", and it receives the false variables and deferred fragment
            // identifiers from customScalarAdapters with no path. For example, a __typename of
            // "DatumIcon" leaves this field null and fills only datumIconProperties.
            if (possibleTypes("DatumDisplay").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // Each matching fragment reads from the start of the same object
                reader.rewind()
                datumDisplayProperties =
                    DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.fromJson(reader, customScalarAdapters)
            }
            var datumIconProperties: DatumIconProperties? = null
            // This check is evaluated independently of the first one, so when neither type
            // matches, both fields stay null and no rewind happens.
            if (possibleTypes("DatumIcon").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // Rewinds again because the previous fragment read, if there was one, left the
                // reader at the end of the object.
                reader.rewind()
                datumIconProperties =
                    DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.fromJson(reader, customScalarAdapters)
            }
            return com.torsavex.android.apollo.fragment.ListingCardProperties.Footer(
                __typename = __typename!!,
                datumDisplayProperties = datumDisplayProperties,
                datumIconProperties = datumIconProperties
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.ListingCardProperties.Footer
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only present fragments are written, so a footer whose __typename matched neither
            // condition is written with just __typename.
            if (value.datumDisplayProperties != null) {
                DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.toJson(writer, customScalarAdapters, value.datumDisplayProperties)
            }
            if (value.datumIconProperties != null) {
                DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.toJson(writer, customScalarAdapters, value.datumIconProperties)
            }
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Uses the same two-pass pattern as Accessory; fromJson always reads a media element fragment
     * from the rewound object.
     */
    object Image : Adapter<com.torsavex.android.apollo.fragment.ListingCardProperties.Image> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.torsavex.android.apollo.fragment.ListingCardProperties.Image {
            var __typename: String? = null
            while (true) {
                val __type = reader.selectName(RESPONSE_NAMES)
                when (__type) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the start of the same object
            reader.rewind()
            val mediaElementProperties =
                MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return com.torsavex.android.apollo.fragment.ListingCardProperties.Image(
                __typename = __typename!!,
                mediaElementProperties = mediaElementProperties
            )
        }

        /**
         * Writes __typename and then the media fragment's fields into one object; a null image is
         * handled by the caller's obj(true).nullable() wrapper.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.torsavex.android.apollo.fragment.ListingCardProperties.Image
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties.toJson(writer, customScalarAdapters, value.mediaElementProperties)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
