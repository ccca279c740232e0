/*
 * Sealed, so every tab panel variant must be declared in this module.
 */
package com.torsavex.android.vehicledetails.model

sealed interface TabPanelModel
