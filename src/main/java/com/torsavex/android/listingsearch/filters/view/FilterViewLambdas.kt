/*
 * Holds two composable lambdas as fields of a singleton, so each is created once and can be
 * reused. One draws an icon with a localised content description; the other is a fixed 100 dp
 * spacer usable as a lazy-list item.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torsavex.android.StringResources

object FilterViewLambdas {
    val IconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = B.a_2.a(y.c_2.a_2.a),
            contentDescription = stringResource(StringResources.iconContentDescription)
        )
    }

    val ItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(100.dp))
    }
}
