/*
 * Combines a message-details header with a screen UI model to form the screen model for an offer
 * form. It also implements the analytics-context interface, whose context may be null.
 */
package com.torsavex.android.messagecenter.model

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.HasExternalAnalyticsContext
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.screenmodel.ScreenUiModel

data class OfferFormModel(
    override val externalAnalyticsContext: ExternalAnalyticsContext?,
    val messageDetailsHeader: MessageDetailsHeader,
    val screenUiModel: ScreenUiModel,
) : ScreenModel,
    HasExternalAnalyticsContext
