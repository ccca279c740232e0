/*
 * Maps consumer-review fragment data into ConsumerReviewModel and BreakDownModel lists. Review
 * breakdowns go through toBreakDownModels, and every rating uses mapToRatingModelWithDefault.
 */
@file:JvmName("ConsumerReviewModelKt")

package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties

/**
 * Produces one model per input entry, so a null entry yields a BreakDownModel with both fields
 * null; toBreakDownModels does the same for the other breakdown type.
 */
fun List<VehicleDetailsViewProperties.Breakdown?>.toBreakDownModelsFromBreakdown(): List<BreakDownModel> {
    return map {
        BreakDownModel(
            it?.breakdownText?.textProperties?.toRichTextTokens(),
            it?.breakdownRating?.ratingProperties?.mapToRatingModelWithDefault()
        )
    }
}

fun List<VehicleDetailsViewProperties.Breakdown1?>.toBreakDownModels(): List<BreakDownModel> {
    return map {
        BreakDownModel(
            it?.breakdownText?.textProperties?.toRichTextTokens(),
            it?.breakdownRating?.ratingProperties?.mapToRatingModelWithDefault()
        )
    }
}

fun List<VehicleDetailsViewProperties.ConsumerReview?>.toConsumerReviewModels(): List<ConsumerReviewModel> {
    // Every review, even a null one, yields a model. Missing strings become empty, and missing
    // optional fields stay null.
    return mapNotNull { consumerReview ->
        ConsumerReviewModel(
            title = consumerReview?.title.orEmpty(),
            date = consumerReview?.date.orEmpty(),
            userInfo = consumerReview?.userInfo,
            vehicleRating = consumerReview?.vehicleRating?.ratingProperties?.mapToRatingModelWithDefault(),
            userAttrs = consumerReview?.userAttrs.orEmpty(),
            reviewBody = consumerReview?.reviewBody.orEmpty(),
            bulletPoints = consumerReview?.reviewBulletPoints?.mapNotNull {
                // Bullet points that are null or lack text properties are dropped rather than kept
                // as empty entries.
                it?.textProperties?.toRichTextTokens()
            },
            breakdown = consumerReview?.breakdown?.toBreakDownModels()
        )
    }
}
