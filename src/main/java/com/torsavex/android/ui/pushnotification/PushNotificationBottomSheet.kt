/*
 * Shows a stateless bottom sheet that asks the user to enable push notifications, with an image, a
 * title, a description and two buttons. PushNotificationBottomSheet wraps FuseBottomSheet, and
 * PushNotificationContent lays out the items in a scrolling column. The caller owns visibility
 * through isVisible. Nothing here changes that flag, so the caller must flip it in its callbacks.
 */
package com.torsavex.android.ui.pushnotification

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseBottomSheet
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors

@Composable
fun PushNotificationBottomSheet(
    title: String,
    description: String,
    @DrawableRes imageRes: Int,
    enableButtonText: String,
    cancelButtonText: String,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onEnable: () -> Unit,
) {
    // The visibility flag drives both the sheet's shown state and its second boolean option.
    FuseBottomSheet(
        showBottomSheet = isVisible,
        onDismissRequest = onDismiss,
        isExpanded = isVisible,
    ) {
        // The sheet's dismiss request and the cancel button both get onDismiss, so the caller
        // cannot tell them apart.
        PushNotificationContent(
            title = title,
            description = description,
            imageRes = imageRes,
            enableButtonText = enableButtonText,
            cancelButtonText = cancelButtonText,
            onDismiss = onDismiss,
            onEnable = onEnable,
        )
    }
}

@Composable
fun PushNotificationContent(
    title: String,
    description: String,
    @DrawableRes imageRes: Int,
    enableButtonText: String,
    cancelButtonText: String,
    onDismiss: () -> Unit,
    onEnable: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A lazy column lets the fixed-height image, text and buttons scroll when the sheet is shorter
    // than their total height. The 16 dp content padding applies on all four sides.
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colorScheme.surface),
        contentPadding = PaddingValues(16.dp),
    ) {
        item {
            // The image size is fixed at 372 by 240 dp whatever the screen width.
            PushNotificationImageContent(
                modifier = Modifier.size(372.dp, 240.dp),
                imageRes = imageRes,
            )
        }

        item {
            // The title passes the headline style, overriding the body default, and sits 24 dp
            // below the image.
            PushNotificationText(
                modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                text = title,
                style = FuseTypography.headline,
            )
        }
        item {
            // The description's 16 dp bottom padding plus the enable button's 16 dp top padding
            // gives a 32 dp gap between them.
            PushNotificationText(text = description, modifier = Modifier.padding(bottom = 16.dp))
        }
        item {
            // fillParentMaxWidth comes from the lazy item scope and matches the column's viewport
            // width.
            PushNotificationButton(
                modifier =
                    Modifier
                        .padding(
                            vertical = 16.dp,
                        ).fillParentMaxWidth(),
                text = enableButtonText,
                style = ButtonStyle.PrimaryFilled,
                onClick = onEnable,
            )
        }
        item {
            PushNotificationButton(
                modifier = Modifier.fillParentMaxWidth(),
                text = cancelButtonText,
                style = ButtonStyle.Outlined,
                onClick = onDismiss,
            )
        }
    }
}

@Composable
fun PushNotificationText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = FuseTypography.body,
) {
    // An explicit color given to Text takes precedence over the style's color, so every text here
    // uses textPrimary.
    Text(
        modifier = modifier,
        text = text,
        color = MaterialTheme.fuseColors.textPrimary,
        style = style,
    )
}

@Composable
fun PushNotificationImageContent(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(imageRes),
        contentDescription = "Motorly Push Notification Image",
        modifier = modifier,
    )
}

@Composable
fun PushNotificationButton(
    text: String,
    style: ButtonStyle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This only forwards its arguments to the shared button component.
    FuseButtonComponent(
        modifier = modifier,
        text = text,
        style = style,
        onClick = onClick,
    )
}
