/*
 * Draws LETTERS evenly spaced down the padded height and maps a touch's Y position to a letter
 * index. choose holds the pressed index and drives both the highlight and the redraws. The
 * callback fires only when the index changes during a press or drag. Releasing the finger clears
 * the highlight without calling back.
 */
package com.zentarix.common.alphabeticalIndexSlide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 通讯录右侧的 A-Z 字母索引条（最后一项 "#" 表示非字母开头的名字）。
 * 手指按下或滑过某个字母时高亮它，并通过 {@link ISideBarSelectCallBack} 回调字母及其序号，
 * 页面据此把列表滚到该字母的第一个人。继承 TextView，文字大小、颜色、加粗（CommonUtils.setFakeBoldsText）
 * 都沿用 TextView 的设置。
 */
public class SideBar extends TextView {

    /** 索引字母。 */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /** 选中字母的颜色。 */
    private static final int SELECTED_COLOR = 0xff1E88E5;
    /** 按住时索引条的底色。 */
    private static final int TOUCHED_BACKGROUND = 0x22000000;

    /** 字母选中回调。 */
    public interface ISideBarSelectCallBack {
        /**
         * @param index     字母在 {@link #LETTERS} 中的序号
         * @param selectStr 选中的字母，如 "A"、"#"
         */
        void onSelectStr(int index, String selectStr);
    }

    private ISideBarSelectCallBack callBack;
    /**
     * A separate paint is copied from the TextView's paint for each letter, so changes to colour,
     * bold and size never touch the TextView's own paint.
     */
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 当前按住的字母序号，-1 表示没有按住。 */
    private int choose = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is tinted only while a finger is down.
        if (choose >= 0) {
            canvas.drawColor(TOUCHED_BACKGROUND);
        }
        int width = getWidth();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // There is nothing to draw before layout has given the view a size.
        if (width <= 0 || height <= 0) {
            return;
        }
        // For example, an inner height of 540 gives 20 per slot across the 27 entries.
        float letterHeight = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // 沿用 TextView 画笔的字体和加粗设置
            letterPaint.set(getPaint());
            letterPaint.setAntiAlias(true);
            // The text size is capped at 85% of the slot height so letters do not overlap on a
            // short bar.
            letterPaint.setTextSize(Math.min(getTextSize(), letterHeight * 0.85f));
            letterPaint.setColor(i == choose ? SELECTED_COLOR : getCurrentTextColor());
            if (i == choose) {
                letterPaint.setFakeBoldText(true);
            }
            float x = (width - letterPaint.measureText(LETTERS[i])) / 2f;
            Paint.FontMetrics fm = letterPaint.getFontMetrics();
            float centerY = getPaddingTop() + letterHeight * i + letterHeight / 2f;
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // below the slot centre and centres the glyph vertically.
            float baseline = centerY - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(LETTERS[i], x, baseline, letterPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Y is mapped proportionally. With a height of 540 and no padding, Y = 100 gives 100 / 540
        // * 27 = 5, which is "F".
        int index = height <= 0 ? -1
                : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // The index is clamped, so dragging above or below the bar still selects "A" or "#". A
        // zero height gives -1, which becomes 0.
        index = Math.max(0, Math.min(index, LETTERS.length - 1));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Stops parent scroll containers from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The callback fires only on a change, so dragging within one letter does not
                // repeat it.
                if (index != choose) {
                    choose = index;
                    if (callBack != null) {
                        callBack.onSelectStr(index, LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release or cancel the highlight is cleared, and no callback is made.
                choose = -1;
                invalidate();
                return true;
            default:
                // Other actions are consumed as well, so they do not pass through to views behind
                // the bar.
                return true;
        }
    }
}
