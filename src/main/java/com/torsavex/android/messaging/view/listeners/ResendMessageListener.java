/*
 * Callback the conversation adapter calls when the user taps a failed message's indicator.
 */
package com.torsavex.android.messaging.view.listeners;

import android.content.Context;

import com.torsavex.android.messaging.models.MessageModel;

public interface ResendMessageListener {
    void resendMessage(MessageModel message, Context context);
}
