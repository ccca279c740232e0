/*
 * AnalyticsContext subtype for version info, built from another context, from a Parcel, or from
 * version strings. It adds no fields, so writing defers to the base and reading rebuilds through
 * AnalyticsContext(parcel).
 */
package app.analytics.context

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext

class VersionedAnalyticsContext : AnalyticsContext {
    constructor(source: AnalyticsContext) : super(source)
    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    /**
     * Both version keys go through maybePut on a fresh context, which then becomes the source.
     */
    constructor(currentVersion: String, previousVersion: String?) : this(
        source = AnalyticsContext().apply {
            maybePut(key = "currentVersion", value = currentVersion)
            maybePut(key = "previousVersion", value = previousVersion)
        },
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<VersionedAnalyticsContext> {
        override fun createFromParcel(parcel: Parcel): VersionedAnalyticsContext = VersionedAnalyticsContext(parcel)

        override fun newArray(size: Int): Array<VersionedAnalyticsContext?> = arrayOfNulls(size)
    }
}
