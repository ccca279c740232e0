/*
 * Renders the start-sale form of a message thread from a flow of MessageThreadDetailState and
 * turns user actions into MessageThreadDetailEvent values passed to a single onEvent callback.
 * StartSaleFormScreen collects the state, wraps the content in a loading animation, and fades in
 * an error dialog when the error state carries dialog data. The content adds a message header
 * above the shared screen model only for an OfferFormModel. Nothing here holds state; it only maps
 * state to UI and actions to events.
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
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.components.ErrorDialogFromData
import com.torsavex.android.components.AnimatedScreenLoading
import com.torsavex.android.components.SharedScreenModel
import com.torsavex.android.messagecenter.model.OfferFormModel
import com.torsavex.android.messagethread.composables.MessageHeaderLayout
import com.torsavex.android.messagethread.model.MessageThreadDetailEvent
import com.torsavex.android.messagethread.model.MessageThreadDetailState
import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.coroutines.flow.StateFlow

/**
 * The header click supplies a listing id, which is wrapped in ViewListing, while buttons become
 * ButtonEvent and collection interactions become InteractionEvent.
 */
@Composable
fun OfferSaleFormModelScreen(
    model: OfferFormModel,
    onEvent: (MessageThreadDetailEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        MessageHeaderLayout(
            header = model.messageDetailsHeader,
            onEvent = onEvent,
            showHeaderAction = true,
            onHeaderClick = { sendViewListingEvent(onEvent, it) },
        )
        // The divider is inset 16dp on each side, so it does not span the full width of the
        // column.
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
        SharedScreenModel(
            model.screenUiModel,
            { sendButtonEvent(onEvent, it) },
            { interactions -> onEvent(MessageThreadDetailEvent.InteractionEvent(interactions)) },
        )
    }
}

private fun sendViewListingEvent(onEvent: (MessageThreadDetailEvent) -> Unit, listingId: String) {
    onEvent(MessageThreadDetailEvent.ViewListing(listingId))
}

private fun sendButtonEvent(onEvent: (MessageThreadDetailEvent) -> Unit, actionButton: ButtonAction) {
    onEvent(MessageThreadDetailEvent.ButtonEvent(actionButton))
}

@Composable
fun StartSaleFormScreen(
    state: StateFlow<MessageThreadDetailState>,
    onEvent: (MessageThreadDetailEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // this screen.
    val uiState by state.collectAsStateWithLifecycle()

    val isLoading = uiState is MessageThreadDetailState.Loading
    // The safe casts give null for any other state, so in Loading both successState and errorState
    // are null.
    val successState = uiState as? MessageThreadDetailState.Success
    val errorState = uiState as? MessageThreadDetailState.Error

    // The content lambda is always supplied, even while loading; it draws nothing unless
    // successState is non-null.
    AnimatedScreenLoading(
        isLoading = isLoading,
        paddingValues = PaddingValues(0.dp),
        content = { _ ->
            StartSaleFormScreenContent(
                successState = successState,
                onEvent = onEvent,
                modifier = modifier,
            )
        },
    )
    // Visibility follows the dialog data, not the Error state alone, so an Error without
    // alertDialogData shows no dialog.
    AnimatedVisibility(
        visible = errorState?.alertDialogData != null,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        StartSaleFormErrorDialog(
            errorState = errorState,
            onEvent = onEvent,
            scope = this,
        )
    }
}

@Composable
private fun StartSaleFormScreenContent(
    successState: MessageThreadDetailState.Success?,
    onEvent: (MessageThreadDetailEvent) -> Unit,
    modifier: Modifier,
) {
    if (successState == null) return

    val model = successState.model
    // Any model other than an OfferFormModel is drawn by SharedScreenModel alone, with no header
    // or divider.
    if (model is OfferFormModel) {
        OfferSaleFormModelScreen(model = model, onEvent = onEvent, modifier = modifier)
    } else {
        SharedScreenModel(
            screenModel = model,
            fullScreenPromptPrimaryAction = { sendSuccessButtonEvent(onEvent, it) },
            collectionAction = { interactions ->
                onEvent(MessageThreadDetailEvent.InteractionEvent(interactions))
            },
        )
    }
}

private fun sendSuccessButtonEvent(onEvent: (MessageThreadDetailEvent) -> Unit, actionButton: ButtonAction) {
    onEvent(MessageThreadDetailEvent.ButtonEvent(actionButton))
}

@Composable
private fun StartSaleFormErrorDialog(
    errorState: MessageThreadDetailState.Error?,
    onEvent: (MessageThreadDetailEvent) -> Unit,
    scope: AnimatedVisibilityScope,
) {
    // During the fade-out the state may already have moved on, leaving this null, so the dialog
    // simply stops drawing.
    val alertDialogData = errorState?.alertDialogData ?: return
    ErrorDialogFromData(alertDialogData, onEvent)
}
