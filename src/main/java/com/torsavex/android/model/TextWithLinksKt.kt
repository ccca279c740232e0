@file:JvmName("TextWithLinksKt")

package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.DisplayProperties
import kotlinx.collections.immutable.toImmutableList

/**
 * Every link becomes a NAVIGATE link with the fixed content description "Navigate"; analytics
 * custom data stays null when any context level is missing.
 */
fun DisplayProperties.toTextWithLinks() =
    TextWithLinks(
        text = text,
        links = links.map {
            NavigateLink(
                displayType = NavigationLinkType.NAVIGATE,
                location = it.inlineLinkProperties.location,
                length = it.inlineLinkProperties.length,
                contentDescription = "Navigate",
                link = it.inlineLinkProperties.destinationUrl,
                analyticsCustomData = it.inlineLinkProperties.analyticsContext?.analyticsContextProperties?.customData,
            )
        }.toImmutableList(),
    )
