package com.torsavex.android.testing

import android.graphics.Rect
import android.view.View

/** Whether some of the view is drawn in its window: shown, with a size, and not clipped away by its parents. */
fun View.onScreen(): Boolean = isShown && getGlobalVisibleRect(Rect())
