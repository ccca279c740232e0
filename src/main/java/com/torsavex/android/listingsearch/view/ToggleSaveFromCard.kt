/*
 * Flips isSaved in the Compose state before awaiting onSave, so the card updates at once, and
 * restores the previous value only if onSave returns a failed Result.
 */
package com.torsavex.android.listingsearch.view

import androidx.compose.runtime.MutableState
import com.torsavex.android.listingsearch.model.SRPListingModel
import com.torsavex.fuse.models.SaveModel

suspend fun toggleSaveFromCard(
    onSave: suspend (SRPListingModel) -> Result<Unit>,
    model: SRPListingModel,
    saveModelState: MutableState<SaveModel>,
) {
    val oldStatus = saveModelState.readSaveModel.isSaved
    saveModelState.writeSaveModel = saveModelState.readSaveModel.copy(
        isSaved = !oldStatus
    )

    val result = onSave(model)

    // Copies the model as read now, so other fields changed while onSave ran are kept.
    if (result.exceptionOrNull() != null) {
        // revert save status
        saveModelState.writeSaveModel = saveModelState.readSaveModel.copy(
            isSaved = oldStatus
        )
    }
}
