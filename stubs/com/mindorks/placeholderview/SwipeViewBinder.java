// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): SwipeViewBinder, the binder of one swipe card.
package com.mindorks.placeholderview;

public abstract class SwipeViewBinder<T, V extends SwipePlaceHolderView.FrameView,
    P extends SwipePlaceHolderView.SwipeOption, Q extends SwipeDecor> extends ViewBinder<T, V> {
  V frameView;

  public SwipeViewBinder(T resolver, int layoutId, boolean nullable) { super(resolver, layoutId, nullable); }

  public V getFrameView() { return frameView; }

  protected abstract void bindSwipeView(V swipeView);
  protected void bindSwipeIn(T resolver) {}
  protected void bindSwipeOut(T resolver) {}
  protected void bindSwipeCancelState() {}
  protected void bindSwipeInState() {}
  protected void bindSwipeOutState() {}
  protected void bindSwipeHead(T resolver) {}
}
