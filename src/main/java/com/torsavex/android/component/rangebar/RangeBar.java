/*
 * Draws a range bar and reports pin changes. Pin state lives in mLeftIndex and mRightIndex. Every
 * change, whether from a setter or a touch, goes through pinsChanged, which redraws and tells the
 * listener. Drawing and touch share one mapping: xOf places index i at i/tickCount of the padded
 * width.
 */
package com.torsavex.android.component.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of ticks from tickStart to tickEnd (one apart) with a left and a right pin. Pins are set
 * and reported by index from tickStart; a pin's value is its tick. Dragging moves the pin nearest
 * to the touch.
 */
public class RangeBar extends View {

    /**
     * Told of every pin change, made in code or by a drag.
     */
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    /**
     * One paint is reused on every draw, and its color is switched between the track and the
     * range.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTickStart = 0;
    private int mTickEnd = 5;
    private int mLeftIndex = 0;
    private int mRightIndex = 5;
    private OnRangeBarChangeListener mListener;

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTickStart() {
        return mTickStart;
    }

    /**
     * Changing the tick range does not move or clamp the pins; it only redraws.
     */
    public void setTickStart(int tickStart) {
        mTickStart = tickStart;
        invalidate();
    }

    public int getTickEnd() {
        return mTickEnd;
    }

    public void setTickEnd(int tickEnd) {
        mTickEnd = tickEnd;
        invalidate();
    }

    public int getLeftIndex() {
        return mLeftIndex;
    }

    public int getRightIndex() {
        return mRightIndex;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        mListener = listener;
    }

    /**
     * The indices are stored as given, with no clamping to the tick range and no left-before-right
     * ordering.
     */
    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        mLeftIndex = leftPinIndex;
        mRightIndex = rightPinIndex;
        pinsChanged();
    }

    /**
     * Moves the seek (right) pin.
     */
    public void setSeekPinByIndex(int pinIndex) {
        mRightIndex = pinIndex;
        pinsChanged();
    }

    private void pinsChanged() {
        invalidate();
        if (mListener != null) {
            // Values are tickStart plus the index. Example: tickStart 20 with indices 1 and 4
            // reports "21" and "24".
            mListener.onRangeChangeListener(this, mLeftIndex, mRightIndex,
                    String.valueOf(mTickStart + mLeftIndex), String.valueOf(mTickStart + mRightIndex));
        }
    }

    /**
     * Counts intervals, not ticks, with a minimum of 1 so xOf and the touch mapping never divide
     * by zero. The defaults 0 to 5 give 5.
     */
    private int tickCount() {
        return Math.max(1, mTickEnd - mTickStart);
    }

    private float xOf(int index) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: a padded width of 500 and 5 intervals put index 2 at paddingLeft + 200.
        return getPaddingLeft() + width * index / tickCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        mPaint.setStrokeWidth(4f);
        mPaint.setColor(Color.LTGRAY);
        // The light track spans every index. The dark segment and the two circles, each with a
        // radius of a quarter of the height, mark the chosen range.
        canvas.drawLine(xOf(0), y, xOf(tickCount()), y, mPaint);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(mLeftIndex), y, xOf(mRightIndex), y, mPaint);
        canvas.drawCircle(xOf(mLeftIndex), y, getHeight() / 4f, mPaint);
        canvas.drawCircle(xOf(mRightIndex), y, getHeight() / 4f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or unmeasured bar leaves the touch for other views.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Picks the tick nearest the touch. With width 500 and 5 intervals, x = paddingLeft + 230
        // gives 2.3, which rounds to 2. The next line clamps it to 0..tickCount.
        int index = Math.round((event.getX() - getPaddingLeft()) * tickCount() / width);
        index = Math.max(0, Math.min(tickCount(), index));
        // DOWN moves nothing, but it is still consumed by the return below, so the MOVE and UP
        // events come to this view.
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            // Ties go to the right pin, so pins sharing an index always move the right one. When
            // left starts at or below right, a touch cannot push the left pin past the right.
            if (Math.abs(index - mLeftIndex) < Math.abs(index - mRightIndex)) {
                mLeftIndex = index;
            } else {
                mRightIndex = index;
            }
            pinsChanged();
        }
        return true;
    }
}
