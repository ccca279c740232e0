/*
 * Holds two composable lambdas as fields of one shared object, so callers reuse the same instances
 * instead of creating new ones each time.
 */
package com.torsavex.android.listingsearch.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torsavex.android.AppResources
import com.torsavex.fuse.FuseListRow

object ComposableSingletonsSRPScreenKt {

    /**
     * Because this is a var, reassigning it changes the text for every caller that reads it
     * afterwards.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Text(text = "Unable to load more results")
    }

    /**
     * Runs inside a lazy list item and takes its row label from a string resource.
     */
    @JvmField
    var lambda2: @Composable LazyItemScope.() -> Unit = {
        FuseListRow(stringResource(id = AppResources.string.srp_list_row_label))
    }
}
