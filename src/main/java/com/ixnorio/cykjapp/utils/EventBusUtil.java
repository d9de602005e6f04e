package com.ixnorio.cykjapp.utils;

import com.ixnorio.cykjapp.eventbus.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件捕捉分发类
 */

public class EventBusUtil {
    /**
     * Created lazily on first use. The second null check inside the lock stops two threads from
     * each creating an instance.
     */
    private static EventBusUtil instance;
    private final EventBus eventBus;

    public static EventBusUtil getInstance() {
        if (instance == null) {
            synchronized (EventBusUtil.class) {
                if (instance == null) {
                    instance = new EventBusUtil();
                }
            }
        }
        return instance;
    }

    private EventBusUtil() {
        // This wraps the default bus, so subscribers registered here and through
        // EventBus.getDefault() share one bus.
        eventBus = EventBus.getDefault();
    }

    /**
     * 注册事件
     *
     * @param subscriber Object
     */
    public void registerEvent(Object subscriber) {
        // EventBus throws if a subscriber registers twice, so the check makes repeated calls
        // harmless.
        if (!eventBus.isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 移除捕捉事件
     *
     * @param subscriber Object
     */
    public void unregisterEvent(Object subscriber) {
        // The check lets this be called even when the subscriber never registered.
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    /**
     * 事件发送
     *
     * @param event Event
     */
    public void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Sticky事件发送
     *
     * @param event Event
     */
    public void sendStickyEvent(Event event) {
        // The bus keeps the last sticky event of each class and delivers it to subscribers
        // registered later.
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 判断是否注册事件捕捉
     *
     * @param subscriber Object
     * @return 是/否
     */
    public boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /*******************Sticky************************/

    /**
     * 获取指定类型的Sticky事件
     *
     * @param eventType Class<T>
     * @param <T>       T
     * @return T
     */
    public <T> T getStickEvent(Class<T> eventType) {
        return eventBus.getStickyEvent(eventType);
    }

    /**
     * 移除指定类型的Sticky事件
     *
     * @param eventType Class<T>
     * @param <T>       T
     * @return T
     */
    public <T> T removeStickEvent(Class<T> eventType) {
        // Returns the removed event, or null if none of that type was stored.
        return eventBus.removeStickyEvent(eventType);
    }

    /**
     * 移除指定的Sticky事件
     *
     * @param event Object
     * @return 是/否
     */
    public boolean removeStickEvent(Object event) {
        // Removes the event only if it is the one currently stored for its type.
        return eventBus.removeStickyEvent(event);
    }

    /**
     * 移除全部的Sticky事件
     */
    public void removeAllStickEvent() {
        eventBus.removeAllStickyEvents();
    }
}
