/*
 * Immutable content for an about tab panel, usable wherever a TabPanelModel is expected.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.TextSnippet
import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.model.BadgeModel
import kotlinx.collections.immutable.PersistentList

/**
 * Only body is required; tag line, badge, popover and other locations may each be null.
 */
@StabilityInferred(parameters = 1)
data class AboutTabPanelModel(
    val tagLine: PersistentList<TextSnippet>?,
    val badgeModel: BadgeModel?,
    val badgePopoverModel: BadgePopoverModel?,
    val body: PersistentList<TextSnippet>,
    val otherLocationsModel: OtherLocationsModel?,
) : TabPanelModel
