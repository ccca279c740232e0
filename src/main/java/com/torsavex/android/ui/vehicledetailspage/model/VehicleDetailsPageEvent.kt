/*
 * Lists the events the vehicle details page can receive as one sealed class, so an exhaustive
 * `when` over VehicleDetailsPageEvent must cover every case. Subclasses with data carry what
 * handling needs, such as a listing id, an image position or an analytics context. Data objects
 * are plain signals.
 */
package com.torsavex.android.ui.vehicledetailspage.model

import com.torsavex.android.analytics.model.action.Action
import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

sealed class VehicleDetailsPageEvent {
    data class Navigate(val listingId: String, val listingPosition: Int) :
        VehicleDetailsPageEvent()

    data class Save(
        val listingId: String,
        val isSaved: Boolean,
        val targetContext: String?,
    ) : VehicleDetailsPageEvent()

    data object Share : VehicleDetailsPageEvent()
    data object GoBack : VehicleDetailsPageEvent()

    data class ButtonEvent(val action: ButtonAction) : VehicleDetailsPageEvent()

    /**
     * Nothing here checks index against items, so the handler must keep it within the list's
     * bounds.
     */
    data class FullScreenImageEvent(
        val items: List<Any>,
        val index: Int,
        val analyticsContext: String?,
    ) : VehicleDetailsPageEvent()

    data object DismissErrorDialog : VehicleDetailsPageEvent()
    data object ShowBottomSheet : VehicleDetailsPageEvent()
    data object DismissBottomSheet : VehicleDetailsPageEvent()
    data object Refresh : VehicleDetailsPageEvent()

    data class InteractionsEvent(val interactions: ImmutableList<Any>) :
        VehicleDetailsPageEvent()

    /**
     * Carries the same image list, index and analytics context as FullScreenImageEvent, plus ad
     * targeting parameters and an ad type. The immutable map means the parameters cannot change
     * after the event is sent.
     */
    data class ImageEvent(
        val items: List<Any>,
        val index: Int,
        val adTargetingParameters: ImmutableMap<String, String>,
        val adType: String,
        val analyticsContext: String?,
    ) : VehicleDetailsPageEvent()

    /**
     * Wraps an analytics Action to be tracked.
     */
    data class Track(val action: Action) : VehicleDetailsPageEvent()

    /** The lead form's own steps, sent by the page's button action handler. */
    data object SubmitLeadForm : VehicleDetailsPageEvent()
    data object ResetLeadForm : VehicleDetailsPageEvent()
    data object CancelClicked : VehicleDetailsPageEvent()
    data object Disclaimers : VehicleDetailsPageEvent()
    data object AllCarsLinkClicked : VehicleDetailsPageEvent()
}
