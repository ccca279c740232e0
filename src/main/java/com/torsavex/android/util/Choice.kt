/*
 * Holds a named option and whether it is selected, and makes it a Parcelable so it can pass
 * between Android components.
 */
package com.torsavex.android.util

import android.os.Parcel
import android.os.Parcelable

data class Choice(
    val name: String,
    val chosen: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the name, then chosen as 1 or 0. createFromParcel reads in the same order and throws
     * if the name comes back null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeInt((if (this.chosen) 1 else 0))
    }

    class ChoiceCreator : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            val name = parcel.readString()!!
            val chosen = parcel.readInt() != 0
            return Choice(name, chosen)
        }

        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = ChoiceCreator()
    }
}
