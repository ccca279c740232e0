package com.torsavex.android.screenmodel

import android.net.Uri
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
import com.torsavex.android.log.CarsLogger

fun BaseFullscreenPromptProperties.toFullScreenPromptModel(): FullScreenPromptModel {
    // Only one button becomes primary, checked in order auth, retry, navigate, so a lower one is
    // ignored whenever a higher one exists.
    val primaryButton = when {
        buttons().authButton() != null -> buttons().authButton()?.let {
            ButtonAction.Authenticate(it.title(), it.subtitle(), it.analyticsContext()?.properties()?.name(), it.iconUrl(), it.actionUrl())
        }
        buttons().retryButton() != null -> buttons().retryButton()?.let {
            ButtonAction.Retry(it.title(), it.subtitle(), it.analyticsContext()?.properties()?.name(), it.iconUrl(), it.actionUrl())
        }
        buttons().navigateButton() != null -> {
            val navigateButton = buttons().navigateButton()
            val url = navigateButton?.url()
            // A missing url makes requireNotNull throw, so the failure is logged and no primary
            // action is built instead of a Navigate without a target.
            runCatching { Uri.parse(requireNotNull(url)) }
                .map { navigateTo ->
                    navigateButton?.let {
                        ButtonAction.Navigate(
                            it.title(),
                            it.subtitle(),
                            it.analyticsContext()?.properties()?.name(),
                            it.iconUrl(),
                            it.actionUrl(),
                            navigateTo
                        )
                    }
                }
                .onFailure { CarsLogger.log("Unable to parse navigation target for primary navigate button: $url") }
                .getOrNull()
        }
        else -> null
    }

    // A missing background URL is logged and gives a null image; null prompt bodies are dropped.
    return FullScreenPromptModel(
        title = title(),
        subtitle = subtitle(),
        backgroundImageUri = runCatching { Uri.parse(requireNotNull(backgroundImageUrl())) }
            .onFailure { CarsLogger.log("Failed to parse message center background image URL: ${backgroundImageUrl()}") }
            .getOrNull(),
        primaryAction = primaryButton,
        bulletPoints = promptBodies()?.filterNotNull()?.map { Prompt.Simple(it.text()) },
        analyticsContext = analyticsContext()?.properties()?.let { ExternalAnalyticsContext(it.category(), it.name()) }
    )
}
