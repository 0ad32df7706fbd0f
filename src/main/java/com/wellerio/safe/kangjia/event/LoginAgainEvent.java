/*
 * Empty marker type for the event bus, which filters events by class; it carries no data.
 */
package com.wellerio.safe.kangjia.event;

public class LoginAgainEvent {
}
