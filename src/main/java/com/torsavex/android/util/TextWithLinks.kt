package com.torsavex.android.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import com.torsavex.android.apollo.fragment.DisplayProperties

/**
 * The text with each of its inline links made tappable; a tap reports the link's destination.
 */
fun buildTextWithLinks(text: String, links: List<Any>, onClick: (NavigationLink) -> Unit): AnnotatedString =
    buildAnnotatedString {
        append(text)
        links.filterIsInstance<DisplayProperties.Link>().map { it.inlineLinkProperties }.forEach { link ->
            val start = link.location.coerceIn(0, text.length)
            addLink(LinkAnnotation.Clickable(link.destinationUrl) { onClick(NavigationLink(link.destinationUrl)) },
                start, (start + link.length).coerceIn(start, text.length))
        }
    }
