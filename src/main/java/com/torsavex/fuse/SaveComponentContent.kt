package com.torsavex.fuse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torsavex.fuse.models.SaveModel
import com.torsavex.fuse.models.SaveVariant

/**
 * Shows each SaveVariant twice, inactive then active, so both states of a style sit next to each
 * other.
 */
@Composable
fun SaveComponentContent() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        FuseSaveComponent(
            SaveModel(
                isActive = false,
                actionText = SaveVariant.Text
            )
        )
        FuseSaveComponent(
            SaveModel(
                isActive = true,
                actionText = SaveVariant.Text
            )
        )
        // Icon() and IconBorder() are built with their default arguments, so only those defaults
        // are shown here.
        FuseSaveComponent(
            SaveModel(
                isActive = false,
                actionText = SaveVariant.IconStyle.Icon()
            )
        )
        FuseSaveComponent(
            SaveModel(
                isActive = true,
                actionText = SaveVariant.IconStyle.Icon()
            )
        )
        FuseSaveComponent(
            SaveModel(
                isActive = false,
                actionText = SaveVariant.IconStyle.IconBorder()
            )
        )
        FuseSaveComponent(
            SaveModel(
                isActive = true,
                actionText = SaveVariant.IconStyle.IconBorder()
            )
        )
        FuseSaveComponent(
            SaveModel(
                isActive = false,
                actionText = SaveVariant.Button
            )
        )
        FuseSaveComponent(
            SaveModel(
                isActive = true,
                actionText = SaveVariant.Button
            )
        )
    }
}
