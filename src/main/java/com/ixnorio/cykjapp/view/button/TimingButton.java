package com.ixnorio.cykjapp.view.button;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取短信验证码的倒计时按钮：start() 后不可点，文字显示 "60s后重新获取"，每秒减一，
 * 结束后恢复可点并显示 "重新获取"（调用方据此文字判断能否再次发送）。
 */
public class TimingButton extends Button {

    private static final int TOTAL_SECONDS = 60;
    private static final String RETRY_TEXT = "重新获取";

    private CountDownTimer timer;

    public TimingButton(Context context) {
        super(context);
    }

    public TimingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 开始倒计时 */
    public void start() {
        cancelTimer();
        setEnabled(false);
        // 文字在第一次 onTick 时才变：调用方 start() 之后还按原文字（"获取验证码"/"重新获取"）决定是否发送
        timer = new CountDownTimer(TOTAL_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long left = (millisUntilFinished + 999) / 1000;
                setText(left + "s后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                setEnabled(true);
                setText(RETRY_TEXT);
            }
        };
        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // 外部把文字改回初始状态（如清空手机号时设为 "获取验证码"）即停止倒计时
        if (timer != null && text != null && !text.toString().endsWith("s后重新获取")) {
            cancelTimer();
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
