/*
 * Renders an offer lead form driven by a StateFlow of OfferFormState. The public composable
 * collects the flow and splits the current state into a loading flag, the success screen model and
 * the error. It passes them to a stateless implementation. That implementation draws the
 * screen-model content inside a loading wrapper, then an alert dialog that fades in and out.
 * Content button taps and dialog buttons are turned into OfferFormEvent values and sent through
 * the single onEvent callback, so every state change comes from the caller.
 */
package com.torsavex.android.ui.listingdetails.offers.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.components.AnimatedScreenLoading
import com.torsavex.android.components.SharedScreenModel
import com.torsavex.android.messagethread.offers.model.OfferFormEvent
import com.torsavex.android.messagethread.offers.model.OfferFormState
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.ScreenModel
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ListingDetailsOfferLeadFormScreen(
    onEvent: (OfferFormEvent) -> Unit,
    state: StateFlow<OfferFormState>,
    modifier: Modifier = Modifier,
) {
    // Collection pauses when the lifecycle drops below started, and each newly collected state
    // recomposes this function.
    val stateValue by state.collectAsStateWithLifecycle()
    // The three helpers test the same value, so a Success state yields isLoading false and a null
    // error, and an Error state yields a null successModel.
    ListingDetailsOfferLeadFormScreenImpl(
        isLoading = stateValue.isLoading(),
        successModel = stateValue.successState()?.model,
        error = stateValue.errorState(),
        onEvent = onEvent,
    )
}

/**
 * These extensions narrow the state by type check and safe cast, returning false or null for every
 * other subtype.
 */
private fun OfferFormState.isLoading(): Boolean = this is OfferFormState.Loading

private fun OfferFormState.successState(): OfferFormState.Success? =
    this as? OfferFormState.Success

private fun OfferFormState.errorState(): OfferFormState.Error? = this as? OfferFormState.Error

@Composable
private fun ListingDetailsOfferLeadFormScreenImpl(
    isLoading: Boolean,
    successModel: ScreenModel?,
    error: OfferFormState.Error?,
    onEvent: (OfferFormEvent) -> Unit,
) {
    // The content lambda is handed over even while loading, and OfferFormContent draws nothing
    // while successModel is null.
    AnimatedScreenLoading(
        isLoading = isLoading,
        PaddingValues(0.dp),
    ) { paddingValues ->
        OfferFormContent(
            successModel = successModel,
            onEvent = onEvent,
            paddingValues = paddingValues,
        )
    }
    // An Error state whose alertDialogData is null shows no dialog, just as a null error does.
    val hasError = error?.alertDialogData != null
    AnimatedVisibility(
        visible = hasError,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ErrorAlertDialog(
            error = error,
            onEvent = onEvent,
        )
    }
}

@Composable
private fun OfferFormContent(
    successModel: ScreenModel?,
    onEvent: (OfferFormEvent) -> Unit,
    paddingValues: PaddingValues,
) {
    if (successModel != null) {
        // Keyed on onEvent, the wrapped lambda stays the same instance across recompositions until
        // the callback itself changes.
        val onButtonClick = remember(onEvent) {
            { actionButton: ButtonAction ->
                onEvent(OfferFormEvent.ButtonEvent(actionButton))
            }
        }
        SharedScreenModel(
            screenModel = successModel,
            fullScreenPromptPrimaryAction = onButtonClick,
        )
    }
}

@Composable
private fun ErrorAlertDialog(
    error: OfferFormState.Error?,
    onEvent: (OfferFormEvent) -> Unit,
) {
    // Both values are null when error is null, so this function tolerates being called with no
    // error.
    val dialogData = error?.alertDialogData
    val messageResId = dialogData?.message
    // The message fills the dialog's text slot below; when it is null the dialog has no body text.
    val dismissTextComposable: (@Composable () -> Unit)? =
        if (messageResId != null) {
            // stringResource must run inside composition, so resolving the message is deferred
            // into this composable lambda.
            @Composable { Text(text = stringResource(id = messageResId)) }
        } else {
            null
        }
    // During the fade-out after the error clears, error is already null here, so this check draws
    // nothing rather than building a dialog from missing data.
    if (dialogData != null) {
        AlertDialog(
            // Dismissing by tapping outside or pressing back does nothing.
            onDismissRequest = remember<() -> Unit> { {} },
            confirmButton = {
                dialogData.confirmButtonText?.let { confirmTextResId ->
                    TextButton(
                        onClick = {
                            onEvent(dialogData.onConfirmEvent as OfferFormEvent)
                        },
                        modifier = Modifier.testTag("alertDialogConfirmButton"),
                    ) {
                        // The confirm button is left out when confirmButtonText is null.
                        Text(text = stringResource(id = confirmTextResId))
                    }
                }
            },
            dismissButton = {
                dialogData.dismissButtonText.let { cancelTextResId ->
                    TextButton(
                        onClick = {
                            onEvent(dialogData.onDismissEvent as OfferFormEvent)
                        },
                    ) {
                        // Unlike the confirm button, the dismiss button is always shown, and
                        // tapping it sends the dialog's onDismissEvent.
                        Text(text = stringResource(id = cancelTextResId))
                    }
                }
            },
            title = {
                Text(text = stringResource(id = dialogData.title))
            },
            text = dismissTextComposable,
        )
    }
}
