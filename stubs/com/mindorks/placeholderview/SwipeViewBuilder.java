// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): SwipeViewBuilder, the settings of a swipe view.
package com.mindorks.placeholderview;

public class SwipeViewBuilder<S extends SwipePlaceHolderView> {
  public static final int SWIPE_TYPE_DEFAULT = 1;
  public static final int SWIPE_TYPE_HORIZONTAL = 2;
  public static final int SWIPE_TYPE_VERTICAL = 3;

  private final S swipeView;

  public SwipeViewBuilder(S swipeView) { this.swipeView = swipeView; }

  public SwipeViewBuilder<S> setDisplayViewCount(int count) { swipeView.displayViewCount = Math.max(1, count); swipeView.layoutCards(); return this; }
  public SwipeViewBuilder<S> setSwipeType(int type) { swipeView.swipeType = type; return this; }
  public SwipeViewBuilder<S> setIsUndoEnabled(boolean enabled) { swipeView.undoEnabled = enabled; return this; }
  public SwipeViewBuilder<S> setHeightSwipeDistFactor(float factor) { swipeView.heightSwipeDistFactor = factor; return this; }
  public SwipeViewBuilder<S> setWidthSwipeDistFactor(float factor) { swipeView.widthSwipeDistFactor = factor; return this; }
  public SwipeViewBuilder<S> setSwipeDecor(SwipeDecor decor) { swipeView.decor = decor; swipeView.layoutCards(); return this; }
}
