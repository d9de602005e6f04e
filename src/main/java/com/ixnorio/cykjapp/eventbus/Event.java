package com.ixnorio.cykjapp.eventbus;

/**
 * 事件基类：EventBusUtil.sendEvent / sendStickyEvent 只收这一类型，
 * 本包的各个事件（CommonEvent、UserEvent ...）都继承它，各自带自己的字段。
 * EventBus 按具体子类分发，所以基类本身不带数据。
 */
public class Event {
}
