/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.component.action;

/** Told when a popup menu action is chosen, with the list position and item it was opened for. */
public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
