/*
 * Adds a clear icon to an EditText. The right compound drawable comes from the layout, or a
 * fallback is built. updateDelIcon shows it only while the field is focused and non-empty, and it
 * runs on every text or focus change. While the icon shows, touches in the right padding area are
 * swallowed, and a release there calls the registered listener or empties the text.
 */
package com.ixnorio.cykjapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带删除按钮的输入框（登录/注册的手机号等）：获得焦点且有内容时右侧显示删除图标，
 * 点击后清空；设置了删除监听时交给监听处理（调用方会一并清空验证码等）。
 */
public class EditTextWithDel extends EditText {

    private Drawable delDrawable;
    private ClearEditText.ClickListener delClickListener;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable; it is kept in a field because updateDelIcon removes it
        // from the view and later puts it back.
        delDrawable = getCompoundDrawables()[2];
        if (delDrawable == null) {
            delDrawable = new ClearEditText.ClearIconDrawable(context);
        }
        int w = delDrawable.getIntrinsicWidth();
        int h = delDrawable.getIntrinsicHeight();
        // Bounds must be set by hand because updateDelIcon uses setCompoundDrawables, which draws
        // each drawable at its existing bounds.
        delDrawable.setBounds(0, 0, w, h);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDelIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateDelIcon();
    }

    public void setOnDelClickListener(ClearEditText.ClickListener listener) {
        this.delClickListener = listener;
    }

    private void updateDelIcon() {
        Drawable[] ds = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Only the right slot is toggled; the left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(ds[0], ds[1], show ? delDrawable : null, ds[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the drawable's width, so this tests whether the touch
        // falls in the icon column.
        if (getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (delClickListener != null) {
                    delClickListener.onClick();
                } else {
                    // Clearing fires onTextChanged, which hides the icon again.
                    setText("");
                }
            }
            // Down and move events on the icon are consumed too, so the EditText does not move the
            // cursor or start a selection there.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
