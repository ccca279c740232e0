/*
 * Holds the parsed data of an Apollo GraphQL fragment for a fullscreen prompt as immutable data
 * classes, with nested types for the body text and the primary button.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class BaseFullscreenPromptProperties(
    val promptTitle: String?,
    val promptDescriptionMessage: String?,
    val backgroundImageUrl: String,
    val promptBody: List<PromptBody?>?,
    val primaryAction: PrimaryAction
) : Fragment.Data {

    data class OnRetryButton(
        val actionLabel: String,
        val buttonAction: String
    )

    data class OnEditProfileButton(
        val actionLabel: String,
        val buttonAction: String
    )

    data class OnAuthButton(
        val actionLabel: String,
        val buttonAction: String
    )

    data class PromptBody(
        val content: String
    )

    /**
     * All three button fields are nullable, so the action's kind is read from __typename or from
     * whichever field is set.
     */
    data class PrimaryAction(
        val __typename: String,
        val onEditProfileButton: OnEditProfileButton?,
        val onAuthButton: OnAuthButton?,
        val onRetryButton: OnRetryButton?
    )
}
