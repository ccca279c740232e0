/*
 * Renders a fixed preview of FuseSaveComponent as a top-aligned, horizontally centred column of
 * eight instances. Each of four SaveVariant choices appears twice in a row, first with isSaved
 * false and then with isSaved true. This lets the two states of a variant be compared directly.
 * The variants appear in the order Text, Icon, IconBorder, Button.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torsavex.fuse.models.SaveModel
import com.torsavex.fuse.models.SaveVariant

@Composable
fun SaveComponentContent() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        FuseSaveComponent(
            SaveModel(
                isSaved = false,
                variant = SaveVariant.Text
            )
        )
        FuseSaveComponent(
            SaveModel(
                isSaved = true,
                variant = SaveVariant.Text
            )
        )
        // Icon and IconBorder are nested under IconStyle and are constructed with their default
        // arguments, unlike Text and Button, which are passed without a constructor call.
        FuseSaveComponent(
            SaveModel(
                isSaved = false,
                variant = SaveVariant.IconStyle.Icon()
            )
        )
        FuseSaveComponent(
            SaveModel(
                isSaved = true,
                variant = SaveVariant.IconStyle.Icon()
            )
        )
        FuseSaveComponent(
            SaveModel(
                isSaved = false,
                variant = SaveVariant.IconStyle.IconBorder()
            )
        )
        FuseSaveComponent(
            SaveModel(
                isSaved = true,
                variant = SaveVariant.IconStyle.IconBorder()
            )
        )
        // The Button pair closes the column, matching the unsaved-then-saved pattern used above.
        FuseSaveComponent(
            SaveModel(
                isSaved = false,
                variant = SaveVariant.Button
            )
        )
        FuseSaveComponent(
            SaveModel(
                isSaved = true,
                variant = SaveVariant.Button
            )
        )
    }
}
