@file:JvmName("TextWithLinksKt")

package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.DisplayProperties
import kotlinx.collections.immutable.toImmutableList

/**
 * Every link becomes a NAVIGATE link with the fixed content description "Navigate"; analytics
 * context stays null when any context level is missing.
 */
fun DisplayProperties.toTextWithLinks() =
    TextWithLinks(
        text = text,
        links = links.map {
            NavigateLink(
                type = NavigationLinkType.NAVIGATE,
                position = it.inlineLinkProperties.location,
                length = it.inlineLinkProperties.length,
                action = "Navigate",
                destination = it.inlineLinkProperties.destinationUrl,
                analyticsContext = it.inlineLinkProperties.analyticsContext?.analyticsContextProperties?.context,
            )
        }.toImmutableList(),
    )
