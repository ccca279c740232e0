/*
 * Base value for drop-down entries: equality and hash use nm, prdctId and id, while the optional
 * displayName only changes what toString shows, falling back to nm. Because id is mutable and
 * hashed, change it only while the object is outside hashed collections.
 */
package com.torsavex.android.mvis.dropdowndata.model

open class DropDownDataObject(
    val nm: String = "Unknown",
    val prdctId: String = "Unknown",
    var id: Int = -1
) {
    var displayName: String? = null
    override fun toString(): String = displayName?:nm

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropDownDataObject) return false
        if (nm != other.nm) return false
        if (prdctId != other.prdctId) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = nm.hashCode()
        result = 31 * result + prdctId.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
