/*
 * Pairs the saved flag with the SaveVariant style used to show it.
 */
package com.torsavex.fuse.models

data class SaveModel(
    val isSaved: Boolean,
    val variant: SaveVariant
)
