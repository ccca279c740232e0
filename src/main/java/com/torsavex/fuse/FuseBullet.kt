/*
 * Draws a small colored dot, optionally stacked above a short horizontal dash of the same color.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier comes before the background and size, so its padding sits outside the 6 dp
 * dot instead of shrinking it.
 */
@Composable
fun FuseBullet(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(color, CircleShape)
            .size(6.dp),
    )
}

/**
 * Only the Column gets the caller's modifier, and the dot and dash are centered on each other.
 */
@Composable
fun FuseBulletWithDash(color: Color, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        FuseBullet(color)
        // The dash sits 10 dp below the dot and is 14 dp wide.
        Divider(
            modifier = Modifier
                .padding(top = 10.dp)
                .width(14.dp)
                .height(1.dp),
            thickness = 1.dp,
            color = color,
        )
    }
}
