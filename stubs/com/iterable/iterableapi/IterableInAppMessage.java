// Stand-in for the Iterable Android SDK (not served here): IterableInAppMessage.
package com.iterable.iterableapi;

public class IterableInAppMessage {
  private final String messageId;

  public IterableInAppMessage(String messageId) { this.messageId = messageId; }

  public String getMessageId() { return messageId; }

  /** Whether the message is saved to the inbox; none are here. */
  public boolean isInboxMessage() { return false; }
}
