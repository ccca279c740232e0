// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here):
// SwipePlaceHolderView, a stack of cards; the top card follows the finger and is swiped in (to the
// right) or out (to the left) past a distance, or springs back. Each added resolver object is bound
// by its generated binder class (nested in the resolver's class).
package com.mindorks.placeholderview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.mindorks.placeholderview.listeners.ItemRemovedListener;
import java.util.ArrayList;
import java.util.List;

public class SwipePlaceHolderView extends FrameLayout {
  final List<SwipeViewBinder<Object, FrameView, ?, ?>> cards = new ArrayList<>();
  private final List<ItemRemovedListener> removedListeners = new ArrayList<>();
  private final SwipeViewBuilder<SwipePlaceHolderView> builder = new SwipeViewBuilder<>(this);
  private Object lastRemoved;
  int displayViewCount = 20;
  int swipeType = SwipeViewBuilder.SWIPE_TYPE_DEFAULT;
  boolean undoEnabled;
  float heightSwipeDistFactor = 3f;
  float widthSwipeDistFactor = 3f;
  SwipeDecor decor = new SwipeDecor();
  private boolean locked;

  public SwipePlaceHolderView(Context context) { super(context); }

  public SwipePlaceHolderView(Context context, AttributeSet attrs) { super(context, attrs); }

  public SwipePlaceHolderView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

  String binderClassSuffix() { return "$SwipeViewBinder"; }

  @SuppressWarnings("unchecked")
  public <S extends SwipePlaceHolderView, B extends SwipeViewBuilder<S>> B getBuilder() { return (B) builder; }

  public void addItemRemoveListener(ItemRemovedListener listener) { removedListeners.add(listener); }

  public List<Object> getAllResolvers() {
    List<Object> resolvers = new ArrayList<>();
    for (SwipeViewBinder<Object, FrameView, ?, ?> card : cards) resolvers.add(card.getResolver());
    return resolvers;
  }

  public void lockViews() { locked = true; }

  public void unlockViews() { locked = false; }

  /** Adds a card below the others, bound by the resolver's generated binder. */
  @SuppressWarnings("unchecked")
  public SwipePlaceHolderView addView(Object resolver) {
    SwipeViewBinder<Object, FrameView, ?, ?> binder;
    try {
      Class<?> binderClass = Class.forName(resolver.getClass().getName() + binderClassSuffix());
      binder = (SwipeViewBinder<Object, FrameView, ?, ?>) binderClass.getConstructor(resolver.getClass()).newInstance(resolver);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No swipe binder for " + resolver.getClass().getName(), e);
    }
    FrameView frame = new FrameView(getContext());
    LayoutInflater.from(getContext()).inflate(binder.getLayoutId(), frame, true);
    binder.frameView = frame;
    binder.bindView(frame, cards.size());
    binder.bindSwipeView(frame);
    cards.add(binder);
    layoutCards();
    return this;
  }

  /** Swipes the top card in (to the right) or out (to the left). */
  public void doSwipe(boolean swipeIn) {
    if (!cards.isEmpty() && !locked) finishSwipe(cards.get(0), swipeIn, swipeIn ? SwipeDirection.RIGHT : SwipeDirection.LEFT);
  }

  /** Puts the last swiped card back on top, when undo is enabled. */
  public void undoLastSwipe() {
    if (!undoEnabled || lastRemoved == null) return;
    Object resolver = lastRemoved;
    lastRemoved = null;
    addView(resolver);
    cards.add(0, cards.remove(cards.size() - 1));
    layoutCards();
  }

  @Override public void removeAllViews() {
    for (SwipeViewBinder<Object, FrameView, ?, ?> card : cards) card.unbind();
    cards.clear();
    super.removeAllViews();
  }

