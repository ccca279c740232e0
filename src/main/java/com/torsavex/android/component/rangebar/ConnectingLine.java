/*
 * Keeps one Paint and a fixed y, and draws a horizontal stroke at that height to the right pin's
 * x, starting from either a given x or the left pin's x.
 */
package com.torsavex.android.component.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a horizontal line from a point to a {@link PinView}, or between two
 * {@link PinView} objects.
 */
public class ConnectingLine {

    public final Paint mPaint;

    public final float mY;

    public ConnectingLine(Context ctx, float y, float connectingLineWeight, int connectingLineColor) {
        ctx.getResources();

        mPaint = new Paint();
        mPaint.setColor(connectingLineColor);
        mPaint.setStrokeWidth(connectingLineWeight);
        // Round caps add a half-circle of stroke-width diameter at each end, so the drawn line
        // reaches slightly past both end x values.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

        mY = y;
    }

    public void draw(Canvas canvas, float x, PinView rightPin) {
        canvas.drawLine(x, mY, rightPin.getX(), mY, mPaint);
    }

    public void draw(Canvas canvas, PinView leftPin, PinView rightPin) {
        canvas.drawLine(leftPin.getX(), mY, rightPin.getX(), mY, mPaint);
    }

}
