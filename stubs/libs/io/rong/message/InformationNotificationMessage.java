package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK's grey notice message ("RC:InfoNtf"; not served by any
 * registry).
 */
public class InformationNotificationMessage extends MessageContent {
    private final String message;

    private InformationNotificationMessage(String message) {
        this.message = message;
    }

    public static InformationNotificationMessage obtain(String message) {
        return new InformationNotificationMessage(message);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String getObjectName() {
        return "RC:InfoNtf";
    }

    @Override
    public String getText() {
        return message;
    }
}