  void layoutCards() {
    super.removeAllViews();
    int shown = Math.min(displayViewCount, cards.size());
    for (int i = shown - 1; i >= 0; i--) {
      FrameView frame = cards.get(i).frameView;
      LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, decor.viewGravity);
      params.topMargin = decor.marginTop + i * decor.paddingTop;
      params.leftMargin = decor.marginLeft + i * decor.paddingLeft;
      frame.setScaleX(1f - i * decor.relativeScale);
      frame.setScaleY(1f - i * decor.relativeScale);
      frame.setTranslationX(0f);
      frame.setTranslationY(0f);
      frame.setRotation(0f);
      frame.setOnTouchListener(i == 0 ? new CardTouch(cards.get(0)) : null);
      addView(frame, params);
    }
    if (!cards.isEmpty()) cards.get(0).bindSwipeHead(cards.get(0).getResolver());
  }

  private void finishSwipe(SwipeViewBinder<Object, FrameView, ?, ?> card, boolean swipeIn, SwipeDirection direction) {
    Object resolver = card.getResolver();
    if (swipeIn) card.bindSwipeIn(resolver);
    else card.bindSwipeOut(resolver);
    if (card instanceof SwipeDirectionalViewBinder) {
      SwipeDirectionalViewBinder<Object, FrameView, ?, ?> directional = (SwipeDirectionalViewBinder<Object, FrameView, ?, ?>) card;
      if (swipeIn) directional.bindSwipeInDirectional(direction);
      else directional.bindSwipeOutDirectional(direction);
    }
    // The card leaves at once, with no fly-off animation, whereas PlaceHolderView animates a
    // swiped card off the screen first.
    cards.remove(card);
    lastRemoved = resolver;
    card.unbind();
    layoutCards();
    for (ItemRemovedListener listener : new ArrayList<>(removedListeners)) listener.onItemRemoved(cards.size());
  }

  private static SwipeDirection direction(float dx, float dy) {
    boolean horizontal = Math.abs(dx) >= Math.abs(dy) * 2;
    boolean vertical = Math.abs(dy) >= Math.abs(dx) * 2;
    if (horizontal) return dx > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT;
    if (vertical) return dy > 0 ? SwipeDirection.BOTTOM : SwipeDirection.TOP;
    if (dx > 0) return dy > 0 ? SwipeDirection.RIGHT_BOTTOM : SwipeDirection.RIGHT_TOP;
    return dy > 0 ? SwipeDirection.LEFT_BOTTOM : SwipeDirection.LEFT_TOP;
  }

  private final class CardTouch implements OnTouchListener {
    private final SwipeViewBinder<Object, FrameView, ?, ?> card;
    private float startX;
    private float startY;
    private int state;

    CardTouch(SwipeViewBinder<Object, FrameView, ?, ?> card) { this.card = card; }

    @SuppressLint("ClickableViewAccessibility")
    @Override public boolean onTouch(View view, MotionEvent event) {
      if (locked) return false;
      float dx = event.getRawX() - startX;
      float dy = swipeType == SwipeViewBuilder.SWIPE_TYPE_HORIZONTAL ? 0f : event.getRawY() - startY;
      if (swipeType == SwipeViewBuilder.SWIPE_TYPE_VERTICAL) dx = 0f;
      float distance = getWidth() / widthSwipeDistFactor;
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          startX = event.getRawX();
          startY = event.getRawY();
          state = 0;
          return true;
        case MotionEvent.ACTION_MOVE:
          view.setTranslationX(dx);
          view.setTranslationY(dy);
          view.setRotation(getWidth() == 0 ? 0f : decor.swipeMaxChangeAngle * dx / getWidth());
          int newState = Math.abs(dx) < distance ? 0 : dx > 0 ? 1 : -1;
          if (newState != state) {
            state = newState;
            if (state == 1) card.bindSwipeInState();
            else if (state == -1) card.bindSwipeOutState();
            else card.bindSwipeCancelState();
          }
          if (card instanceof SwipeDirectionalViewBinder) {
            SwipeDirectionalViewBinder<Object, FrameView, ?, ?> directional = (SwipeDirectionalViewBinder<Object, FrameView, ?, ?>) card;
            directional.bindSwipingDirection(direction(dx, dy));
            directional.bindSwipeTouch(startX, startY, event.getRawX(), event.getRawY());
          }
          return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          if (Math.abs(dx) >= distance && event.getActionMasked() == MotionEvent.ACTION_UP) {
            finishSwipe(card, dx > 0, direction(dx, dy));
          } else {
            view.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(decor.swipeAnimTime).start();
            card.bindSwipeCancelState();
          }
          return true;
        default:
          return false;
      }
    }
  }

  public static class FrameView extends FrameLayout {
    public FrameView(Context context) { super(context); }
  }

  public static class SwipeOption {
    private boolean isPutBackActive;
    private boolean isViewLocked;

    public boolean isPutBackActive() { return isPutBackActive; }
    public void setIsPutBackActive(boolean active) { isPutBackActive = active; }
    public boolean isViewLocked() { return isViewLocked; }
    public void setIsViewLocked(boolean locked) { isViewLocked = locked; }
  }
}
