/*
 * Draws an underlined text link in the theme's primary color, with an optional icon before or
 * after the label. Both icons are drawable resource ids loaded through painterResource. The button
 * has no horizontal padding, so its content starts at the button's edge.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

@Composable
public fun FuseLink(
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    onClick: () -> Unit = {}
) = TextButton(
    onClick = onClick,
    modifier = modifier,
    colors = ButtonDefaults.textButtonColors(
        contentColor = MaterialTheme.colorScheme.primary
    ),
    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp)
) {
    // When leadingIcon is null, neither the icon nor its spacer is drawn; otherwise a decorative
    // 16dp icon sits 2dp before the label.
    leadingIcon?.let { icon ->
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.size(2.dp))
    }
    // The label merges an underline into the theme's labelLarge style.
    Text(
        text = label,
        style = MaterialTheme.typography.labelLarge.merge(
            TextStyle(
                textDecoration = TextDecoration.Underline,
            )
        ),
    )
    // Mirrors the leading icon: a 2dp gap, then a decorative 16dp icon, drawn only when
    // trailingIcon is set.
    trailingIcon?.let { icon ->
        Spacer(modifier = Modifier.size(2.dp))
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp))
    }
}
