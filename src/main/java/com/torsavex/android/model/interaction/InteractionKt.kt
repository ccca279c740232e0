/*
 * Translates GraphQL click and view interaction fragments into the app's Interaction models, each
 * tagged with Click or View. Both functions walk the fragment list once and pick a model by the
 * first non-null property kind. They drop entries that map to nothing and return an immutable
 * list. Click entries support navigation, analytics, DNI calls, lead and make-offer forms, and
 * verification email. View entries support only navigation and analytics.
 */
@file:JvmName("InteractionKt")

package com.torsavex.android.model.interaction

import android.net.Uri
import com.torsavex.android.apollo.fragment.HasClickInteractionProperties
import com.torsavex.android.apollo.fragment.HasViewInteractionProperties
import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Each click entry maps to at most one interaction. The first non-null property kind in this when
 * order wins, and entries with no recognised kind, or without the destination or payload their
 * kind needs, are dropped, so the result can be shorter than the input.
 */
fun HasClickInteractionProperties.toClickInteractions(): ImmutableList<Interaction> {
    // The explicit type arguments let each when branch produce a different Interaction subtype
    // under one common result type.
    return onClickInteractions.mapNotNull<HasClickInteractionProperties.OnClickInteraction, Interaction> {
        when {
            it.interactionProperties.navigateInteractionProperties != null -> {
                // The elvis return@mapNotNull null drops an entry whose destination is null before
                // Uri.parse runs.
                NavigationInteraction(
                    destination = Uri.parse(it.interactionProperties.navigateInteractionProperties!!.destination ?: return@mapNotNull null),
                    method = InteractionMethod.Click,
                )
            }

            // This branch is checked only when navigation properties are absent, and a null
            // payload drops the entry.
            it.interactionProperties.analyticsInteractionProperties != null -> {
                AnalyticsInteraction(
                    payload = it.interactionProperties.analyticsInteractionProperties!!.payload ?: return@mapNotNull null,
                    method = InteractionMethod.Click,
                )
            }

            // DNI entries are never dropped: the fallback number, listing id and correlation data
            // pass straight through.
            it.interactionProperties.dniInteractionProperties != null -> {
                val interaction = it.interactionProperties.dniInteractionProperties!!
                DniInteraction(
                    fallbackNumber = interaction.fallbackNumber,
                    listingId = interaction.listingId,
                    dniCorrelationData = interaction.dniCorrelationData,
                    method = InteractionMethod.Click,
                )
            }

            // The lead form opens with an empty first argument and a null third; only the ad
            // reference, the interaction's action, comes from the properties.
            it.interactionProperties.openLeadFormInteractionProperties != null -> {
                ActionInteraction(
                    action = ButtonAction.OpenLeadForm(
                        "",
                        it.interactionProperties.openLeadFormInteractionProperties!!.action,
                        null,
                    ),
                    method = InteractionMethod.Click,
                )
            }

            // This reuses NavigationInteraction, and the make-offer URL is parsed directly as the
            // destination.
            it.interactionProperties.openMakeOfferFormInteractionProperties != null -> {
                NavigationInteraction(
                    destination = Uri.parse(it.interactionProperties.openMakeOfferFormInteractionProperties!!.url),
                    method = InteractionMethod.Click,
                )
            }

            // This interaction carries no data beyond the method, and the properties object only
            // selects this branch.
            it.interactionProperties.sendVerificationEmailInteractionProperties != null -> {
                SendVerificationEmailInteraction(
                    method = InteractionMethod.Click,
                )
            }

            else -> null
        }
    }.toImmutableList()
}

/**
 * Mirrors the click mapping for view events, but only navigation and analytics kinds produce
 * entries, and anything else is dropped.
 */
fun HasViewInteractionProperties.toViewInteractions(): ImmutableList<Interaction> {
    return onViewInteractions.mapNotNull<HasViewInteractionProperties.OnViewInteraction, Interaction> {
        when {
            // A missing destination drops the entry, as in the click mapping.
            it.interactionProperties.navigateInteractionProperties != null -> {
                NavigationInteraction(
                    destination = Uri.parse(it.interactionProperties.navigateInteractionProperties!!.destination ?: return@mapNotNull null),
                    method = InteractionMethod.View,
                )
            }

            // A missing payload drops the entry.
            it.interactionProperties.analyticsInteractionProperties != null -> {
                AnalyticsInteraction(
                    payload = it.interactionProperties.analyticsInteractionProperties!!.payload ?: return@mapNotNull null,
                    method = InteractionMethod.View,
                )
            }

            else -> null
        }
    }.toImmutableList()
}
