/*
 * Describes a button with a ButtonStyle variant, an enabled flag, an optional label, optional
 * prefix and postfix icons that default to null, and its click interactions.
 */
package com.torsavex.android.model

import com.torsavex.android.model.interaction.HasClickInteractions
import com.torsavex.fuse.ButtonStyle
import kotlinx.collections.immutable.ImmutableList

data class SDUIButton(
    val enabled: Boolean,
    val label: String?,
    val prefixIcon: String? = null,
    val postfixIcon: String? = null,
    val variant: ButtonStyle,
    override val onClickInteractions: ImmutableList<ClickInteractionModel>
) : HasClickInteractions
