/*
 * Renders a message disclaimer as full-width large body text, with its navigation links built in
 * by buildTextWithLinks and the caller's callback passed along as the link-click handler.
 */
package com.torsavex.android.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.messagecenter.model.MessageDetailsDisclaimer
import com.torsavex.android.messagecenter.model.NavigationLink
import com.torsavex.android.util.buildTextWithLinks
import kotlinx.collections.immutable.toImmutableList

/**
 * onHandleButtonAction receives a NavigationLink from disclaimer.navigationLinks, and this
 * composable does no navigation itself.
 */
@Composable
fun MessageDetailsHeaderWithLinks(
    disclaimer: MessageDetailsDisclaimer,
    onHandleButtonAction: (NavigationLink) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so full width and 16 dp top padding are added after
    // anything it already holds.
    Text(
        text = buildTextWithLinks(
            text = disclaimer.text,
            navigationLinks = disclaimer.navigationLinks.toImmutableList(),
            onLinkClick = onHandleButtonAction
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        style = MaterialTheme.typography.bodyLarge
    )
}
