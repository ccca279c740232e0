package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * GalleryMediaType describes the kinds of media that can be shown in a
 * gallery.
 *
 */
enum class GalleryMediaType(
    val rawValue: String
) {
    /**
     * IMAGE gallery media types are typical images.
     */
    IMAGE("IMAGE"),
    
    /**
     * VideoGalleryMediaType represents a video in the gallery.
     */
    VIDEO("VIDEO"),
    
    /**
     * Used to display a 360 degree view.
     */
    VIEW360("VIEW360"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Omits UNKNOWN__, which only stands for values not in this list. safeValueOf scans every
         * constant and matches exactly: "image" gives UNKNOWN__, while "VIEW360" gives VIEW360.
         */
        val type: EnumType = EnumType("GalleryMediaType", listOf("IMAGE", "VIDEO", "VIEW360"))

        /**
         * Safe method for converting a raw value to a [GalleryMediaType] enum
         * value.  Will return [GalleryMediaType.UNKNOWN__] if no matching
         * constant is found.
         */
        fun safeValueOf(rawValue: String): GalleryMediaType = values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__

    }
}
