/*
 * Turns horizontal drags into page flips. onInterceptTouchEvent records where the touch went down
 * and takes the gesture once the horizontal travel exceeds the system touch slop. onTouchEvent
 * then shows the previous page for a rightward drag and the next page for a leftward drag,
 * stopping at the ends unless wrapping is on. Each flip loads direction-specific in and out
 * animations and sets isChangingPages, which blocks further flips until the in animation ends. At
 * that point the flag is cleared and the listener receives the displayed index.
 */
package com.torsavex.android.common.widget;

import android.content.Context;
import androidx.core.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.torsavex.android.R;

/**
 * ViewFlipper that changes pages on horizontal swipes.
 * 
 */
public class SwipableViewFlipper extends ViewFlipper {
	/**
	 * Receives the displayed child index each time a flip's in animation ends.
	 */
	public interface ViewFlipperListener {
	    void onViewFlipped(int currentIndex);
	}

	private float downX;
	private float moveX;

	/**
	 * The drag distance in pixels that must be exceeded before a move counts as a swipe.
	 */
	private final int touchSlop;

	private ViewFlipperListener listener;
	/**
	 * Set at the start of every flip and cleared only in flipChangeListener.onAnimationEnd; while
	 * it is set, flip requests are dropped, not queued.
	 */
	private boolean isChangingPages = false;
	private boolean shouldWrapPages = false;

	public SwipableViewFlipper(Context context) {
	    super(context);

	    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public SwipableViewFlipper(Context context, AttributeSet attrs) {
	    super(context, attrs);

	    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Returns true for every event, so a page using it consumes touches itself, and the flipper
	 * sees drags only through onInterceptTouchEvent, which can take over once the slop is passed.
	 */
	private static final OnTouchListener TOUCH_GRABBER = new OnTouchListener() {
	    @Override
	    public boolean onTouch(View v, MotionEvent event) { return true; }
	};

	public static OnTouchListener getRequiredPageTouchListener() {
	    return TOUCH_GRABBER;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
	    final int action = MotionEventCompat.getActionMasked(ev);
	    // The gesture has ended, so there is nothing to intercept, and downX is left as it is
	    // until the next down event.
	    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
	        return false;
	    }

	    switch (action) {
	        case MotionEvent.ACTION_DOWN:
	            // The down position must be recorded here, because once a child consumes
	            // ACTION_DOWN, onTouchEvent never receives it.
	            downX = ev.getX();
	            break;
	        case MotionEvent.ACTION_MOVE:
	            moveX = ev.getX();
	            // Example: with slop 16, a down at x=100 and a move to x=80 give -20; abs 20
	            // exceeds 16, so the gesture is intercepted and later moves go to onTouchEvent.
	            int xDiff = (int) (moveX - downX);
	            if (Math.abs(xDiff) > touchSlop) {
	                return true;
	            }
	            break;
	        default:
	            break;
	    }

	    return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
	    final int action = MotionEventCompat.getActionMasked(ev);
	    switch (action) {
	        case MotionEvent.ACTION_DOWN:
	            downX = ev.getX();
	            // Claiming the down event keeps move events arriving here when no child handled
	            // the touch.
	            return true;
	        case MotionEvent.ACTION_MOVE:
	            moveX = ev.getX();
	            int xDiff = (int) (moveX - downX);
	            // downX is not reset after a flip, so later moves in the same drag stay past the
	            // slop; further flips are held off only while isChangingPages is set.
	            if (Math.abs(xDiff) > touchSlop) {
	                // A positive difference means the finger moved right, for example from 100 to
	                // 130, which shows the previous page.
	                if (xDiff > 0) {
	                    if (shouldWrapPages) {
	                        showPrevious();
	                    }
	                    else if (getDisplayedChild() > 0) {
	                        showPrevious();
	                    }
	                }
	                else {
	                    // ViewAnimator wraps from the last child to the first, so the index checks
	                    // are what stop the drag at either end when wrapping is off.
	                    if (shouldWrapPages) {
	                        showNext();
	                    }
	                    else if (getDisplayedChild() < getChildCount() - 1) {
	                        showNext();
	                    }
	                }
	                return true;
	            }
	            break;
	        default:
	            break;
	    }

	    return false;
	}

	private void notifyListener(int currentPageIndex) {
	    if (listener != null) {
	    	listener.onViewFlipped(currentPageIndex);
	    }
	}

	@Override
	public void showNext() {
	    if (!isChangingPages) {
	    	isChangingPages = true;

	        // The listener goes on the in animation only; its end is what marks the page change as
	        // finished.
	        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.view_transition_in_left);
	        in.setAnimationListener(flipChangeListener);
	        setInAnimation(in);

	        setOutAnimation(getContext(), R.anim.view_transition_out_left);
	        super.showNext();
	    }
	}

	@Override
	public void showPrevious() {
	    if (!isChangingPages) {
	    	isChangingPages = true;

	        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.view_transition_in_right);
	        in.setAnimationListener(flipChangeListener);
	        setInAnimation(in);

	        setOutAnimation(getContext(), R.anim.view_transition_out_right);
	        super.showPrevious();
	    }
	}

	/**
	 * Ends the page change started by a flip animation and notifies the listener.
	 * 
	 */
	private Animation.AnimationListener flipChangeListener = new Animation.AnimationListener() {
	    @Override
	    public void onAnimationStart(Animation animation) { }

	    @Override
	    public void onAnimationRepeat(Animation animation) { }

	    @Override
	    public void onAnimationEnd(Animation animation) {
	    	// The flag is cleared before notifying, so the listener may start another flip at
	    	// once.
	    	isChangingPages = false;
	        notifyListener(getDisplayedChild());
	    }
	};

	public ViewFlipperListener getListener() {
	    return listener;
	}

	public void setListener(ViewFlipperListener listener) {
	    this.listener = listener;
	}

	public void setPagesShouldWrap(boolean shouldWrap) {
	    this.shouldWrapPages = shouldWrap;
	}

	// The animation direction follows the direction of the move to the desired page
	public void animateToIndex(int desiredPage) {
		// A desired page at or below the current one uses the rightward animations. The direction
		// is worked out from the raw index before setDisplayedChild applies its own wrapping to an
		// index past either end.
		if (!isChangingPages) {
			isChangingPages = true;
			
			int currentPage = getDisplayedChild();
			int relativeMove = desiredPage - currentPage;

			if (relativeMove > 0) {
				Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.view_transition_in_left);
				in.setAnimationListener(flipChangeListener);
				setInAnimation(in);
				setOutAnimation(getContext(), R.anim.view_transition_out_left);
			}
			else {
				Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.view_transition_in_right);
				in.setAnimationListener(flipChangeListener);
				setInAnimation(in);
				setOutAnimation(getContext(), R.anim.view_transition_out_right);
			}

			setDisplayedChild(desiredPage);
		}
	}
}
