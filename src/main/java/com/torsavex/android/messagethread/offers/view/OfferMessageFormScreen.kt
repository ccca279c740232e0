/*
 * Renders the offer message screen from a stream of detail states. A loading state shows a loading
 * animation. A success state shows the offer form, reports a submitted offer as an event, or falls
 * back to a generic shared screen. An error state fades in an alert dialog. User actions never
 * change local state: every tap travels back through the single onEvent callback as a
 * MessageThreadDetailEvent.
 */
package com.torsavex.android.messagethread.offers.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.components.AnimatedScreenLoading
import com.torsavex.android.components.SharedScreenModel
import com.torsavex.android.messagecenter.model.OfferFormModel
import com.torsavex.android.messagecenter.model.OfferMessageFormSuccess
import com.torsavex.android.messagethread.composables.MessageHeaderLayout
import com.torsavex.android.messagethread.model.MessageThreadDetailEvent
import com.torsavex.android.messagethread.model.MessageThreadDetailState
import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.coroutines.flow.StateFlow

/**
 * Stacks the message header, a divider and the shared screen content in a full-width column. A
 * header click becomes a ViewListing event carrying the listing id.
 */
@Composable
internal fun OfferFormContent(
    model: OfferFormModel,
    onEvent: (MessageThreadDetailEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        MessageHeaderLayout(
            header = model.messageDetailsHeader,
            onEvent = onEvent,
            showHeaderAction = true,
            onHeaderClick = { listingId -> sendViewListingEvent(onEvent, listingId) },
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // The prompt's primary action is wrapped as a ButtonEvent, and collection interactions are
        // wrapped as an InteractionEvent.
        SharedScreenModel(
            screenModel = model.screenUiModel,
            fullScreenPromptPrimaryAction = { actionButton ->
                sendButtonAction(onEvent, actionButton)
            },
            collectionAction = { interactions ->
                onEvent(MessageThreadDetailEvent.InteractionEvent(interactions))
            },
        )
    }
}

@Composable
fun OfferMessageFormScreen(
    onEvent: (MessageThreadDetailEvent) -> Unit,
    state: StateFlow<MessageThreadDetailState>,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so no
    // state updates arrive while the screen is in the background.
    val screenState = state.collectAsStateWithLifecycle()
    val currentState = screenState.toDetailState()
    // The safe casts yield null for any other subtype. The loading wrapper and the dialog
    // therefore just see an absent value and never get a wrong type.
    val isLoading = currentState is MessageThreadDetailState.Loading
    val successState = currentState as? MessageThreadDetailState.Success
    val errorState = currentState as? MessageThreadDetailState.Error

    // The loading wrapper gets zero padding and supplies its own padding value to the content
    // lambda.
    AnimatedScreenLoading(
        isLoading,
        PaddingValues(0.dp),
        content = {
            SuccessContent(successState, onEvent, modifier, it)
        }
    )

    // Visibility depends on the dialog data, not just on the Error type, so an error without
    // dialog data shows nothing.
    AnimatedVisibility(
        visible = errorState?.alertDialogData != null,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ErrorDialog(errorState, onEvent, this)
    }
}

/**
 * Reading value during composition subscribes the caller, so each new emitted state triggers a
 * recomposition.
 */
private fun State<MessageThreadDetailState>.toDetailState(): MessageThreadDetailState {
    return value
}

@Composable
private fun SuccessContent(
    successState: MessageThreadDetailState.Success?,
    onEvent: (MessageThreadDetailEvent) -> Unit,
    modifier: Modifier,
    padding: PaddingValues,
) {
    // The state is null for Loading or Error, so nothing is rendered here in those cases.
    if (successState == null) {
        return
    }

    when (val screenData = successState.model) {
        is OfferFormModel -> {
            OfferFormContent(screenData, onEvent, modifier)
        }

        is OfferMessageFormSuccess -> {
            // A submitted offer is reported back as an event instead of being rendered.
            LaunchedEffect(screenData) {
                // Keyed on screenData, so the event fires once per distinct success model and not
                // on every recomposition. If an equal model arrives again, the effect does not
                // restart.
                onEvent(
                    MessageThreadDetailEvent.OfferMessageSuccess(
                        screenData.listingId,
                        screenData.threadId,
                    ),
                )
            }
        }

        else -> {
            // Any other model is drawn by the shared renderer, with the same button and
            // interaction wiring as the offer form.
            SharedScreenModel(
                screenModel = screenData,
                fullScreenPromptPrimaryAction = { button ->
                    sendButtonEvent(onEvent, button)
                },
                collectionAction = { interactions ->
                    onEvent(MessageThreadDetailEvent.InteractionEvent(interactions))
                },
            )
        }
    }
}

private fun sendButtonEvent(
    onEvent: (MessageThreadDetailEvent) -> Unit,
    actionButton: ButtonAction,
) {
    onEvent(MessageThreadDetailEvent.ButtonEvent(actionButton))
}

@Composable
private fun ErrorDialog(
    errorState: MessageThreadDetailState.Error?,
    onEvent: (MessageThreadDetailEvent) -> Unit,
    scope: AnimatedVisibilityScope,
) {
    // Composes nothing when either the error state or its dialog data is null.
    errorState?.alertDialogData?.let { dialogData ->
        val messageResId = dialogData.message

        // The dismiss request is empty, so tapping outside the dialog or pressing back does not
        // close it. The dialog only goes away when a button event leads to a new state.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                dialogData.confirmButtonText?.let { confirmTextResId ->
                    TextButton(
                        onClick = { onEvent(dialogData.onConfirmEvent) },
                        modifier = Modifier.testTag("alertDialogConfirmButton"),
                    ) {
                        Text(stringResource(confirmTextResId))
                    }
                }
            },
            dismissButton = {
                dialogData.dismissButtonText?.let { dismissTextResId ->
                    TextButton(
                        onClick = { onEvent(dialogData.onDismissEvent) },
                    ) {
                        Text(stringResource(dismissTextResId))
                    }
                }
            },
            title = {
                Text(stringResource(dialogData.title))
            },
            text = messageResId?.let { resId ->
                {
                    Text(stringResource(resId))
                }
            },
        )
    }
}

private fun sendViewListingEvent(
    onEvent: (MessageThreadDetailEvent) -> Unit,
    listingId: String,
) {
    onEvent(MessageThreadDetailEvent.ViewListing(listingId))
}

private fun sendButtonAction(
    onEvent: (MessageThreadDetailEvent) -> Unit,
    actionButton: ButtonAction,
) {
    onEvent(MessageThreadDetailEvent.ButtonEvent(actionButton))
}
