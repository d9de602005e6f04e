/*
 * Lazily created singleton wrapper over greenrobot's default EventBus, through which subscribers
 * register and events and sticky events are posted. Register and unregister check the current
 * registration first, so a repeated call does nothing. Some methods call EventBus.getDefault()
 * directly and others use the stored field, but both refer to the same default bus.
 */
package com.fenveto.common.BusUtil;

import org.greenrobot.eventbus.EventBus;

public class BasicEventBusUtil {
    private final EventBus eventBus;


    private static BasicEventBusUtil instance = null;

    public static BasicEventBusUtil getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized(BasicEventBusUtil.class){
                if (instance == null) {
                    instance = new BasicEventBusUtil();
                }
            }

        }
        return instance;
    }

    private BasicEventBusUtil() {
        this.eventBus = EventBus.getDefault();
    }

    public void registerEvent(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEvent(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    public void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }

    public void sendStickyEvent(Event event) {
        EventBus.getDefault().postSticky(event);
    }

    public boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public <T> T getStickEvent(Class<T> eventType) {
        return eventBus.getStickyEvent(eventType);
    }

    public <T> T removeStickEvent(Class<T> eventType) {
        return eventBus.removeStickyEvent(eventType);
    }

    public boolean removeStickEvent(Object event) {
        return eventBus.removeStickyEvent(event);
    }

    public void removeAllStickEvent() {
        eventBus.removeAllStickyEvents();
    }
}
