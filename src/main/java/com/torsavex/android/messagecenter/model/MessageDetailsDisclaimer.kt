/*
 * Pairs disclaimer text with the navigate buttons shown alongside it.
 */
package com.torsavex.android.messagecenter.model

import com.torsavex.android.screenmodel.ButtonAction

data class MessageDetailsDisclaimer(
    val text: String,
    val navigationLinks: List<ButtonAction.Navigate>,
)
