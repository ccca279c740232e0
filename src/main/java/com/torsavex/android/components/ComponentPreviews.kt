/*
 * Supplies two composable lambdas for previews: a spacer of zero size, and a column of six
 * MessageThreadItem rows with a divider after each one. The rows change one input at a time:
 * subtitle length (short, empty, long enough to be cut off), thread state (READ, UNREAD,
 * INACTIVE), the typing flag, and the optional status label. Both are stored as values rather than
 * functions, so callers invoke them inside a composition.
 */
package com.torsavex.android.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.messagecenter.model.MessageThread

object ComponentPreviews {
    /**
     * Has zero width and height, so it takes no room and draws nothing.
     */
    val spacerPreview: @Composable () -> Unit = {
        Spacer(Modifier.size(0.dp))
    }

    val messageThreadPreview: @Composable () -> Unit = {
        Column {
            MessageThreadItem(
                title = "Title",
                subTitle = "Sub title",
                timestamp = "1/22",
                threadState = MessageThread.State.READ,
                isTyping = false
            )
            HorizontalDivider()
            // The empty subtitle shows the row with no subtitle text.
            MessageThreadItem(
                title = "Title",
                subTitle = "",
                timestamp = "3h",
                threadState = MessageThread.State.READ,
                isTyping = false
            )
            HorizontalDivider()
            // Pairs the longest subtitle with UNREAD, so the unread styling can be seen with
            // truncated text.
            MessageThreadItem(
                title = "Title",
                subTitle = "Sub title with multiple lines testing with long text with elipse text for testing dots",
                timestamp = "3h",
                threadState = MessageThread.State.UNREAD,
                isTyping = false
            )
            HorizontalDivider()
            MessageThreadItem(
                title = "Title",
                subTitle = "Sub title with multiple lines testing with long text",
                timestamp = "3/23",
                threadState = MessageThread.State.INACTIVE,
                isTyping = false
            )
            HorizontalDivider()
            // The same long subtitle as above, but with isTyping set to true, shows the typing
            // state over a cut-off subtitle.
            MessageThreadItem(
                title = "Title",
                subTitle = "Sub title with multiple lines testing with long text with elipse text for testing dots",
                timestamp = "3h",
                threadState = MessageThread.State.READ,
                isTyping = true
            )
            HorizontalDivider()
            // Only this row passes statusLabel. The other rows use the parameter's default.
            MessageThreadItem(
                title = "Title",
                subTitle = "Sub title with multiple lines testing with long text with elipse text for testing dots",
                timestamp = "3h",
                threadState = MessageThread.State.READ,
                isTyping = true,
                statusLabel = "Unlisted"
            )
            // The last row also gets a divider, so every row has one below it.
            HorizontalDivider()
        }
    }
}
