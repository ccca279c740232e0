/*
 * Screen model for a full-screen prompt where every part, including the action and the prompt
 * list, may be null.
 */
package com.torsavex.android.screenmodel

import android.net.Uri

data class FullScreenPromptModel(
    val title: String?,
    val message: String?,
    val backgroundImageUrl: Uri?,
    val primaryAction: ButtonAction?,
    val prompts: List<Prompt>?
) : ScreenModel
