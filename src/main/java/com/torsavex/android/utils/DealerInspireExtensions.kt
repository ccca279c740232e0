package com.torsavex.android.utils

import android.content.Context
import com.torsavex.android.activity.MessagingActivity
import com.torsavex.android.data.search.vehicle.model.Vehicle

/**
 * Messaging the vehicle's dealer is offered when the dealer has a DealerInspire location; the
 * location id comes from the vehicle details' DealerInspire block.
 */
fun Vehicle.dealerMessagingIsAvailable(locationId: String?): Boolean = !locationId.isNullOrBlank()

/** Chat with the dealer runs through its DealerInspire location. */
fun Vehicle.dealerInspireChatIsAvailable(locationId: String?): Boolean = dealerMessagingIsAvailable(locationId)

/** Opens the chat with the vehicle's dealer, with no message typed yet. */
fun Context.startDealerInspireChat(vehicle: Vehicle, locationId: String?) {
    startActivity(MessagingActivity.getStartIntent(this, vehicle, null, locationId))
}
