package com.fenveto.common.BusUtil;

/**
 * 事件基类：BasicEventBusUtil.sendEvent / sendStickyEvent 只收这一类型，
 * BasicCommonEvent 等事件继承它，各自带自己的字段；EventBus 按具体子类分发。
 */
public class Event {
}
