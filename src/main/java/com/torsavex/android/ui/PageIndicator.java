/*
 * Draws a row of dots, one for each page of a ViewPager, then paints the current page's dot over
 * its slot with a second paint. setViewPager must be given a pager that already has an adapter. It
 * registers this view as the pager's page-change listener, and the callbacks update currentPage,
 * redraw, and forward each event to an optional pass-through listener. Dot radius and spacing are
 * recomputed from the view width on every draw, while measuring uses whatever radius was last
 * stored.
 */
package com.torsavex.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;

import com.torsavex.android.R;

public class PageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Base sizes in pixels for a 1080 px wide view; drawSimple scales both linearly with the
     * actual width.
     */
    public final float defaultRadius = 12;
    public final float defaultPaddingBetween = 30;
    public float mRadius;
    public float paddingBetween;

    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener passThroughListener;
    public int currentPage;

    public final Paint mPaintUnselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mPaintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator);
        try {
            final int defaultSelectedColor = ContextCompat.getColor(context, R.color.shade_33);
            final int defaultUnselectedColor = ContextCompat.getColor(context, R.color.shade_BF);

            final int selectedColor = a.getColor(R.styleable.PageIndicator_selectedColor, defaultSelectedColor);
            final int unselectedColor = a.getColor(R.styleable.PageIndicator_unselectedColor, defaultUnselectedColor);
            // Styles are stored as ordinals into Paint.Style.values(), so attribute values 0, 1
            // and 2 mean FILL, STROKE and FILL_AND_STROKE, with FILL as the default.
            final int selectedStyle = a.getInt(R.styleable.PageIndicator_selectedStyle, Paint.Style.FILL.ordinal());
            final int unselectedStyle = a.getInt(R.styleable.PageIndicator_unselectedStyle, Paint.Style.FILL.ordinal());

            mPaintUnselected.setColor(unselectedColor);
            mPaintUnselected.setStyle(Paint.Style.values()[unselectedStyle]);

            mPaintSelected.setColor(selectedColor);
            mPaintSelected.setStyle(Paint.Style.values()[selectedStyle]);
        } finally {
            a.recycle();
        }

        // A 1 px stroke only matters when the unselected style draws an outline; the selected
        // paint's stroke width is not set here.
        mPaintUnselected.setStrokeWidth(1);

        // The radius stays 12 until the first draw rescales it, and the measure methods read
        // mRadius, so the first measure pass always uses 12 px.
        mRadius = defaultRadius;
    }

    private void drawSimple(final Canvas canvas, final int count) {
        // Sizes scale with the view width relative to a 1080px reference width
        mRadius = (getWidth() / 1080f) * defaultRadius;
        // For a 540 px wide view the factor is 0.5, giving radius 6 and gap 15, so each dot slot
        // is 2*6+15 = 27 px wide.
        paddingBetween = (getWidth() / 1080f) * defaultPaddingBetween;
        final float circleWidth = 2 * mRadius + paddingBetween;

        final float halfYStart = getPaddingTop() + mRadius;

        final int paddedHorizontalStart = getPaddingLeft();
        // This works out to the width minus the right padding, so end minus start is the content
        // width.
        final int paddedHorizontalEnd = paddedHorizontalStart + getWidth() - getPaddingLeft() - getPaddingRight();

        final float circleSquare = circleWidth * count;
        // Centres the run of slots in the content width, adding back half a gap because the last
        // slot's trailing gap is empty. E.g. width 540, no padding, 3 dots: the slots total 81,
        // centerStart = 270 - 40.5 + 7.5 = 237, and the dots sit at 243, 270 and 297.
        final float centerStart = (paddedHorizontalEnd - paddedHorizontalStart) / 2f - circleSquare / 2f + paddingBetween / 2;
        final float startWidth = paddedHorizontalStart + mRadius + centerStart;

        //draw all
        for (int index = 0; index < count; index++) {
            final float cx = startWidth + index * circleWidth;
            canvas.drawCircle(cx, halfYStart, mRadius, mPaintUnselected);
        }

        // Drawn after the loop, so the selected dot covers the unselected dot in the current
        // page's slot.
        final float selectedCx = startWidth + currentPage * circleWidth;
        canvas.drawCircle(selectedCx, halfYStart, mRadius, mPaintSelected);
    }

    /**
     * Under EXACTLY the parent's size wins; otherwise the height is one dot diameter plus vertical
     * padding plus 1 px, capped at the AT_MOST size.
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result;
        if (mode == MeasureSpec.EXACTLY) {
            result = size;  // the best we can do.
        } else {
            result = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size); // can't be bigger than...
            }
        }
        return result;
    }

    private int measureWidth(int measureSpec) {
        int result;
        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;  // the best we can do.
        } else {
            // Outside EXACTLY mode this needs setViewPager to have run, because it reads the page
            // count from the adapter.
            final int count = viewPager.getAdapter().getCount();
            // Allows count diameters plus count-1 gaps of one radius each, plus padding and 1 px;
            // e.g. 3 pages at radius 12 give 72 + 24 + 1 = 97 px before padding.
            result = (int) (getPaddingLeft() + getPaddingRight() + (count * 2 * mRadius) + (count - 1) * mRadius + 1);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size); // can't be bigger than...
            }
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn in the layout editor, before setViewPager, or while the pager has no
        // adapter or no pages.
        if (isInEditMode() || (viewPager == null)) return;

        if (viewPager.getAdapter() == null) return;

        final int count = viewPager.getAdapter().getCount();
        if (count == 0) return;

        drawSimple(canvas, count);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (passThroughListener != null) {
            passThroughListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        // Only page selection moves the highlight; scroll offsets are forwarded but not drawn, so
        // the dot jumps instead of sliding.
        currentPage = position;
        invalidate();
        if (passThroughListener != null) {
            passThroughListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (passThroughListener != null) {
            passThroughListener.onPageScrollStateChanged(state);
        }

    }

    public void setViewPager(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        // Measuring and drawing read the page count from the adapter, so a pager without one is
        // rejected up front.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        this.viewPager = viewPager;
        // setOnPageChangeListener replaces any listener the pager already had, which is why a
        // second listener can be passed in and gets every callback forwarded.
        this.viewPager.setOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();

        passThroughListener = listener;
        invalidate();
    }


}
