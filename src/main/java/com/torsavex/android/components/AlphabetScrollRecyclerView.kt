/*
 * Wraps a RecyclerView with an IndexScrollSection that it draws over the list and feeds with the
 * view size, the adapter and touch events. A set of setters forwards configuration straight to
 * that section. Construction creates the section and reads optional XML attributes into the public
 * fields, keeping each field's default when its attribute is absent. A touch is claimed when it
 * lands inside the section while touch handling is enabled. Each event goes to the section first,
 * then to a lazily built gesture detector, and finally to normal RecyclerView handling. Hiding the
 * index bar also turns this touch handling off.
 */
package com.torsavex.android.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.R

class AlphabetScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Created in init with the application context, so it is non-null after construction; the
     * null-safe calls only satisfy the nullable type.
     */
    private var mScroller: IndexScrollSection? = null
    private var mGestureDetector: GestureDetector? = null
    /**
     * Gates both touch paths, and only setIndexBarVisibility changes it, so a hidden index bar
     * stops capturing touches.
     */
    private var mEnabled: Boolean = true
    /**
     * Each default below is passed as the fallback when the typed array is read, so it survives
     * whenever the matching XML attribute is missing.
     */
    var setIndexTextSize: Int = 12
    var mIndexbarWidth: Float = 20f
    var mIndexbarMargin: Float = 5f
    var mPreviewPadding: Int = 5
    var mIndexBarCornerRadius: Int = 10
    var mIndexBarTransparentValue: Float = 0.6f
    /**
     * Colors are kept as strings and are overwritten only when the attribute yields a non-null
     * string.
     */
    var mIndexbarBackgroudColor: String = "#FFFFFF"
    var mIndexbarTextColor: String = "#000000"
    var mIndexbarHighLateTextColor: String = "#000000"

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the fields; otherwise the fallbacks read in init would not yet hold their
     * defaults.
     */
    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mScroller = IndexScrollSection(context.applicationContext, this)
        attrs?.let {
            // When attrs is null, as for a view built in code, nothing is read and every field
            // keeps its default.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexFastScrollRecyclerView, 0, 0)
            typedArray?.let {
                try {
                    setIndexTextSize = typedArray.getInt(
                        R.styleable.IndexFastScrollRecyclerView_indexTextSize,
                        setIndexTextSize
                    )
                    mIndexbarWidth = typedArray.getFloat(
                        R.styleable.IndexFastScrollRecyclerView_indexbarWidth,
                        mIndexbarWidth
                    )
                    mIndexbarMargin = typedArray.getFloat(
                        R.styleable.IndexFastScrollRecyclerView_indexbarMargin,
                        mIndexbarMargin
                    )
                    mPreviewPadding = typedArray.getInt(
                        R.styleable.IndexFastScrollRecyclerView_previewPadding,
                        mPreviewPadding
                    )
                    mIndexBarCornerRadius = typedArray.getInt(
                        R.styleable.IndexFastScrollRecyclerView_indexBarCornerRadius,
                        mIndexBarCornerRadius
                    )
                    mIndexBarTransparentValue = typedArray.getFloat(
                        R.styleable.IndexFastScrollRecyclerView_indexBarTransparentValue,
                        mIndexBarTransparentValue
                    )
                    if (typedArray.getString(R.styleable.IndexFastScrollRecyclerView_indexBarColor) != null)
                        mIndexbarBackgroudColor = typedArray.getString(R.styleable.IndexFastScrollRecyclerView_indexBarColor).toString()
                    if (typedArray.getString(R.styleable.IndexFastScrollRecyclerView_indexBarTextColor) != null)
                        mIndexbarTextColor = typedArray.getString(R.styleable.IndexFastScrollRecyclerView_indexBarTextColor).toString()
                    if (typedArray.getString(R.styleable.IndexFastScrollRecyclerView_indexBarHighlightTextColor) != null)
                        mIndexbarHighLateTextColor = typedArray.getString(R.styleable.IndexFastScrollRecyclerView_indexBarHighlightTextColor).toString()
                } finally {
                    // Recycled in finally so the typed array is returned even if one of the reads
                    // throws.
                    typedArray.recycle()
                }
            }
        }
    }

    /**
     * draw the scroller
     * @param canvas
     */
    override fun draw(canvas: Canvas) {
        // The list is drawn first so the index section paints on top of its items.
        super.draw(canvas)
        mScroller?.draw(canvas)
    }

    /**
     * To identify the touch on the indexbar
     * @param event
     * @return
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (mEnabled) {
            // Returning true takes the gesture away from the child views, so the rest of the
            // gesture arrives in onTouchEvent, where the section sees it first.
            if (mScroller?.contains(event.x, event.y) == true) {
                return true
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Forwarded after the superclass so the section can lay itself out against the new view
        // size.
        mScroller?.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mEnabled) {
            // If the section consumes the event, RecyclerView never receives it, so the list does
            // not scroll while the index bar is being dragged.
            if (mScroller?.onTouchEvent(event) == true) {
                return true
            }
            // Built once, on the first event that the section does not consume.
            if (mGestureDetector == null) {
                mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onFling(
                        e1: MotionEvent,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        return super.onFling(e1, e2, velocityX, velocityY)
                    }
                })
            }
            mGestureDetector?.onTouchEvent(event)
        }
        // Reached for every event the section did not consume, and for all events while disabled,
        // so normal list scrolling keeps working.
        return super.onTouchEvent(event)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // The section gets the same adapter right after RecyclerView has taken it.
        mScroller?.setAdapter(adapter)
    }

    /**
     * @param color : The indexbar background color
     */
    fun setIndexBarColor(color: String) {
        mScroller?.setIndexBarColor(color)
    }

    /**
     * @param indexBarCornerRadius : The indexbar background desired corner radius
     */
    fun setIndexBarCornerRadius(indexBarCornerRadius: Int) {
        mScroller?.setIndexBarCornerRadius(indexBarCornerRadius)
    }

    /**
     * @param visibility : The indexbar highlited text visible screen
     */
    fun setIndexBarHighLateTextVisibility(visibility: Boolean) {
        mScroller?.setIndexBarHighLateTextVisibility(visibility)
    }

    /**
     * @param textColor : The indexbar text color
     */
    fun setIndexBarTextColor(textColor: String) {
        mScroller?.setIndexBarTextColor(textColor)
    }

    /**
     * @param indexBarTransparentValue : The desiered transparent
     * 					value for indexbar, default is 0.6
     */
    fun setIndexBarTransparentValue(indexBarTransparentValue: Float) {
        mScroller?.setIndexBarTransparentValue(indexBarTransparentValue)
    }

    /**
     * @param visibility : Show or hide the section letters
     */
    fun setIndexBarVisibility(visibility: Boolean) {
        mScroller?.setIndexBarVisibility(visibility)
        // Keeps touch handling in step with visibility, so a hidden bar neither intercepts nor
        // consumes touches.
        mEnabled = visibility
    }

    /**
     * @param indexTextSize : The index text size
     */
    fun setIndexTextSize(indexTextSize: Int) {
        mScroller?.setIndexTextSize(indexTextSize)
    }

    /**
     * @param textColor : The indexbar Highlated text color
     */
    fun setIndexbarHighLateTextColor(textColor: String) {
        mScroller?.setIndexBarHighLateTextColor(textColor)
    }

    /**
     * @param indexbarMargin : The margin around the indexbar background
     */
    fun setIndexbarMargin(indexbarMargin: Float) {
        mScroller?.setIndexbarMargin(indexbarMargin)
    }

    /**
     * @param indexbarWidth : The indexbar background width
     */
    fun setIndexbarWidth(indexbarWidth: Float) {
        mScroller?.setIndexbarWidth(indexbarWidth)
    }

    /**
     * @param previewPadding : The padding of the section preview
     */
    fun setPreviewPadding(previewPadding: Int) {
        mScroller?.setPreviewPadding(previewPadding)
    }

    /**
     * @param previewVisibility : Show or hide the section preview
     */
    fun setPreviewVisibility(previewVisibility: Boolean) {
        mScroller?.setPreviewVisibility(previewVisibility)
    }

    /**
     * @param typeFace : The preview and indexbar
     * 			typeface
     */
    fun setTypeface(typeFace: Typeface) {
        mScroller?.setTypeface(typeFace)
    }
}
