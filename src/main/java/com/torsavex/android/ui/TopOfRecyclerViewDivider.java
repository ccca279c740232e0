/*
 * Draws a single divider along the start edge of a RecyclerView's padded area, not between items:
 * the top edge for vertical orientation, otherwise the left edge. The constructor loads the
 * theme's list divider drawable. The setter overrides keep copies of the orientation and drawable,
 * and onDraw reads those copies.
 */
package com.torsavex.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

public class TopOfRecyclerViewDivider extends DividerItemDecoration {

  public static final String TAG = "TopOfRecyclerViewDivider";
  public Drawable mDivider;
  public int mOrientation;


  public static final int[] ATTRS = new int[]{
      android.R.attr.listDivider
  };


  public TopOfRecyclerViewDivider(Context context, int orientation) {
    super(context, orientation);
    final TypedArray a = context.obtainStyledAttributes(ATTRS);
    mDivider = a.getDrawable(0);
    a.recycle();
    setOrientation(orientation);
  }


  @Override
  public void setOrientation(int orientation) {
    super.setOrientation(orientation);
    this.mOrientation = orientation;
  }

  @Override
  public void setDrawable(Drawable drawable) {
    super.setDrawable(drawable);
    this.mDivider = drawable;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // Nothing is drawn while the list has no layout manager or no divider drawable was found.
    if (parent.getLayoutManager() == null || mDivider == null) {
      return;
    }
    // 1 is the vertical orientation
    if (mOrientation == 1) {
      drawVertical(c, parent);
    } else {
      drawHorizontal(c, parent);
    }
  }

  private void drawVertical(Canvas c, RecyclerView parent) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();

    final int top = parent.getPaddingTop();
    // Only the drawable's intrinsic height is used. For example, top padding 16 and a 2px drawable
    // give a band from 16 to 18, stretched between the left and right padding.
    final int bottom = top + mDivider.getIntrinsicHeight();
    mDivider.setBounds(left, top, right, bottom);
    mDivider.draw(c);
  }

  private void drawHorizontal(Canvas c, RecyclerView parent) {
    final int top = parent.getPaddingTop();
    final int bottom = parent.getHeight() - parent.getPaddingBottom();
    final int left = parent.getPaddingLeft();
    // Here the intrinsic width sets the band's thickness, starting at the left padding and
    // spanning the padded height.
    final int right = left + mDivider.getIntrinsicWidth();
    mDivider.setBounds(left, top, right, bottom);
    mDivider.draw(c);
  }


}
