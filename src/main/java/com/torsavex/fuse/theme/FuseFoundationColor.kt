package com.torsavex.fuse.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Swatches pairing each named color with the same color looked up by key
val fuseFoundationColorLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row puts a property swatch beside a lookup by string key, so two different colors
        // in one row mean the key and the property no longer match.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.getFuseColors().mint10))
            // Keys are snake_case with an underscore before the shade number, so mint10 is looked
            // up as "mint_10".
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.getFuseColors()["mint_10"]))
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.getFuseColors().rose80))
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.getFuseColors()["rose_80"]))
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // primary has no shade, so its key is exactly the property name.
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.getFuseColors().primary))
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.getFuseColors()["primary"]))
        }

    }
}
