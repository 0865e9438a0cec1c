/** Stand-in for the customer-service SDK's SDKEvents: where the SDK finds the app's event handlers. */
package com.qiyukf.unicorn.api.event;

public class SDKEvents {

    /** Gives the handler for an event type (0: asking for a staff member, 1: the connection result). */
    public interface EventProcessFactory {
        UnicornEventBase eventOf(int eventType);
    }

    public EventProcessFactory eventProcessFactory;
}
