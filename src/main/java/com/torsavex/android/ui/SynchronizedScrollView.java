/*
 * Repositions a child of the scroll view through offsetTopAndBottom so that its top matches the
 * anchor's top, and once the anchor has scrolled above the visible top, holds the child at the
 * scroll position. Nothing moves until both views are set; after that, every layout pass and
 * scroll change recomputes the shift.
 */
package com.torsavex.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Keeps a synchronized view aligned with an anchor view while scrolling.
 */
public class SynchronizedScrollView extends ScrollView {
    public View anchorView;
    public View syncView;

    public SynchronizedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SynchronizedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SynchronizedScrollView(Context context) {
        super(context);
    }

    public void setAnchorView(View anchor) {
        anchorView = anchor;
        syncViews();
    }

    public void setSynchronizedView(View sync) {
        syncView = sync;
        syncViews();
    }

    public void syncViews() {
        if (anchorView == null || syncView == null) {
            return;
            }

        int anchorPosition = anchorView.getTop();
        int syncViewPosition = syncView.getTop();

        // offsetTopAndBottom shifts by a relative amount, so moving by the difference of the tops
        // lines them up; e.g. anchor at 300 and sync view at 120 gives a shift of 180.
        int delta = anchorPosition - syncViewPosition;

        syncView.offsetTopAndBottom(delta);
    }

    private void calculateSync() {

        // delta is the anchor's distance below the current scroll edge. When it is negative, the
        // sync view moves so its top equals scrollY; e.g. scrollY 500 and both tops at 400 give
        // delta -100 and a shift of 100.
        int delta = anchorView.getTop() - this.getScrollY();
        int deltaOffset = this.getScrollY() - syncView.getTop();

        if(delta < 0) {
            syncView.offsetTopAndBottom(deltaOffset);
            return;
        }
        syncViews();

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // calculateSync reads both views without its own null check, so both callbacks guard here.
        if (anchorView == null || syncView == null)
            return;
        calculateSync();

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (anchorView == null || syncView == null)
            return;
        calculateSync();
    }
}
