package com.torsavex.android.components

import androidx.compose.runtime.Composable
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.FullScreenPromptModel
import com.torsavex.android.screenmodel.ScreenModel

@Composable
fun SharedScreenModel(
    screenModel: ScreenModel,
    fullScreenPromptPrimaryAction: (ButtonAction) -> Unit = {},
) {
    // Only FullScreenPromptModel has a view. Any other ScreenModel renders nothing, and the
    // callback goes unused.
    when (screenModel) {
        is FullScreenPromptModel -> {
            FullScreenPromptView(screenModel, onPrimaryAction = fullScreenPromptPrimaryAction)
        }

        else -> {
        }
    }
}
