// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): ViewBinder, the base of the binders generated for an annotated resolver class.
package com.mindorks.placeholderview;

import android.view.View;

public abstract class ViewBinder<T, V extends View> {
  private T resolver;
  private Object animationResolver;
  private final int layoutId;
  private final boolean nullable;

  public ViewBinder(T resolver, int layoutId, boolean nullable) {
    this.resolver = resolver;
    this.layoutId = layoutId;
    this.nullable = nullable;
  }

  public T getResolver() { return resolver; }
  protected void setResolver(T resolver) { this.resolver = resolver; }
  protected void setAnimationResolver(Object animationResolver) { this.animationResolver = animationResolver; }
  public int getLayoutId() { return layoutId; }
  public boolean isNullable() { return nullable; }

  /** Binds the resolver to its inflated view: fields, position, then the resolve callback. */
  protected void bindView(V view, int position) {
    bindViews(resolver, view);
    bindViewPosition(resolver, position);
    bindClick(resolver, view);
    bindLongClick(resolver, view);
    resolveView(resolver);
  }

  protected abstract void bindViewPosition(T resolver, int position);
  protected abstract void bindViews(T resolver, V view);
  protected abstract void resolveView(T resolver);
  protected abstract void recycleView();
  protected abstract void unbind();
  protected void bindClick(T resolver, V view) {}
  protected void bindLongClick(T resolver, V view) {}
  protected void bindAnimation(int from, int to, V view) {}
}
