package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's message body base type (not served by any registry).
 */
public abstract class MessageContent {
    /** The type name a message of this content carries, e.g. "RC:InfoNtf". */
    public abstract String getObjectName();

    /** The text a conversation list shows for this content. */
    public abstract String getText();
}
