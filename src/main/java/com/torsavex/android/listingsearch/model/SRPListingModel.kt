/*
 * Carries a listing's media, body and footer elements, save model, identifiers and analytics
 * contexts; SRPListingItemModel builds its key from listingId, sponsoredType and attributionType
 * and forwards to its interactions and analytics context.
 */
package com.torsavex.android.listingsearch.model

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.HasExternalAnalyticsContext
import com.torsavex.android.model.MediaElementModel
import com.torsavex.android.model.StackElementMember
import com.torsavex.android.model.interaction.Interaction
import com.torsavex.android.model.interaction.HasViewInteractions
import com.torsavex.fuse.models.SaveModel
import kotlinx.collections.immutable.ImmutableList

/**
 * attributionType and both analytics contexts may be null, while every other field is required.
 */
data class SRPListingModel(
    val mediaElementModels: List<MediaElementModel>,
    val body: StackElementMember,
    val footer: StackElementMember,
    val saveModel: SaveModel,
    val listingId: String,
    val sponsoredType: String,
    val attributionType: String?,
    val savedListingAnalyticsContext: ExternalAnalyticsContext?,
    override val onViewInteractions: ImmutableList<Interaction>,
    override val externalAnalyticsContext: ExternalAnalyticsContext?,
) : HasViewInteractions, HasExternalAnalyticsContext
