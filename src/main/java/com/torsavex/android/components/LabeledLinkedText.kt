/*
 * Pairs a label string with its LinkedText as one immutable value.
 */
package com.torsavex.android.components

data class LabeledLinkedText(
    val label: String,
    val linkedText: LinkedText,
)
