package com.torsavex.android.mvis.dropdowndata.model

/**
 * A make from the drop-down data response ("mk"), with its models ("md").
 */
class mk(nm: String, prdctId: String, id: Int, val md: List<md> = listOf()) :
    DropDownDataObject(nm, prdctId, id)
