/*
 * Holds one consumer review and turns some of its fields into display text: a fixed-format overall
 * score and HTML-styled sentences built through formatWithHtml. It is Parcelable, and
 * writeToParcel writes every field in declaration order while CREATOR reads them back in exactly
 * that order, so adding, removing or reordering a field needs both sides changed. The nested
 * category list is written as a presence flag, a count and then each CategoryScore's own fields,
 * which createFromParcel mirrors.
 */
package com.torsavex.android.consumerreviews.model

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.utils.formatWithHtml
import java.util.Locale

data class ConsumerReview(
    val ownershipType: String?,
    val reviewSource: String?,
    val totFdbk: Int,
    val posFdbk: Int,
    val overallRate: Float,
    val submitDt: String?,
    val stockType: String?,
    val displayName: String?,
    val primaryUse: String?,
    val recommended: Boolean,
    val categoryRateAverages: List<CategoryScore>?,
    val title: String?,
    val odsId: Long,
    val location: String?,
    val text: String?
) :
    Parcelable {

    fun getOverallRatingText(): String {
        // Locale.US keeps the decimal separator a dot on every device; one decimal place, so 3.76
        // gives "(3.8)" and 4.0 gives "(4.0)".
        return String.format(Locale.US, "(%.1f)", overallRate)
    }

    fun getPrimaryUseStyledText(): CharSequence? {
        // Null primaryUse yields null; otherwise the value is lowercased in the default locale and
        // bolded, so "Commuting" becomes "Primary use for this car: <b>commuting</b>" before HTML
        // formatting.
        return primaryUse?.let {
            String.format("Primary use for this car: <b>%s</b>", it.lowercase(Locale.getDefault())).formatWithHtml()
        }
    }

    fun getPurchasedStyledText(): CharSequence? {
        // The match with CURRENTLY_OWN is exact and case-sensitive; any other ownershipType,
        // including null, gets no purchase sentence.
        if (CURRENTLY_OWN == ownershipType) {
            return String.format(
                "Purchased a <b>%s</b> car",
                stockType?.lowercase(Locale.getDefault())
            ).formatWithHtml()
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownershipType)
        parcel.writeString(reviewSource)
        parcel.writeInt(totFdbk)
        parcel.writeInt(posFdbk)
        parcel.writeFloat(overallRate)
        parcel.writeString(submitDt)
        parcel.writeString(stockType)
        parcel.writeString(displayName)
        parcel.writeString(primaryUse)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (recommended) 1 else 0)
        // Copied into a local so the null check smart-casts it for the loop below.
        val categoryRateAverages = categoryRateAverages
        // Writing a 1 flag before the size, or a lone 0 for null, lets the reader tell a null list
        // from an empty one.
        if (categoryRateAverages != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryRateAverages.size)
            for (categoryScore in categoryRateAverages) {
                // Each score writes its fields inline, so the reader must consume exactly size
                // entries to stay aligned with title and later fields.
                categoryScore.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeLong(odsId)
        parcel.writeString(location)
        parcel.writeString(text)
    }

    override fun toString(): String {
        return "ConsumerReview(ownershipType=" + ownershipType + ", reviewSource=" + reviewSource + ", " +
            "totFdbk=" + totFdbk + ", posFdbk=" + posFdbk + ", overallRate=" + overallRate + ", " +
            "submitDt=" + submitDt + ", stockType=" + stockType + ", " +
            "displayName=" + displayName + ", " +
            "primaryUse=" + primaryUse + ", recommended=" + recommended + ", " +
            "categoryRateAverages=" + categoryRateAverages + ", title=" + title + ", odsId=" + odsId + ", " +
            "location=" + location + ", text=" + text + ")"
    }

    companion object {
        /**
         * Compared against ownershipType in getPurchasedStyledText.
         */
        @JvmField var CURRENTLY_OWN = "currentlyOwn"

        @JvmField val CREATOR: Parcelable.Creator<ConsumerReview> = object : Parcelable.Creator<ConsumerReview> {
            override fun createFromParcel(parcel: Parcel): ConsumerReview {
                val ownershipType = parcel.readString()
                val reviewSource = parcel.readString()
                val totFdbk = parcel.readInt()
                val posFdbk = parcel.readInt()
                val overallRate = parcel.readFloat()
                val submitDt = parcel.readString()
                val stockType = parcel.readString()
                val displayName = parcel.readString()
                val primaryUse = parcel.readString()
                val recommended = parcel.readInt() != 0

                var categoryScores: ArrayList<CategoryScore>? = null
                // A zero flag leaves categoryScores null; a nonzero flag with a count of 0 gives
                // an empty list.
                val hasCategoryScores = parcel.readInt()
                if (hasCategoryScores != 0) {
                    var categoryCount: Int = parcel.readInt()
                    categoryScores = ArrayList(categoryCount)
                    while (categoryCount != 0) {
                        // Reads each score's fields in the order CategoryScore.writeToParcel wrote
                        // them, counting down until categoryCount reaches 0.
                        categoryScores?.add(CategoryScore.CREATOR.createFromParcel(parcel))
                        categoryCount--
                    }
                }
                val title = parcel.readString()
                val odsId = parcel.readLong()
                val location = parcel.readString()
                val text = parcel.readString()
                return ConsumerReview(ownershipType, reviewSource, totFdbk, posFdbk, overallRate,
                    submitDt, stockType, displayName, primaryUse, recommended, categoryScores, title, odsId,
                    location, text)
            }

            override fun newArray(size: Int): Array<ConsumerReview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
