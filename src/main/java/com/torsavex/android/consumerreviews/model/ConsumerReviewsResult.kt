/*
 * Holds one vehicle's consumer review summary (make, model and year ids, overall score, counts,
 * per-category averages and the review list) and turns parts of it into display strings. Scores
 * are formatted to one decimal in the US locale. The recommend line is built as text with <b> tags
 * and passed to formatWithHtml. Instances cross Parcel boundaries, so writeToParcel and
 * Creator.createFromParcel must handle fields in the same order.
 */
package com.torsavex.android.consumerreviews.model

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.utils.formatWithHtml
import java.util.Locale

data class ConsumerReviewsResult(
    val id: String?,
    val makeId: Int,
    val modelId: Int,
    val overallRateRange: Int,
    val overallTotalRate: Float,
    val rateOnlyTotNbr: Int,
    val rcmdTotalNbr: Int,
    val totalRevNbr: Int,
    val yearId: Int,
    val categoryRateAverages: List<CategoryScore>?,
    val consumerReviews: ArrayList<ConsumerReview>?
) : Parcelable {
    /**
     * Constant names must match the category name strings exactly, since getRatingForCategory
     * compares them with rc.name.
     */
    enum class RatingCategory {
        Comfort, Performance, ExteriorStyling, InteriorDesign, ValuefortheMoney, Reliability
    }

    companion object {
        var PAGE_QTY = 10

        @JvmField
        val CREATOR: Parcelable.Creator<ConsumerReviewsResult> = Creator()
    }

    val overallTotalRateText: CharSequence get() {
        // An overallTotalRate of 3.67 gives "(3.7)".
        return String.format(Locale.US, "(%.1f)", overallTotalRate)
    }

    fun getRatingForCategory(rc: RatingCategory): Float {
        // Each CategoryScore is destructured as (rating, name), so its first two components must
        // be the rating and then the name. The first match leaves the whole function through the
        // non-local return.
        categoryRateAverages?.map { (rating, name) ->
            if (name == rc.name) {
                return rating
            }
        }

        // Reached when the list is null, empty or has no matching name.
        return 0F
    }

    fun getRatingStringForCategory(rc: RatingCategory): String {
        return String.format(Locale.US, "(%.1f)", getRatingForCategory(rc))
    }

    val overviewRecommendStyledText: CharSequence get() {
        // Float division, so 7 of 10 gives 70 and 2 of 3 shows as 67%. A totalRevNbr of 0 shows
        // as 0%.
        val recommendRatio = if (totalRevNbr == 0) 0f else rcmdTotalNbr.toFloat() / totalRevNbr * 100
        val text = String.format(
            Locale.US,
            "<b>%d</b> out of <b>%d</b> (%.0f%%) would recommend this car to a friend.",
            rcmdTotalNbr,
            totalRevNbr,
            recommendRatio
        )

        return text.formatWithHtml()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeInt(makeId)
            writeInt(modelId)
            writeInt(overallRateRange)
            writeFloat(overallTotalRate)
            writeInt(rateOnlyTotNbr)
            writeInt(rcmdTotalNbr)
            writeInt(totalRevNbr)
            writeInt(yearId)
            // Writes a 1 or 0 presence flag, then the size, then each element. createFromParcel
            // reads them back in this order.
            if (categoryRateAverages != null) {
                parcel.writeInt(1)
                parcel.writeInt(categoryRateAverages.size)
                categoryRateAverages.forEach { it.writeToParcel(parcel, 0) }
            } else {
                parcel.writeInt(0)
            }
            if (consumerReviews != null) {
                writeInt(1)
                writeInt(consumerReviews.size)
                consumerReviews.forEach { it.writeToParcel(parcel, 0) }
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<ConsumerReviewsResult> {
        override fun createFromParcel(parcel: Parcel): ConsumerReviewsResult {
            return parcel.run {
                // Arguments are read in constructor order, matching writeToParcel. Reordering
                // either side shifts every later field.
                ConsumerReviewsResult(
                    readString(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readFloat(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    if (readInt() != 0) readInt().let { size ->
                        ArrayList<CategoryScore>(size)
                            .apply { for (i in 0 until size) add(CategoryScore.CREATOR.createFromParcel(parcel)) }
                    }
                    else null,
                    if (readInt() != 0) readInt().let { size ->
                        ArrayList<ConsumerReview>(size)
                            .apply { for (i in 0 until size) add(ConsumerReview.CREATOR.createFromParcel(parcel)) }
                    }
                    else null
                )
            }
        }

        override fun newArray(size: Int): Array<ConsumerReviewsResult?> {
            return arrayOfNulls(size)
        }
    }
}
