// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): ItemRemovedListener.
package com.mindorks.placeholderview.listeners;

public interface ItemRemovedListener {
  void onItemRemoved(int count);
}
