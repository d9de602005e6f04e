/* Stand-in for the Tencent IM SDK (not served; a cloud messaging service): a plain in-process version written from the project's callers. */
package com.tencent.imsdk;

/** Kind of conversation: one-to-one (C2C), group or system. */
public enum TIMConversationType {
    Invalid, C2C, Group, System
}
