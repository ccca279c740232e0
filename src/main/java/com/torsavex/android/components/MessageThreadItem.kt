package com.torsavex.android.components

import android.net.Uri

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Scale

import com.torsavex.android.CProDrawables
import com.torsavex.android.messagecenter.model.MessageThread

/**
 * Message thread row. The opt-in is needed for combinedClickable. Bold text and the unread dot
 * follow only from the UNREAD state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun MessageThreadItem(
    title: String,
    supportingText: String,
    indicatorText: String,
    messageThreadState: MessageThread.State,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageUri: Uri? = null,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    // Any state other than UNREAD renders as read: normal weight and no dot.
    val isUnread = messageThreadState == MessageThread.State.UNREAD
    val haptics = LocalHapticFeedback.current
    val fontWeight = if (isUnread) FontWeight.Bold else FontWeight.Normal
    // Placeholder and error share one drawable, so a loading or failing image still shows the
    // default thread icon. SvgDecoder lets SVG URIs decode.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUri)
            .scale(Scale.FILL)
            .placeholder(CProDrawables.dwMessageThread)
            .error(CProDrawables.dwMessageThread)
            .decoderFactory(SvgDecoder.Factory())
            .crossfade(true)
            .build(),
    )
    Column {
        // The haptic fires before onLongClick, so a long press gives feedback even with the
        // default empty callback.
        ListItem(
            modifier = modifier
                .combinedClickable(
                    onLongClick = {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        onLongClick()
                    },
                    onClick = { onClick() },
                ),
            colors =
                ListItemDefaults.colors(
                    containerColor =
                        if (isHighlighted) {
                            // A highlighted row takes the primary colour; every other row uses
                            // surface.
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.surface
                        },
                ),
            headlineContent = {
                Text(
                    text = title,
                    fontWeight = fontWeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            overlineContent = {},
            supportingContent = {
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(top = 8.dp),
                    fontWeight = fontWeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            },
            leadingContent = {
                Box {
                    // Box stacks the dot over the image's top-start corner.
                    CProImage(
                        painter = painter,
                        contentDescription = contentDescription,
                    )
                    if (isUnread) {
                        // The colour is read here because the Canvas draw lambda is not composable
                        // and cannot read MaterialTheme.
                        val indicatorColor = MaterialTheme.colorScheme.secondary
                        Canvas(
                            modifier = Modifier
                                .size(12.dp)
                                .testTag("unread_indicator"),
                        ) {
                            // With no radius or centre given, the circle fills the 12dp canvas:
                            // 6dp radius, centred.
                            drawCircle(
                                color = indicatorColor,
                            )
                        }
                    }
                }
            },
            trailingContent = {
                Text(
                    text = indicatorText,
                )
            },
        )
    }
}

/** The thread's image, cropped to a 40dp circle. */
@Composable
private fun CProImage(painter: Painter, contentDescription: String?) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier.size(40.dp).clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
