/*
 * Finds the subviews of one vehicle row once, when the holder is built, so binding does not call
 * findViewById again. Each id must exist in the inflated layout, or building the holder throws.
 */
package com.torsavex.android.carchemistry

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R

class VehicleViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.vehicle_title)
    var price: TextView = itemView.findViewById(R.id.price)
    var miles: TextView = itemView.findViewById(R.id.miles_or_msrp)
    var distance: TextView = itemView.findViewById(R.id.distance)
    var carImage: ImageView = itemView.findViewById(R.id.image)
    var favorite: ImageView = itemView.findViewById(R.id.favorite)
    var priceBadge: ImageView = itemView.findViewById(R.id.price_badge)
}
