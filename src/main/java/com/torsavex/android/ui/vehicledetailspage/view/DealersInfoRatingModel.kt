/*
 * Adapts the rating part of a DealersInfoModuleModel to the RatingModel interface, computing each
 * property once at construction. The click action reads the handler from the State when it fires,
 * so it uses whatever callback the State holds at click time.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.runtime.State
import com.torsavex.android.messagecenter.toNavigateAction
import com.torsavex.android.model.toRatingAction
import com.torsavex.android.model.toRatingSize
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.DealersInfoModuleModel
import com.torsavex.fuse.RatingAction
import com.torsavex.fuse.RatingModel
import com.torsavex.fuse.RatingSize
import com.torsavex.fuse.RatingType

internal class DealersInfoRatingModel(
    model: DealersInfoModuleModel,
    state: State<(VehicleDetailsPageEvent) -> Unit>,
) : RatingModel {
    override val rating: Double? = model.rating.rating

    override val size: RatingSize = model.rating.size.toRatingSize()

    override val action: RatingAction? = model.rating.action?.ratingActionProperties?.toRatingAction {
        // The navigate action is resolved again on each click; if any link in this chain is null,
        // no event is sent.
        model.rating.action?.ratingActionProperties?.onNavigateButton?.actionElementProperties?.toNavigateAction()
            ?.let {
                state.value.invoke(
                    VehicleDetailsPageEvent.ButtonEvent(it),
                )
            }
    }

    /**
     * A null variant is passed to RatingType.fromString as an empty string.
     */
    override val type: RatingType = RatingType.fromString(model.rating.variant ?: "")
}
