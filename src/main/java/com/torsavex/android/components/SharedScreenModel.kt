/*
 * Chooses the view for a ScreenModel by its runtime type and forwards the caller's callbacks to
 * that view.
 */
package com.torsavex.android.components

import androidx.compose.runtime.Composable
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.FullScreenPromptModel
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.screenmodel.ScreenUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SharedScreenModel(
    screenModel: ScreenModel,
    fullScreenPromptPrimaryAction: (ButtonAction) -> Unit = {},
    collectionAction: (ImmutableList<Any>) -> Unit = {},
) {
    // A FullScreenPromptModel and a ScreenUiModel each have a view; any other ScreenModel renders
    // nothing.
    when (screenModel) {
        is FullScreenPromptModel -> {
            // Only the button callback applies here; collectionAction is not passed to this view.
            FullScreenPromptView(screenModel, onPrimaryAction = fullScreenPromptPrimaryAction)
        }

        is ScreenUiModel -> {
            // The same button callback serves both view types, while collection actions reach only
            // FullScreenUiView.
            FullScreenUiView(screenModel, onHandleButtonAction = fullScreenPromptPrimaryAction, onHandleCollectionAction = collectionAction)
        }

        else -> {
        }
    }
}
