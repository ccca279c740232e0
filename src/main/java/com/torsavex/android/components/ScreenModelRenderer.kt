/*
 * Picks a renderer by the runtime type of the dialog content model: full-screen prompts and
 * element field maps each get their own renderer, and any other model shows nothing.
 */
package com.torsavex.android.components

import androidx.compose.runtime.Composable
import messagedetail.Action
import messagedetail.DialogContentModel
import messagedetail.ElementFieldMap
import messagedetail.FullScreenPromptModel

@Composable
fun ScreenModelContent(screenModel: DialogContentModel, onAction: (Action) -> Unit = {}) {
    if (screenModel is FullScreenPromptModel) {
        renderListingCard(screenModel, onAction = onAction)
    } else if (screenModel is ElementFieldMap) {
        renderFormModel(screenModel, onHandleButtonAction = onAction)
    }
}
