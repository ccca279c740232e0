/*
 * Marker interface with no members, implemented by both ad unit data classes.
 */
package com.torsavex.android.ad.model

interface AdModuleModel
