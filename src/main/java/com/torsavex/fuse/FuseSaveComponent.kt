/*
 * Renders a save toggle whose label and icon follow model.isSaved, in one of four shapes chosen by
 * model.variant. The Text and Button variants both go to FuseButtonComponent and differ only in
 * button style. The two icon variants draw FuseIcon inside an IconButton, and the bordered one
 * first wraps it in a padded circular surface. Every shape sends taps to the same onClick and uses
 * the label as the icon's accessibility description.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.models.SaveModel
import com.torsavex.fuse.models.SaveVariant

@Composable
fun FuseSaveComponent(
    model: SaveModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // One string is both the visible button text and the icon description below, so both always
    // match isSaved.
    val savedText = stringResource(if (model.isSaved) R.string.saved else R.string.save)
    // A filled heart when saved and an outlined heart otherwise; every variant gets this icon
    // name.
    val iconId = if (model.isSaved) "heart" else "heart-outline"
    val contentDescription = savedText
    
    // The outer match separates text-style variants from icon-style ones, and IconStyle is matched
    // again below to reach its two subtypes.
    when (val variant = model.variant) {
        is SaveVariant.Text -> {
            FuseButtonComponent(
                text = savedText,
                style = ButtonStyle.Text,
                startIcon = iconId,
                onClick = onClick,
                modifier = modifier
            )
        }
        is SaveVariant.Button -> {
            FuseButtonComponent(
                text = savedText,
                style = ButtonStyle.PrimaryFilled,
                startIcon = iconId,
                onClick = onClick,
                modifier = modifier
            )
        }
        is SaveVariant.IconStyle -> {
            when (variant) {
                is SaveVariant.IconStyle.Icon -> {
                    // Here the caller's modifier goes straight onto the IconButton, unlike the
                    // bordered branch, which chains it inside the circle.
                    IconButton(
                        onClick = onClick,
                        modifier = modifier
                    ) {
                        IconContent(variant, iconId, contentDescription)
                    }
                }
                is SaveVariant.IconStyle.IconBorder -> {
                    val borderColor = MaterialTheme.colorScheme.outlineVariant
                    // The bordered container is 12dp larger than the icon
                    val containerSize = variant.size + 12.dp
                    // Modifier order sets the geometry: the padding sits outside the fixed size,
                    // so a 24dp icon gives a 36dp circle in a 44dp footprint. Border, clip and
                    // background then paint that circle, and the caller's modifier is applied
                    // last, inside it.
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(containerSize)
                            .border(
                                width = 1.dp,
                                color = borderColor,
                                shape = CircleShape
                            )
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surface)
                            .then(modifier),
                        contentAlignment = Alignment.Center
                    ) {
                        IconButton(
                            onClick = onClick,
                        ) {
                            IconBorderContent(variant, iconId, contentDescription)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun IconContent(
    variant: SaveVariant,
    iconId: String,
    contentDescription: String
) {
    // The cast holds only because the Icon branch is the sole caller; any other variant would
    // throw ClassCastException.
    val iconSize = (variant as SaveVariant.IconStyle.Icon).size
    FuseIcon(
        name = iconId,
        modifier = Modifier.size(iconSize),
        contentDescription = contentDescription
    )
}

@Composable
private fun IconBorderContent(
    variant: SaveVariant,
    iconId: String,
    contentDescription: String
) {
    // The same cast rule as IconContent applies, here for the IconBorder branch.
    val iconSize = (variant as SaveVariant.IconStyle.IconBorder).size
    FuseIcon(
        name = iconId,
        modifier = Modifier.size(iconSize),
        contentDescription = contentDescription
    )
}
