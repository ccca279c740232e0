/*
 * Holds the Gson list type used to parse trims and the check that VolleyTrimAPI applies before
 * querying: a selection counts only when it is present, with a positive id and a non-blank nm.
 */
@file:JvmName("VolleyTrimAPIKt")

package com.torsavex.android.mvis.dropdowndata.api

import com.torsavex.android.mvis.dropdowndata.model.DropDownDataObject
import com.torsavex.android.mvis.dropdowndata.model.Trim
import com.torsavex.android.mvis.dropdowndata.model.md
import com.torsavex.android.mvis.dropdowndata.model.mk
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

@JvmField
val TRIM_LIST_TYPE: Type = object : TypeToken<List<Trim>>() {}.type

fun DropDownDataObject?.validForTrim() = this != null && this.id > 0 && this.nm.isNotBlank()

fun validState(make: mk?, model: md?, year: DropDownDataObject?) = make.validForTrim() && model.validForTrim() && year.validForTrim()
