/*
 * Maps badge fragment properties to badge models in two forms: a BadgeModel that carries the
 * explainer, and a plain FuseBadgeModel without one.
 */
@file:JvmName("BadgeModelHelperKt")

package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.BadgeProperties
import com.torsavex.fuse.FuseBadgeVariant
import com.torsavex.fuse.models.FuseBadgeModel
import com.torsavex.fuse.models.createFuseBadgeModel

/**
 * The end icon is always null, and the variant is resolved through FuseBadgeVariant.findByVariant.
 */
fun BadgeProperties.toBadgeModel(): BadgeModel = BadgeModel(
    label = this.badgeValue,
    startIcon = this.badgeIcon,
    endIcon = null,
    variant = FuseBadgeVariant.findByVariant(this.badgeVariant),
    explainer = this.explainer
        ?.explainerProperties
        ?.toBadgeExplainerModel()
)

/**
 * Passes badgeVariant unchanged to createFuseBadgeModel and drops any explainer.
 */
fun BadgeProperties.toFuseBadgeModel(): FuseBadgeModel = createFuseBadgeModel(
    label = this.badgeValue,
    startIcon = this.badgeIcon,
    variant = this.badgeVariant
)
