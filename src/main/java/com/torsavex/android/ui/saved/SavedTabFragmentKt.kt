/*
 * Two composables draw account-status warning banners, each pairing a resource message with a
 * tappable link text. Each resolves its two strings, builds a two-snippet immutable list and
 * passes it to a warning-type notification card. The caller's onClick goes only to the second,
 * link-styled snippet. The two functions differ only in which string resources they read.
 */
package com.torsavex.android.ui.saved

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torsavex.android.AppResources
import com.torsavex.android.model.TextSnippet
import com.torsavex.fuse.FuseNotificationCard
import com.torsavex.fuse.FuseNotificationType
import kotlinx.collections.immutable.persistentListOf

@Composable
fun CompleteAccountStatusBanner(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val bannerText = stringResource(AppResources.string.complete_account_banner_message)
    // The caller's lambda is passed through unchanged, so every recomposition hands the link
    // whatever callback the caller currently supplies.
    val bannerLinkTextOnClick = onClick
    val bannerLinkText = stringResource(AppResources.string.complete_account_banner_link)

    // Plain message followed by a tappable link snippet
    val warningTextList = persistentListOf(
        TextSnippet(
            text = bannerText,
            color = "white",
            style = "small",
        ),
        TextSnippet(
            text = bannerLinkText,
            style = "small_bold",
            isLinkStyle = true,
            onClick = bannerLinkTextOnClick,
        ),
    )

    // The caller's modifier is forwarded to the card, so the caller controls layout while the
    // WARNING type fixes the banner's styling.
    FuseNotificationCard(
        modifier = modifier,
        snippets = warningTextList,
        type = FuseNotificationType.WARNING,
    )
}

/**
 * Same structure as the banner above, with the resend-email message and link resources instead.
 */
@Composable
fun ResendEmailStatusBanner(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val bannerText = stringResource(AppResources.string.resend_email_banner_message)
    val bannerLinkTextOnClick = onClick
    val bannerLinkText = stringResource(AppResources.string.resend_email_banner_link)

    // Plain message followed by a tappable link snippet
    val warningTextList = persistentListOf(
        TextSnippet(
            text = bannerText,
            color = "white",
            style = "small",
        ),
        TextSnippet(
            text = bannerLinkText,
            style = "small_bold",
            isLinkStyle = true,
            onClick = bannerLinkTextOnClick,
        ),
    )

    FuseNotificationCard(
        modifier = modifier,
        snippets = warningTextList,
        type = FuseNotificationType.WARNING,
    )
}
