/*
 * Handles one event of the start-sale form by passing it to the callbacks and handlers it is
 * given. Going back calls refreshNavigator, dismissing the error calls resetError, and viewing the
 * listing passes its id to navigateToListing. Button actions and interactions go to their
 * handlers, tagged with the sale-form screen. Only the event and those five collaborators are
 * read.
 */
package com.torsavex.android.messagethread.offers.view

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.CarsApi
import com.torsavex.android.components.ButtonActionHandler
import com.torsavex.android.messagethread.model.MessageThreadDetailEvent
import com.torsavex.android.model.interaction.Interaction
import com.torsavex.android.model.interaction.InteractionHandler
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs one event of the start-sale form: going back, dismissing the error, opening the listing,
 * and passing buttons and interactions to their handlers. Other events are ignored.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun handleEventCoroutine(
    event: MessageThreadDetailEvent,
    interactionHandler: InteractionHandler,
    buttonActionHandler: ButtonActionHandler,
    carsApi: CarsApi,
    analyticsApi: AnalyticsApi,
    interactionFormViewModel: Any?,
    threadId: String,
    analyticsContext: ExternalAnalyticsContext?,
    error: Throwable,
    showCtaError: MutableStateFlow<Boolean>,
    isConversationUpdated: Boolean,
    hasJumpedToJumpedToUnseenTarget: MutableStateFlow<Boolean>,
    refreshNavigator: suspend () -> Unit,
    resetError: () -> Unit,
    navigateToListing: suspend (String) -> Unit,
) {
    // Before they are handled, the interactions are filtered down to Interaction instances, so
    // elements of any other type are dropped. Any event type not matched below does nothing.
    when (event) {
        is MessageThreadDetailEvent.GoBack -> refreshNavigator()
        is MessageThreadDetailEvent.DismissErrorDialog -> resetError()
        is MessageThreadDetailEvent.ViewListing -> navigateToListing(event.listingId)
        is MessageThreadDetailEvent.ButtonEvent -> buttonActionHandler.onButtonAction(Screen.saleForm(), event.action)
        is MessageThreadDetailEvent.InteractionEvent -> interactionHandler.handleInteractions(
            event.interactions.filterIsInstance<Interaction>().toImmutableList(),
            Screen.saleForm(),
            null,
        )
        else -> Unit
    }
}
