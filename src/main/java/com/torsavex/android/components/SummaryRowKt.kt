/*
 * Provides an empty spacer slot and a preview column. The column stacks four SummaryRow samples,
 * each followed by a divider, to show the row across message thread states and subtitle lengths.
 */
package com.torsavex.android.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.messagecenter.model.MessageThread

/**
 * Shared composable content used by the summary row and its preview.
 */
internal object `ComposableSingletons$SummaryRowKt` {
    /**
     * A zero-size Spacer fills a required slot while drawing nothing and taking no space.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Spacer(Modifier.size(0.dp))
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            SummaryRow("Title", "SUb title", "1/22", MessageThread.State.READ)
            HorizontalDivider()
            // The empty subtitle shows the row with no second line of text.
            SummaryRow("Title", "", "3h", MessageThread.State.READ)
            HorizontalDivider()
            // A long subtitle with the UNREAD state shows how overflowing text and unread styling
            // render together.
            SummaryRow(
                "Title",
                "SUb title with multiple lines testing with long text with elipse text for testing dots",
                "3h",
                MessageThread.State.UNREAD
            )
            HorizontalDivider()
            // The last sample covers the INACTIVE state with a medium-length subtitle.
            SummaryRow(
                "Title",
                "SUb title with multiple lines testing with long text",
                "3/23",
                MessageThread.State.INACTIVE
            )
            HorizontalDivider()
        }
    }
}
