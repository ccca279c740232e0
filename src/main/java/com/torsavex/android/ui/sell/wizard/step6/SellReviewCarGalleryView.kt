/*
 * Custom layout that pairs a full-size image pager with a thumbnail strip and a position counter.
 * setImages builds both adapters from one URL list. Tapping a thumbnail moves the pager, and the
 * pager's page-change callback then updates the counter, scrolls the strip and highlights the
 * thumbnail, so both stay in sync through the pager. The callback is registered only while the
 * view is attached.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PagerRecyclerBinding

class SellReviewCarGalleryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: PagerRecyclerBinding =
        PagerRecyclerBinding.inflateAndAttach(LayoutInflater.from(context), this, true)

    // ------------------------------------------------------------------------
    // Listeners
    // ------------------------------------------------------------------------

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateCounter(position)
            val count = binding.recyclerView.adapter?.itemCount ?: 0
            // The check uses the strip's own item count, so a page index outside the thumbnails is
            // never scrolled to.
            if (position in 0 until count) {
                binding.recyclerView.smoothScrollToPosition(position)
                (binding.recyclerView.adapter as? ImageStripAdapter)
                    ?.selectPosition(position)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    private fun scrollToImage(position: Int) {
        val count = binding.pager.adapter?.itemCount ?: 0
        if (position in 0 until count) {
            // A valid tap animates the pager, which fires onPageSelected. Out-of-range taps are
            // ignored.
            binding.pager.setCurrentItem(position, true)
        }
    }


    private fun updateCounter(position: Int) {
        val count = binding.pager.adapter?.itemCount ?: 0
        // Shows a 1-based position, so page 0 of 4 images reads 1/4.
        binding.titleView.text = "${position + 1}/$count"
    }


    fun setImages(imageUrls: List<String>) {
        // An empty list hides the view and leaves the previous adapters in place.
        if (imageUrls.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        binding.pager.adapter = ImageAdapter(imageUrls)
        // The current page is read after the new adapter is set, so the counter and the first
        // thumbnail highlight both start from it.
        val current = binding.pager.currentItem
        updateCounter(current)

        val thumbAdapter = ImageStripAdapter(
            context = context,
            images = imageUrls,
            initialSelectedPosition = current,
            clickListener = { position -> scrollToImage(position) }
        )
        binding.recyclerView.adapter = thumbAdapter
    }
}
