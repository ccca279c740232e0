/*
 * Converts GraphQL rating fragments into the RatingModel used by the UI layer. mapToRatingModel
 * builds an anonymous model. Its size comes from toRatingSize and its action from toRatingAction.
 * When that action is a navigate button, the click reads the same fragment again, turns its action
 * element into a ButtonAction through toNavigateAction, and passes it to the caller's callback.
 */
@file:JvmName("VehicleDetailsExtsKt")

package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.RatingActionProperties
import com.torsavex.android.apollo.fragment.RatingProperties
import com.torsavex.android.messagecenter.toNavigateAction
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.fuse.NavigateString
import com.torsavex.fuse.RatingAction
import com.torsavex.fuse.RatingModel
import com.torsavex.fuse.RatingSize
import com.torsavex.fuse.RatingType
import com.torsavex.fuse.UnionBoxString
import com.torsavex.android.apollo.type.RatingSize as ApolloRatingSize

/**
 * A union-box string with text takes priority over a navigate button. A navigate button needs an
 * action label, and without one the result is null.
 */
fun RatingActionProperties.toRatingAction(onCLick: () -> Unit): RatingAction? {
    this.onUnionBoxString?.let {
        val string = it.string
        if (string != null) {
            return UnionBoxString(text = string)
        }
    }

    this.onNavigateButton?.let { button ->
        val actionLabel = button.actionElementProperties?.actionLabel
        if (actionLabel != null) {
            return NavigateString(
                actionLabel = actionLabel,
                onClick = onCLick,
            )
        }
    }

    return null
}

/**
 * The default callback does nothing, so a model built without one has navigate clicks with no
 * effect.
 */
fun RatingProperties.mapToRatingModel(onRatingClick: (ButtonAction) -> Unit = {}): RatingModel =
    object : RatingModel {
        override val rating: Double? = this@mapToRatingModel.rating
        override val size: RatingSize = this@mapToRatingModel.size.toRatingSize()
        override val action: RatingAction? =
            this@mapToRatingModel.action?.ratingActionProperties?.toRatingAction {
                invokeNavigate(onRatingClick)
            }
        override val type: RatingType = RatingType.fromString(this@mapToRatingModel.variant ?: "")

        // Nothing is called when any step of the chain is null, including when toNavigateAction
        // returns null.
        private fun invokeNavigate(onClick: (ButtonAction) -> Unit) {
            this@mapToRatingModel.action
                ?.ratingActionProperties
                ?.onNavigateButton
                ?.actionElementProperties
                ?.toNavigateAction()
                ?.let { onClick(it) }
        }
    }

fun ApolloRatingSize.toRatingSize(): RatingSize =
    when (this) {
        ApolloRatingSize.SMALL -> RatingSize.Small
        ApolloRatingSize.MEDIUM -> RatingSize.Medium
        ApolloRatingSize.LARGE -> RatingSize.Large
        // Unknown sizes from the schema fall back to Medium.
        ApolloRatingSize.UNKNOWN__ -> RatingSize.Medium
    }
