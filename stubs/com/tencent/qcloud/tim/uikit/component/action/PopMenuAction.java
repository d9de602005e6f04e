/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.component.action;

/** One entry of a popup menu: its name and what it does. */
public class PopMenuAction {
    private String actionName;
    private PopActionClickListener actionClickListener;

    public String getActionName() { return actionName; }
    public void setActionName(String actionName) { this.actionName = actionName; }
    public PopActionClickListener getActionClickListener() { return actionClickListener; }
    public void setActionClickListener(PopActionClickListener listener) { this.actionClickListener = listener; }
}
