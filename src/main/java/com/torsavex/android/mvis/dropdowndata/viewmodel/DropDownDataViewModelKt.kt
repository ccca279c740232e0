/*
 * SharedPreferences keys for DropDownDataViewModel's three persisted selections.
 */
package com.torsavex.android.mvis.dropdowndata.viewmodel

const val DROP_DOWN_DATA_MAKE = "mk"
const val DROP_DOWN_DATA_MODEL = "md"
const val DROP_DOWN_DATA_YEAR = "eyr"
