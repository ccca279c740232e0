/*
 * Caches a list row's child views, found once, so the adapter skips repeated lookups.
 */
package com.torsavex.android.salespersonconnect

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

class ViewHolder {
    /**
     * Row index, 0 meaning no preference; clicking the row selects it.
     */
    var position: Int? = null
    var selector: CheckBox? = null
    var name: TextView? = null
    var title: TextView? = null
    var image: ImageView? = null
    var certificationIcon: ImageView? = null
    var rating: RatingBar? = null
    var ratingSummary: TextView? = null
}
