/*
 * Tracking labels for the certified program's inspection and manufacturer-backed links.
 */
package com.torsavex.android.listingsearch.detail.fragments

const val INSPECTION = "CPO Inspection"

const val OEM_BACKED = "CPO OEM Backed"
