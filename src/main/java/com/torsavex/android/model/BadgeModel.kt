/*
 * Badge data for display: a label, optional start and end icons, a variant that defaults to
 * DEFAULT, and an optional explainer.
 */
package com.torsavex.android.model

import com.torsavex.fuse.FuseBadgeVariant
import com.torsavex.fuse.models.FuseBadgeModel

data class BadgeModel(
    override val label: String,
    override val startIcon: String? = null,
    override val endIcon: String? = null,
    val explainer: BadgeExplainerModel? = null,
    override val variant: FuseBadgeVariant = FuseBadgeVariant.DEFAULT,
) : FuseBadgeModel
