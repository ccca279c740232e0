/*
 * Wraps a profile call-to-action row view and holds no bound fields.
 */
package com.torsavex.android.carchemistry

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProfileCTAViewHolder constructor(view: View) : RecyclerView.ViewHolder(view)
