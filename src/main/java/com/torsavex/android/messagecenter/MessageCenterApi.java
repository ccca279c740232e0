/*
 * Declares the suspending message-center calls: fetching all threads or one thread by id, marking
 * one read, sending and replying with two strings each, and deleting a list of messages.
 */
package com.torsavex.android.messagecenter;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MessageCenterApi {
    Object deleteMessages(List list, Continuation continuation);

    Object fetchThread(String str, Continuation continuation);

    Object fetchThreads(Continuation continuation);

    Object markRead(String str, Continuation continuation);

    Object replyToMessage(String str, String str2, Continuation continuation);

    Object sendMessage(String str, String str2, Continuation continuation);
}
