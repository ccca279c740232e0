/*
 * Converts badge popover fragments into a BadgePopoverModel.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.TabPanelProperties
import com.torsavex.android.model.toMediaElementModel
import kotlinx.collections.immutable.toPersistentList

/**
 * Keeps input order, one media element per entry; an empty input gives an empty persistent list.
 */
fun List<TabPanelProperties.BadgePopover>.toBadgePopoverModel(): BadgePopoverModel =
    BadgePopoverModel(
        map { mediaElementProperties ->
            mediaElementProperties.mediaElementProperties.toMediaElementModel()
        }.toPersistentList(),
    )
