/*
 * Defines the closed set of events the offer form can raise: navigation, dismissing the error
 * dialog, loading, button actions and batched interactions.
 */
package com.torsavex.android.messagethread.offers.model

import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.collections.immutable.ImmutableList

sealed class OfferFormEvent {

    data object GoBack : OfferFormEvent()

    data object Close : OfferFormEvent()

    data object DismissErrorDialog : OfferFormEvent()

    data object Loading : OfferFormEvent()

    data class ButtonEvent(val action: ButtonAction) : OfferFormEvent()

    data class InteractionEvent(val interactions: ImmutableList<Any>) : OfferFormEvent()
}
