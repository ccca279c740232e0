package com.torsavex.android.analytics

import com.torsavex.android.model.interaction.AnalyticsInteraction
import com.torsavex.android.model.interaction.InteractionMethod

/**
 * The analytics interaction a tap on an element with this context sends.
 */
fun ExternalAnalyticsContext.toAnalyticsInteraction(): AnalyticsInteraction? =
    AnalyticsInteraction(context, InteractionMethod.Click)
