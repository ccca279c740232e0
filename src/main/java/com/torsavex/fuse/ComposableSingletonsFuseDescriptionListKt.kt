/*
 * Feeds a description list preview through local sample classes that implement the list model and
 * item model interfaces.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** Preview content and sample models for the description list. */
object ComposableSingletonsFuseDescriptionListKt {
    /**
     * Builds two items, each a label with two values; for example, "From" maps to a name and an
     * email address.
     */
    val descriptionListPreview: @Composable BoxScope.() -> Unit = {
        val data =
            SampleDescriptionList(
                listOf(
                    SampleDescriptionItem("From", listOf("Jane Sample", "jsample@mail.example")),
                    SampleDescriptionItem("Item 2", listOf("Value 2A", "Value 2B"))
                )
            )
        FuseDescriptionList(data)
    }

    class SampleDescriptionList(override val items: List<DescriptionItemModel>) : DescriptionListModel

    class SampleDescriptionItem(override val label: String, override val values: List<String>) :
        DescriptionItemModel
}
