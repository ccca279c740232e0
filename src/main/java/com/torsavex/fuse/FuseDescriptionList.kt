/*
 * Renders a description list as a full-width column that puts 12dp between items.
 * FuseDescriptionList only walks the model's items and hands each one to FuseDescriptionItem,
 * which draws the label and then the values beneath it with 4dp gaps.
 */
package com.torsavex.fuse

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsavex.fuse.theme.FuseColor

@Composable
fun FuseDescriptionList(
    descriptionListModel: DescriptionListModel,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        descriptionListModel.items.forEach {
            FuseDescriptionItem(it)
        }
    }
}

@Composable
fun FuseDescriptionItem(
    descriptionItemModel: DescriptionItemModel,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = descriptionItemModel.label,
            color = if (isSystemInDarkTheme()) FuseColor.labelDark else FuseColor.labelLight,
            style = MaterialTheme.typography.labelMedium,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            descriptionItemModel.values.forEach {
                Text(
                    text = it.toString(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
