/*
 * Picks the handler by the interaction's runtime type and calls it for each item in list order.
 * Interactions of any other type are only logged at debug level. In that log line the root label,
 * when given, takes the place of the screen's tracking id.
 */
package com.torsavex.android.model.interaction

import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ServerProvidedAnalyticsId
import com.torsavex.android.dni.DniHandler
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.vehicledetails.VehicleDetailsApi
import kotlinx.collections.immutable.ImmutableList

/**
 * Runs a screen's interactions in order as they come: links open, analytics payloads are tracked
 * against the screen and dealer calls go to the DNI handler. Nothing is held back for flush.
 */
class InteractionHandlerImpl(
    private val navigator: Navigator,
    private val analyticsApi: AnalyticsApi,
    private val dniHandler: DniHandler,
    private val api: VehicleDetailsApi,
) : InteractionHandler {
    override suspend fun handleInteractions(
        interactions: ImmutableList<Interaction>,
        screen: Screen,
        root: String?,
    ) {
        // An empty list does nothing. An analytics interaction becomes a UserInteraction whose
        // analytics id wraps the server payload unchanged, tied to the screen passed here.
        interactions.forEach { interaction ->
            when (interaction) {
                is NavigationInteraction -> navigator.navigateToUri(interaction.destination)
                is AnalyticsInteraction -> analyticsApi.track(
                    UserInteraction(screen = screen, analyticsId = ServerProvidedAnalyticsId(interaction.payload))
                )
                is DniInteraction -> dniHandler.handleDni(
                    interaction.listingId,
                    interaction.fallbackNumber,
                    interaction.dniCorrelationData,
                )
                else -> CarsLogger.d("No handler for interaction $interaction on ${root ?: screen.trackingId}")
            }
        }
    }

    /**
     * Has no work, because handleInteractions keeps no queue.
     */
    override suspend fun flush() = Unit
}
