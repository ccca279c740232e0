// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): SwipeDirectionalView, a swipe view whose cards are told the direction.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeDirectionalView extends SwipePlaceHolderView {
  public SwipeDirectionalView(Context context) { super(context); }

  public SwipeDirectionalView(Context context, AttributeSet attrs) { super(context, attrs); }

  public SwipeDirectionalView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

  @Override String binderClassSuffix() { return "$DirectionalViewBinder"; }

  public static class SwipeDirectionalOption extends SwipeOption {}
}
