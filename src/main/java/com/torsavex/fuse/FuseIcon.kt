package com.torsavex.fuse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Draws the Fuse icon with the kebab-case key [name] (see [FuseIconName]) from the drawable of the
 * same name with underscores, tinted with [tint] or else the content colour; a key with no drawable leaves an empty icon-sized space.
 */
@Composable
fun FuseIcon(
    name: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color? = null,
) {
    val context = LocalContext.current
    val id = remember(name) { context.resources.getIdentifier(name.replace('-', '_'), "drawable", context.packageName) }
    if (id != 0) Icon(painterResource(id), contentDescription, modifier, tint ?: LocalContentColor.current) else Box(modifier.size(24.dp))
}

@Composable
fun FuseIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector, contentDescription, modifier, tint)
}
