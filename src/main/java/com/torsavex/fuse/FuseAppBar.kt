package com.torsavex.fuse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.torsavex.fuse.theme.FuseTypography

/**
 * Creates a generic top app bar.
 *
 * @param title The string to use as the app bar's title.
 * @param modifier Padding or sizing modifiers to apply to the app bar.
 * @param navigationIcon An optional composable icon button to apply to the leading start of the
 * app bar.
 * @param actions An optional row scope composable to apply as actions to the end of the app bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FuseAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Column keeps the divider directly under the bar. The modifier goes to the TopAppBar, so it
    // sizes only the bar and not the divider.
    Column {
        // Only the top status-bar inset is applied, so the bar clears the status bar but adds no
        // side padding.
        TopAppBar(
            title = {
                Text(
                    text = title,
                    style = FuseTypography.titleLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = actions,
            windowInsets =
                WindowInsets.statusBars.only(
                    WindowInsetsSides.Top,
                ),
        )
        // The full-width divider separates the bar from the content below.
        FuseDividers(style = DividersStyle.FullWidth)
    }
}

@Composable
fun NavigateBackArrow(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onBack, modifier = modifier) { ComposableSingletonsFuseAppBarKt.backIcon() }
}

@Composable
fun SaveIconButton(
    onClick: () -> Unit,
    saved: Boolean,
    modifier: Modifier = Modifier,
    iconSize: Dp? = null,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The icon and the description both switch on saved, so the spoken state always matches
        // the drawn heart.
        val icon = if (saved) "heart" else "heart-outline"
        val description =
            stringResource(if (saved) R.string.saved_content_description else R.string.save_content_description)
        // With no iconSize, FuseIcon gets a plain Modifier and keeps its own default size.
        val iconModifier = if (iconSize != null) Modifier.size(iconSize) else Modifier
        FuseIcon(name = icon, modifier = iconModifier, contentDescription = description)
    }
}

@Composable
fun ShareIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onClick, modifier = modifier) { ComposableSingletonsFuseAppBarKt.shareIcon() }
}
