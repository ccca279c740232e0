/*
 * Converts a GraphQL fullscreen prompt payload into a FullScreenPromptModel, picking at most one
 * primary button and turning URL strings into Uri values. A missing or failing URL is logged and
 * becomes null instead of throwing.
 */
package com.torsavex.android.screenmodel

import android.net.Uri
import app.graphql.adapter2.BaseFullscreenPromptProperties
import com.torsavex.android.log.CarsLogger

fun BaseFullscreenPromptProperties.toFullScreenPromptModel(): FullScreenPromptModel {
    // The first button variant that is set wins, checked in the order auth, retry, navigate, so a
    // payload with both auth and retry yields Authenticate; if none is set there is no primary
    // button.
    val primaryButton = when {
        primaryAction.onAuthButton != null -> primaryAction.onAuthButton?.let {
            ButtonAction.Authenticate(it.actionLabel, it.buttonAction, it.analyticsContext?.analyticsContextProperties?.context)
        }
        primaryAction.onRetryButton != null -> primaryAction.onRetryButton?.let {
            ButtonAction.Retry(it.actionLabel, it.buttonAction, it.analyticsContext?.analyticsContextProperties?.context)
        }
        primaryAction.onNavigateButton != null -> {
            val navigateButton = primaryAction.onNavigateButton
            val url = navigateButton?.actionTarget
            // requireNotNull throws when the target is missing, and runCatching turns that into a
            // logged failure and a null button.
            runCatching { Uri.parse(requireNotNull(url)) }
                .map { navigateTo ->
                    navigateButton?.let {
                        ButtonAction.Navigate(
                            it.actionLabel,
                            it.buttonAction,
                            it.analyticsContext?.analyticsContextProperties?.context,
                            uri = navigateTo
                        )
                    }
                }
                .onFailure { CarsLogger.e("Unable to parse navigation target for primary navigate button: $url") }
                .getOrNull()
        }
        else -> null
    }

    // The background URL follows the same null-on-failure rule; null prompt entries are dropped,
    // while a missing body stays null rather than empty.
    return FullScreenPromptModel(
        title = promptTitle,
        message = promptDescriptionMessage,
        backgroundImageUrl = runCatching { Uri.parse(requireNotNull(backgroundImageUrl)) }
            .onFailure { CarsLogger.e("Failed to parse message center background image URL: $backgroundImageUrl") }
            .getOrNull(),
        primaryAction = primaryButton,
        prompts = promptBody?.filterNotNull()?.map { Prompt.Simple(it.content) },
    )
}
