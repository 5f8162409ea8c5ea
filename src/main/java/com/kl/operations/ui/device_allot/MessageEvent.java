/*
 * Carries one immutable string set at construction; subscribers compare getMessage to decide what
 * to refresh.
 */
package com.kl.operations.ui.device_allot;

/**
 * Posted on the EventBus when the devices picked for an allocation change; "200" asks the
 * allocation screen to count them again.
 */
public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
