// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): SwipeDecor, the look of the cards.
package com.mindorks.placeholderview;

import android.view.Gravity;

public class SwipeDecor {
  int marginTop;
  int marginLeft;
  int paddingTop;
  int paddingLeft;
  int viewGravity = Gravity.CENTER;
  float swipeMaxChangeAngle = 20f;
  float relativeScale;
  int swipeInMsgLayoutId;
  int swipeOutMsgLayoutId;
  int swipeInMsgGravity = Gravity.TOP | Gravity.START;
  int swipeOutMsgGravity = Gravity.TOP | Gravity.END;
  int swipeAnimTime = 200;

  public SwipeDecor setMarginTop(int px) { marginTop = px; return this; }
  public SwipeDecor setMarginLeft(int px) { marginLeft = px; return this; }
  public SwipeDecor setPaddingTop(int px) { paddingTop = px; return this; }
  public SwipeDecor setPaddingLeft(int px) { paddingLeft = px; return this; }
  public SwipeDecor setViewGravity(int gravity) { viewGravity = gravity; return this; }
  public SwipeDecor setSwipeMaxChangeAngle(float degrees) { swipeMaxChangeAngle = degrees; return this; }
  public SwipeDecor setRelativeScale(float scale) { relativeScale = scale; return this; }
  public SwipeDecor setSwipeInMsgLayoutId(int layoutId) { swipeInMsgLayoutId = layoutId; return this; }
  public SwipeDecor setSwipeOutMsgLayoutId(int layoutId) { swipeOutMsgLayoutId = layoutId; return this; }
  public SwipeDecor setSwipeInMsgGravity(int gravity) { swipeInMsgGravity = gravity; return this; }
  public SwipeDecor setSwipeOutMsgGravity(int gravity) { swipeOutMsgGravity = gravity; return this; }
  public SwipeDecor setSwipeAnimTime(int millis) { swipeAnimTime = millis; return this; }
}
