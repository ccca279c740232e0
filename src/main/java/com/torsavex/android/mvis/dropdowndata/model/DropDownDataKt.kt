@file:JvmName("DropDownDataKt")

package com.torsavex.android.mvis.dropdowndata.model

import com.google.gson.JsonObject

/**
 * Each md entry is followed by its own nested md list; a null nested list yields the entry alone.
 */
fun mk.inlineAliases(): List<md> {
    return this.md.flatMap {
        it.md?.let { models -> listOf(it) + models } ?: listOf(it)
    }
}

/**
 * These placeholders use id -1, so validForTrim rejects them.
 */
val allModels = md(nm = "All Models", prdctId = "", id = -1, md = emptyList())
val allMakes = mk(nm = "All Makes", prdctId = "", id = -1, md = emptyList())
val selectYear = mk(nm = "Select year", prdctId = "", id = -1, md = emptyList())
val selectModel = md(nm = "Select model", prdctId = "", id = -1, md = emptyList())
val selectMake = mk(nm = "Select make", prdctId = "", id = -1, md = emptyList())
val noTrims = Trim("", "", "", "", "",
    "No Trims Available")

/**
 * Looks up the "id" of [year] in the year data, or -1 if it is missing.
 */
fun yearId(yr: JsonObject?, year: String): Int {
    return yr?.getAsJsonObject(year)?.get("id")?.asInt ?: -1
}

/**
 * The entries shown before the makes of a response.
 */
fun getAllMakes(): Array<mk> = arrayOf(allMakes)
