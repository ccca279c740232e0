/*
 * Draws a section index bar over an AlphabetScrollRecyclerView and handles touches on it. The host
 * forwards onSizeChanged (which builds the bar rectangle), setAdapter (which reads the sections),
 * draw and onTouchEvent. Until both size and sections are known, nothing is drawn and touches are
 * ignored. A touch on the bar maps its y to a section and scrolls the list to the position the
 * indexer gives for it. It also marks that section for the highlight and the centered preview.
 * Setters change one setting and redraw. The margin and width setters also rebuild the rectangle.
 */
package com.torsavex.android.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The index bar that AlphabetScrollRecyclerView draws over its list: the adapter's sections (a SectionIndexer) in a
 * rounded bar along the right edge; touching or dragging over a section scrolls the list to it and, while touched,
 * shows the section's letter in a preview box in the middle of the list. Its sizes start from the view's fields.
 */
class IndexScrollSection(context: Context, private val recyclerView: AlphabetScrollRecyclerView) {
    /**
     * Converts the dp sizes read below into pixels.
     */
    private val density = context.resources.displayMetrics.density
    /**
     * Used for text sizes, which also follow the user's font scale.
     */
    private val scaledDensity = context.resources.displayMetrics.scaledDensity
    private var indexTextSize = recyclerView.setIndexTextSize
    private var indexbarWidth = recyclerView.mIndexbarWidth * density
    private var indexbarMargin = recyclerView.mIndexbarMargin * density
    private var previewPadding = recyclerView.mPreviewPadding * density
    private var cornerRadius = recyclerView.mIndexBarCornerRadius * density
    /**
     * A fraction from 0 to 1 that draw turns into the bar's alpha.
     */
    private var transparentValue = recyclerView.mIndexBarTransparentValue
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, both here and
     * in the color setters.
     */
    private var barColor = Color.parseColor(recyclerView.mIndexbarBackgroudColor)
    private var textColor = Color.parseColor(recyclerView.mIndexbarTextColor)
    private var highlightTextColor = Color.parseColor(recyclerView.mIndexbarHighLateTextColor)
    private var typeface: Typeface? = null
    private var barVisible = true
    private var previewVisible = true
    private var highlightVisible = false
    private var listWidth = 0
    private var listHeight = 0
    private var indexbarRect: RectF? = null
    private var indexer: SectionIndexer? = null
    private var sections: Array<*>? = null
    /**
     * -1 means no section has been chosen since the last setAdapter.
     */
    private var currentSection = -1
    /**
     * True while a touch that began on the bar is still going. Only then do MOVE and UP belong to
     * the bar.
     */
    private var indexing = false
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val previewPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; alpha = 96 }
    private val previewTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 50 * scaledDensity }

    fun draw(canvas: Canvas) {
        val rect = indexbarRect ?: return
        val sections = sections?.takeIf { it.isNotEmpty() } ?: return
        if (!barVisible) return
        barPaint.color = barColor
        // Example: transparentValue 0.5 gives 255 * 0.5 = 127.5, which truncates to alpha 127.
        barPaint.alpha = (255 * transparentValue).toInt()
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, barPaint)
        textPaint.textSize = indexTextSize * scaledDensity
        textPaint.typeface = typeface
        // Each section gets an equal slice of the bar minus its top and bottom margins. Example: a
        // bar height of 520 px, a margin of 10 px and 25 sections give slices of 20 px.
        val sectionHeight = (rect.height() - 2 * indexbarMargin) / sections.size
        // Centers the text's line height inside its slice; subtracting ascent below moves from the
        // slice top to the baseline.
        val paddingTop = (sectionHeight - (textPaint.descent() - textPaint.ascent())) / 2
        sections.forEachIndexed { i, section ->
            textPaint.color = if (highlightVisible && i == currentSection) highlightTextColor else textColor
            val text = section.toString()
            // Centers the label horizontally within the bar's width.
            val left = (indexbarWidth - textPaint.measureText(text)) / 2
            canvas.drawText(text, rect.left + left, rect.top + indexbarMargin + sectionHeight * i + paddingTop - textPaint.ascent(), textPaint)
        }
        // The preview appears only during an active touch and only for a valid section index.
        if (previewVisible && indexing && currentSection in sections.indices) {
            previewTextPaint.typeface = typeface
            val text = sections[currentSection].toString()
            // The preview is a square: the text's line height plus the padding on both sides.
            val size = 2 * previewPadding + previewTextPaint.descent() - previewTextPaint.ascent()
            // Centers the square in the list, using the size given by onSizeChanged.
            val preview = RectF((listWidth - size) / 2, (listHeight - size) / 2, (listWidth + size) / 2, (listHeight + size) / 2)
            canvas.drawRoundRect(preview, 5 * density, 5 * density, previewPaint)
            canvas.drawText(text, preview.left + (size - previewTextPaint.measureText(text)) / 2,
                preview.top + previewPadding - previewTextPaint.ascent(), previewTextPaint)
        }
    }

    /**
     * Checks only the left edge and the vertical span, so x to the right of the bar, in the
     * margin, still counts as a hit.
     */
    fun contains(x: Float, y: Float): Boolean = indexbarRect?.let { x >= it.left && y >= it.top && y <= it.bottom } ?: false

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A down outside the bar returns false and is left to the list.
            MotionEvent.ACTION_DOWN -> if (contains(event.x, event.y)) {
                indexing = true
                scrollToSection(event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> if (indexing) {
                // Moves that leave the bar are still consumed but do not scroll, so the last
                // section stays chosen.
                if (contains(event.x, event.y)) scrollToSection(event.y)
                return true
            }
            // Ends indexing and redraws so the preview disappears. The highlight stays on
            // currentSection.
            MotionEvent.ACTION_UP -> if (indexing) {
                indexing = false
                recyclerView.invalidate()
                return true
            }
        }
        return false
    }

    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        listWidth = w
        listHeight = h
        // The bar runs along the right edge, inset by indexbarMargin from the right, top and
        // bottom.
        indexbarRect = RectF(w - indexbarMargin - indexbarWidth, indexbarMargin, w - indexbarMargin, h - indexbarMargin)
    }

    /** Reads the adapter's sections when it is a SectionIndexer; any other adapter, or none, shows no bar. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        indexer = adapter as? SectionIndexer
        // Sections are read only here. The bar shows a change in the adapter's sections only after
        // setAdapter is called again.
        sections = indexer?.sections
        currentSection = -1
    }

    private fun scrollToSection(y: Float) {
        val rect = indexbarRect ?: return
        val sections = sections?.takeIf { it.isNotEmpty() } ?: return
        // Maps y to a slice. Example: with rect.top 10, a margin of 10 and slices of 20, y = 75
        // gives (75 - 10 - 10) / 20 = 2.75, which truncates to 2.
        val section = ((y - rect.top - indexbarMargin) / ((rect.height() - 2 * indexbarMargin) / sections.size)).toInt()
        // Clamping makes touches in the margins or beyond pick the first or last section.
        currentSection = section.coerceIn(0, sections.size - 1)
        // A LinearLayoutManager puts the section's row at the top with offset 0. Other layout
        // managers fall back to scrollToPosition.
        val position = indexer?.getPositionForSection(currentSection) ?: return
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: recyclerView.scrollToPosition(position)
        // Redraws so the highlight and preview follow the new section.
        recyclerView.invalidate()
    }

    fun setIndexBarColor(color: String) { barColor = Color.parseColor(color); recyclerView.invalidate() }

    fun setIndexBarCornerRadius(indexBarCornerRadius: Int) { cornerRadius = indexBarCornerRadius * density; recyclerView.invalidate() }

    fun setIndexBarHighLateTextVisibility(visibility: Boolean) { highlightVisible = visibility; recyclerView.invalidate() }

    fun setIndexBarTextColor(textColor: String) { this.textColor = Color.parseColor(textColor); recyclerView.invalidate() }

    fun setIndexBarTransparentValue(indexBarTransparentValue: Float) { transparentValue = indexBarTransparentValue; recyclerView.invalidate() }

    fun setIndexBarVisibility(visibility: Boolean) { barVisible = visibility; recyclerView.invalidate() }

    fun setIndexTextSize(indexTextSize: Int) { this.indexTextSize = indexTextSize; recyclerView.invalidate() }

    fun setIndexBarHighLateTextColor(textColor: String) { highlightTextColor = Color.parseColor(textColor); recyclerView.invalidate() }

    /**
     * Margin and width shape the bar, so the rectangle is rebuilt from the last known size.
     */
    fun setIndexbarMargin(indexbarMargin: Float) { this.indexbarMargin = indexbarMargin * density; onSizeChanged(listWidth, listHeight, listWidth, listHeight) }

    fun setIndexbarWidth(indexbarWidth: Float) { this.indexbarWidth = indexbarWidth * density; onSizeChanged(listWidth, listHeight, listWidth, listHeight) }

    /**
     * Does not redraw: the new padding appears on the next draw.
     */
    fun setPreviewPadding(previewPadding: Int) { this.previewPadding = previewPadding * density }

    /**
     * Does not redraw: the change appears on the next draw.
     */
    fun setPreviewVisibility(previewVisibility: Boolean) { previewVisible = previewVisibility }

    fun setTypeface(typeFace: Typeface) { typeface = typeFace; recyclerView.invalidate() }
}
