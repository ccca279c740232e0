/*
 * Shows an Adapter's items as direct children of this LinearLayout, each followed by an inflated
 * separator, and rebuilds every child whenever the adapter is replaced, its data set reports a
 * change, or the expanded state toggles. While collapsed, only the first initialViewLimit items
 * appear. observedAdapter records which adapter holds the observer: detaching drops it, and
 * reattaching registers it again.
 */
package com.torsavex.android.components

import android.annotation.TargetApi
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Adapter
import android.widget.LinearLayout
import com.torsavex.android.R

class LinearLayoutAdapterView : LinearLayout {

    var adapter: Adapter? = null
        set(value) {
            // Assigning the same adapter again returns early, so the observer is never registered
            // twice.
            if(field == value) return
            observedAdapter?.unregisterDataSetObserver(dataSetObserver)
            field = value
            value?.registerDataSetObserver(dataSetObserver)
            observedAdapter = value
            loadView()
        }

    var isExpanded = false
        private set

    /**
     * Changing this does not rebuild the children; the new limit applies at the next loadView.
     */
    var initialViewLimit = 4

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            loadView()
        }
    }

    private var observedAdapter: Adapter? = null

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    internal fun loadView() {

        removeAllViews()
        if(adapter == null) return

        val viewCount = if(isExpanded) {
            adapter!!.count
        } else {
            // Example: 10 items with a limit of 4 shows 4 items, which is 8 children counting
            // separators.
            Math.min(adapter!!.count, initialViewLimit)
        }

        for (index in 0 until viewCount) {
            // A null convertView means every item view is created fresh on each rebuild.
            val view = adapter!!.getView(index, null, this)
            // A null view is skipped, and so is its separator.
            if(view != null) {
                addView(view)
                addView(LayoutInflater.from(context).inflate(R.layout.line_separator, null))
            }
        }

        requestLayout()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observedAdapter is null here after a detach, so the observer is registered again and the
        // children are rebuilt to catch changes made while detached.
        if(observedAdapter == null && adapter != null) {
            adapter?.registerDataSetObserver(dataSetObserver)
            observedAdapter = adapter
            loadView()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observedAdapter?.unregisterDataSetObserver(dataSetObserver)
        observedAdapter = null
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        loadView()
    }

}
