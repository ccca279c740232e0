/*
 * Enums tagging a chat message's speaker role and delivery state.
 */
package com.torsavex.android.messaging.models;

public class ChatStatus {
    public enum SpeakerRole {
        Agent, Customer, Unknown
    }

    public enum MessageStatus {
        Delivered, Failed, Sending
    }
}
