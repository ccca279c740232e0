// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): LoadMoreCallbackBinder.
package com.mindorks.placeholderview;

public interface LoadMoreCallbackBinder<T> {
  void bindLoadMore(T resolver);
}
