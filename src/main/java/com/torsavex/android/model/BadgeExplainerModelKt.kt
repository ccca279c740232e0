/*
 * Converts explainer fragment properties into a BadgeExplainerModel, turning the body text into a
 * persistent list of rich-text tokens.
 */
@file:JvmName("BadgeExplainerModelKt")

package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.ExplainerProperties
import com.torsavex.android.messagecenter.toNavigateAction
import kotlinx.collections.immutable.toPersistentList

fun ExplainerProperties.toBadgeExplainerModel(): BadgeExplainerModel {
    // The button stays null when the button, its navigate properties or its action element
    // properties are absent.
    return BadgeExplainerModel(
        title = this.title,
        body = this.body.textProperties.toRichTextTokens().toPersistentList(),
        button = this.button?.navigateButtonProperties?.actionElementProperties
            ?.toNavigateAction()
    )
}
