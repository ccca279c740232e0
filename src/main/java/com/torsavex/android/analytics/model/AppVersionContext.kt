package com.torsavex.android.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext

/**
 * AppVersionContext is an [AnalyticsContext] for enabling sending AppVersion
 *
 */
class AppVersionContext : AnalyticsContext {

    /**
     * Initializes a newly allocated [AppVersionContext] object. It uses the context of the specified [AnalyticsContext]
     *
     * @param source contains the context that the [AppVersionContext] will use.
     */
    constructor(source: AnalyticsContext) : super(source)

    /**
     * Initializes a newly allocated [AppVersionContext] object.
     *
     * @param parcel a parcel from which to read this AppVersionContext.
     */
    constructor(parcel: Parcel) : this(source = AnalyticsContext(parcel))

    /**
     * Initializes a newly allocated [AppVersionContext] object.
     *
     * @param currentVersion New app version
     * @param previousVersion Previous app version
     */
    constructor(
        currentVersion: String,
        previousVersion: String?
    ) : this(AnalyticsContext().apply {
        maybePut("currentVersion", currentVersion)
        maybePut("previousVersion", previousVersion)
    })

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<AppVersionContext> {
        override fun createFromParcel(parcel: Parcel): AppVersionContext {
            // Reads only the parent AnalyticsContext state, so it must stay in step with
            // writeToParcel.
            return AppVersionContext(parcel)
        }

        override fun newArray(size: Int): Array<AppVersionContext?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // No file descriptors or other special objects are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This class adds no fields of its own; anything added here must also be read back in the
        // Parcel constructor, in the same order.
        super.writeToParcel(parcel, flags)
    }
}
