/*
 * Holds one selected search filter, named by filter, with a nullable enabled flag, point, radius
 * in miles, single value, value list and zip code, and carries it between Android components as a
 * Parcelable. It is built either from a GraphQL fragment, which supplies no point, or from a
 * GraphQL input, each of whose fields is cast to its nullable type. writeToParcel and
 * SelectedSearchFilterParcelCreator must keep the same field order and presence markers, or reads
 * shift onto the wrong fields.
 */
package listingsearch.filters.selection

import android.os.Parcel
import android.os.Parcelable
import app.graphql.fragment.SelectedSearchFilterProperties
import app.graphql.input.SearchFilterPointInput
import app.graphql.input.SelectedSearchFilterInput
import com.torsavex.android.search.parcel.SearchFilterPoint

data class SelectedSearchFilterParcel(
    val filter: String,
    val enabled: Boolean? = null,
    val point: SearchFilterPoint? = null,
    val radiusMiles: Int? = null,
    val value: String? = null,
    val values: List<String>? = null,
    val zipCode: String? = null
) : Parcelable {

    /**
     * point stays null here; values is copied into a List.
     */
    constructor(selectedSearchFilterProperties: SelectedSearchFilterProperties): this(
        filter = selectedSearchFilterProperties.filter,
        enabled = selectedSearchFilterProperties.enabled,
        radiusMiles = selectedSearchFilterProperties.radiusMiles,
        value = selectedSearchFilterProperties.value,
        values = selectedSearchFilterProperties.values?.toList(),
        zipCode = selectedSearchFilterProperties.zipCode
    )

    constructor(selectedSearchFilterInput: SelectedSearchFilterInput): this(
        filter = selectedSearchFilterInput.filter,
        enabled = selectedSearchFilterInput.enabled.a() as Boolean?,
        point = (selectedSearchFilterInput.point.a() as SearchFilterPointInput?)?.let {
            SearchFilterPoint(it)
        },
        radiusMiles = selectedSearchFilterInput.radiusMiles.a() as Int?,
        value = selectedSearchFilterInput.value.a() as String?,
        values = (selectedSearchFilterInput.values.a() as List<String>?)?.toList(),
        zipCode = selectedSearchFilterInput.zipCode.a() as String?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(filter)
            // Non-string nullable fields get a presence marker: 0 for null, or 1 followed by the
            // value, so enabled=false writes 1 then 0.
            if (enabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enabled) 1 else 0)
            }
            if (point == null) {
                writeInt(0)
            } else {
                writeInt(1)
                point.writeToParcel(this, flags)
            }
            if (radiusMiles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(radiusMiles)
            }
            // Parcel encodes null strings and null lists itself, so these fields need no marker.
            writeString(value)
            writeStringList(values)
            writeString(zipCode)
        }
    }

    class SelectedSearchFilterParcelCreator : Parcelable.Creator<SelectedSearchFilterParcel> {
        override fun createFromParcel(parcel: Parcel) = SelectedSearchFilterParcel(
            filter = parcel.readString()!!,
            enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            point = if (parcel.readInt() == 0) null else SearchFilterPoint.CREATOR.createFromParcel(parcel),
            radiusMiles = if (parcel.readInt() == 0) null else parcel.readInt(),
            value = parcel.readString(),
            values = parcel.createStringArrayList(),
            zipCode = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectedSearchFilterParcel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedSearchFilterParcel> = SelectedSearchFilterParcelCreator()
    }
}
