/*
 * Converts GraphQL button fragments into SDUIButton models, turning the server's variant enum into
 * a ButtonStyle and its click properties into click interactions.
 */
package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.ButtonProperties
import com.torsavex.android.apollo.type.ButtonVariant
import com.torsavex.android.model.interaction.toClickInteractions
import com.torsavex.fuse.ButtonStyle

/**
 * Styles shift down one rank: HERO gets PrimaryFilled and PRIMARY gets SecondaryFilled, and
 * UNKNOWN__ falls back to PrimaryFilled.
 */
fun ButtonVariant.toButtonStyle(): ButtonStyle = when (this) {
    ButtonVariant.HERO -> ButtonStyle.PrimaryFilled
    ButtonVariant.PRIMARY -> ButtonStyle.SecondaryFilled
    ButtonVariant.SECONDARY -> ButtonStyle.Outlined
    ButtonVariant.TEXT -> ButtonStyle.Text
    ButtonVariant.UNKNOWN__ -> ButtonStyle.PrimaryFilled
}

/**
 * The fragment's suffixIcon becomes postfixIcon.
 */
fun ButtonProperties.toSDUIButton(): SDUIButton {
    return SDUIButton(
        enabled = this.enabled,
        label = this.displayLabel,
        prefixIcon = this.prefixIcon,
        postfixIcon = this.suffixIcon,
        variant = this.buttonVariant.toButtonStyle(),
        onClickInteractions = this.hasClickInteractionProperties.toClickInteractions(),
    )
}
