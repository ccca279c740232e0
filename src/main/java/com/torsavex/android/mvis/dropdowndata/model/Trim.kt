/*
 * One trim entry; toString returns chromeTrim, so any text built with toString shows that field.
 */
package com.torsavex.android.mvis.dropdowndata.model

class Trim(
    val trimId: String,
    val trimName: String,
    val bodyStyleId: String,
    val bodyStyleName: String,
    val chromeStyleId: String,
    val chromeTrim: String
) {
    override fun toString(): String = chromeTrim
}
