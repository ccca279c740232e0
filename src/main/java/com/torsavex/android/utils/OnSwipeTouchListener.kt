/*
 * Turns touch events on a view into left or right swipe callbacks. onTouch records the most
 * pointers seen so far and passes each event to a GestureDetector. Its listener checks each fling
 * and calls onGesture with 1 for right or 2 for left.
 */
package com.torsavex.android.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class OnSwipeTouchListener(ctx: Context, val onGesture: (swipe: Int) -> Unit) : View.OnTouchListener {
    private val gestureDetector: GestureDetector
    /**
     * A fling must exceed both limits, distance in pixels and speed in pixels per second.
     */
    private val SWIPE_THRESHOLD = 200
    private val SWIPE_VELOCITY_THRESHOLD = 200
    private val SWIPE_RIGHT = 1
    private val SWIPE_LEFT = 2

    /**
     * Most pointers seen since the last reset. onGesture runs before the reset, so the callback
     * can still read it.
     */
    var fingersCount = 0

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.pointerCount > fingersCount) {
            fingersCount = event.pointerCount
        }
        return gestureDetector.onTouchEvent(event)
    }

    fun resetFingers() {
        fingersCount = 0
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true keeps the detector tracking the gesture, so that onFling can fire.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // For example, diffX -250, diffY 40 and velocityX -900 pass every check and report
                // SWIPE_LEFT.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onGesture(SWIPE_RIGHT)
                        } else {
                            onGesture(SWIPE_LEFT)
                        }
                        resetFingers();
                    }
                }
                result = true
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }
    }
}
