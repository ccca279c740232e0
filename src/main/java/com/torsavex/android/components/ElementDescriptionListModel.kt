package com.torsavex.android.components

import com.torsavex.fuse.DescriptionListModel

/** A form's description list, as the fuse list draws it. */
internal data class ElementDescriptionListModel(
    override val items: List<ElementDescriptionItemModel>
) : DescriptionListModel
