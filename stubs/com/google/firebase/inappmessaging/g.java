// Stands in for the in-app messaging SDK's triggering condition: B() is the trigger, A() the analytics event.
package com.google.firebase.inappmessaging;

public class g {
    private final Object trigger;
    private final Event event;

    public g(Object trigger, String eventName) {
        this.trigger = trigger;
        this.event = new Event(eventName);
    }

    public Object B() {
        return trigger;
    }

    public Event A() {
        return event;
    }

    public static final class Event {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        public String B() {
            return name;
        }
    }
}
