/*
 * Holds one drawable id, copied from R.drawable.dw_message_thread.
 */
package com.torsavex.android;

/** Drawable resource ids. */
public abstract class CProDrawables {
    public static final int dwMessageThread = R.drawable.dw_message_thread;
}
