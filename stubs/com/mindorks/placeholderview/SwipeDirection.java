// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): SwipeDirection.
package com.mindorks.placeholderview;

public enum SwipeDirection { LEFT, RIGHT, TOP, BOTTOM, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }
