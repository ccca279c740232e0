// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): ExpandableViewBinder.
package com.mindorks.placeholderview;

import android.view.View;

public abstract class ExpandableViewBinder<T, V extends View> extends ViewBinder<T, V> {
  private final boolean parent;
  private final boolean singleTop;
  private boolean expanded;

  public ExpandableViewBinder(T resolver, int layoutId, boolean nullable, boolean parent, boolean singleTop) {
    super(resolver, layoutId, nullable);
    this.parent = parent;
    this.singleTop = singleTop;
  }

  public boolean isParent() { return parent; }
  public boolean isSingleTop() { return singleTop; }
  public boolean isExpanded() { return expanded; }

  /** Flips the expanded state and runs the matching callback. */
  public void toggle() {
    expanded = !expanded;
    if (expanded) bindExpand(getResolver());
    else bindCollapse(getResolver());
  }

  public void expand() { if (!expanded) toggle(); }
  public void collapse() { if (expanded) toggle(); }

  protected abstract void bindToggle(T resolver, V view);
  protected abstract void bindExpand(T resolver);
  protected abstract void bindCollapse(T resolver);
  protected void bindParentPosition(int position) {}
  protected void bindChildPosition(int position) {}
}
