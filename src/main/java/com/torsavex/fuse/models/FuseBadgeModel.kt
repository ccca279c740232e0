package com.torsavex.fuse.models

import com.torsavex.fuse.FuseBadgeVariant

/**
 * Only label must be implemented; variant defaults to DEFAULT and both icons to null.
 */
interface FuseBadgeModel {

    /**
     * Specifies the badge text label
     */
    val label: String

    /**
     * Defines the style variant of the badge.
     */
    val variant: FuseBadgeVariant
        get() = FuseBadgeVariant.DEFAULT

    /**
     * Specifies an optional icon displayed at the start of the badge.
     */
    val startIcon: String?
        get() = null

    /**
     * Specifies an optional icon displayed at the end of the badge.
     */
    val endIcon: String?
        get() = null
}

fun createFuseBadgeModel(
    label: String,
    startIcon: String? = null,
    endIcon: String? = null,
    variant: String? = null,
): FuseBadgeModel {
    // Each call returns a new object whose values are fixed when it is created.
    return object : FuseBadgeModel {
        override val label: String = label

        /**
         * The variant string is resolved once here, not on each read.
         */
        override val variant: FuseBadgeVariant = FuseBadgeVariant.findByVariant(variant)

        override val startIcon: String? = startIcon

        override val endIcon: String? = endIcon
    }
}
