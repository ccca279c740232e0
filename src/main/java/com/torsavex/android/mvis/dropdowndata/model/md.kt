package com.torsavex.android.mvis.dropdowndata.model

/**
 * A model from the drop-down data response ("md"): its alias models, its years ("eyr") and
 * whether it is itself an alias.
 */
class md(
    nm: String,
    prdctId: String,
    id: Int,
    val md: List<md>? = null,
    val eyr: List<DropDownDataObject>? = null,
    val isAlias: Boolean = false
) : DropDownDataObject(nm, prdctId, id)
