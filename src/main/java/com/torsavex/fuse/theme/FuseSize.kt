/*
 * Three fixed sizes in dp, ascending: 14, 16 and 20.
 */
package com.torsavex.fuse.theme

import androidx.compose.ui.unit.dp

object FuseSize {

    val smallSize = 14.dp
    val mediumSize = 16.dp
    val largeSize = 20.dp
}
