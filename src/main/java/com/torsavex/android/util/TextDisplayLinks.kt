package com.torsavex.android.util

import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import com.torsavex.android.apollo.fragment.DisplayProperties
import com.torsavex.android.apollo.fragment.TextDisplayProperties
import com.torsavex.android.model.NavigateLink
import com.torsavex.android.model.NavigationLinkType
import com.torsavex.android.model.ReportLink
import com.torsavex.android.screenmodel.ButtonAction

/** A text display's link as a navigate or report link; null when it is neither. */
fun TextDisplayProperties.NavigationLink.toNavigationLinkFromText(): com.torsavex.android.model.NavigationLink? =
    navigationLinkProperties.onNavigateLink?.run {
        NavigateLink(NavigationLinkType.NAVIGATE, linkPosition, linkLength, linkAction, destination, analyticsContext?.analyticsContextProperties?.context)
    } ?: navigationLinkProperties.onReportLink?.run {
        ReportLink(NavigationLinkType.REPORT, linkPosition, linkLength, linkAction, destination, analyticsContext?.analyticsContextProperties?.context)
    }

/** A display value's inline link as a navigate link. */
fun DisplayProperties.Link.toNavigationLinkFromDisplay(): com.torsavex.android.model.NavigationLink = inlineLinkProperties.run {
    NavigateLink(NavigationLinkType.NAVIGATE, location, length, actionTarget.orEmpty(), destinationUrl, analyticsContext?.analyticsContextProperties?.context)
}

/** The text with each link made tappable; a tap on a link with a destination reports a navigate action. */
fun String.buildTextWithLinks(links: List<com.torsavex.android.model.NavigationLink>, onClick: (ButtonAction) -> Unit): AnnotatedString =
    buildAnnotatedString {
        val text = this@buildTextWithLinks
        append(text)
        links.forEach { link ->
            val start = link.position.coerceIn(0, text.length)
            addLink(LinkAnnotation.Clickable(link.action) {
                link.destination?.let { onClick(ButtonAction.Navigate(link.action, null, link.analyticsContext, uri = Uri.parse(it))) }
            }, start, (start + link.length).coerceIn(start, text.length))
        }
    }
