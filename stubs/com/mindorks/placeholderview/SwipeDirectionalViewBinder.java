// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): SwipeDirectionalViewBinder, a swipe card that is told the swipe direction.
package com.mindorks.placeholderview;

public abstract class SwipeDirectionalViewBinder<T, V extends SwipePlaceHolderView.FrameView,
    P extends SwipeDirectionalView.SwipeDirectionalOption, Q extends SwipeDecor> extends SwipeViewBinder<T, V, P, Q> {

  public SwipeDirectionalViewBinder(T resolver, int layoutId, boolean nullable) { super(resolver, layoutId, nullable); }

  protected void bindSwipeInDirectional(SwipeDirection direction) {}
  protected void bindSwipeOutDirectional(SwipeDirection direction) {}
  protected void bindSwipingDirection(SwipeDirection direction) {}
  protected void bindSwipeTouch(float startX, float startY, float newX, float newY) {}
}
