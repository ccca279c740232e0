/*
 * Holds badge data in settable fields, exposing leadingIcon and trailingIcon as the model's
 * startIcon and endIcon.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseBadgeModel

internal class BadgeModelImpl : FuseBadgeModel {
    /**
     * Must be assigned before it is read, or access throws.
     */
    override lateinit var label: String
    override lateinit var variant: FuseBadgeVariant
    var leadingIcon: String? = null
    var trailingIcon: String? = null

    override val startIcon: String?
        get() = leadingIcon

    override val endIcon: String?
        get() = trailingIcon
}
