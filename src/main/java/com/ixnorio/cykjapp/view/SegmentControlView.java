/*
 * Segmented control drawn on a canvas. The constructor reads the texts, the selected index and the
 * frame color from layout attributes. onMeasure gives every segment the width of the widest text,
 * and onDraw fills the selected segment and then draws the frame, the dividers and the labels.
 * onTouchEvent maps a release to a segment index. The fields texts, selectedIndex and mainColor
 * are shared by all of these; a touch updates selectedIndex, redraws and notifies the listener
 * only when the index actually changes.
 */
package com.ixnorio.cykjapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 分段选择控件（iOS 风格）：描边圆角框，均分为若干段，选中段填充主题色、文字反白。
 * 段的文字来自布局属性 app:scv_SegmentTexts（字符串数组引用，或用 "|" 分隔的文字），
 * 选中变化时回调 {@link OnSegmentChangedListener#onSegmentChanged(int)}。
 */
public class SegmentControlView extends View {

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int newSelectedIndex);
    }

    /**
     * Stays empty unless an attribute supplies texts. Drawing then treats the view as one blank
     * segment with no fill, and touches fall back to default handling.
     */
    private String[] texts = new String[0];
    private int selectedIndex = 0;
    private int mainColor = Color.parseColor("#1E88E5");
    private OnSegmentChangedListener listener;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();
    private float corner;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        // The corner is 4dp. The stroke is at least one pixel, so at a density of 0.75 it is drawn
        // 1px wide instead of 0.75px.
        corner = 4 * d;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(Math.max(1f, d));
        // scaledDensity makes the label size follow the user's font scale setting as well as
        // screen density.
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Attributes are found by name through attrIndex rather than a styleable, so the prefix
        // used in the layout does not matter.
        int textsIndex = attrIndex(attrs, "scv_SegmentTexts");
        if (textsIndex >= 0) {
            // A resource reference is tried first as a string array. If that lookup throws, the
            // same id is read as a single string and split on the bar, which is escaped because
            // split takes a regex. For example "日|周|月" gives three segments.
            int arrayRes = attrs.getAttributeResourceValue(textsIndex, 0);
            if (arrayRes != 0) {
                try {
                    texts = getResources().getStringArray(arrayRes);
                } catch (Exception e) {
                    texts = getResources().getString(arrayRes).split("\\|");
                }
            } else {
                // A literal value is split the same way. A missing or empty value leaves texts
                // empty.
                String value = attrs.getAttributeValue(textsIndex);
                if (value != null && value.length() > 0) {
                    texts = value.split("\\|");
                }
            }
        }
        int selIndex = attrIndex(attrs, "scv_SelectedIndex");
        if (selIndex >= 0) {
            selectedIndex = attrs.getAttributeIntValue(selIndex, 0);
        }
        int colorIndex = attrIndex(attrs, "scv_FrameColor");
        if (colorIndex >= 0) {
            int colorRes = attrs.getAttributeResourceValue(colorIndex, 0);
            // A color resource reference is resolved. A literal counts only if it starts with "#";
            // any other form leaves the default color.
            if (colorRes != 0) {
                mainColor = getResources().getColor(colorRes);
            } else {
                String c = attrs.getAttributeValue(colorIndex);
                if (c != null && c.startsWith("#")) {
                    mainColor = Color.parseColor(c);
                }
            }
        }
        // Being clickable lets the super.onTouchEvent call in onTouchEvent track the pressed state
        // and perform clicks.
        setClickable(true);
    }

    /** 按属性名（不论命名空间）取布局属性的下标，没有返回 -1 */
    private static int attrIndex(AttributeSet attrs, String name) {
        // A null AttributeSet, as for a view created in code, makes every lookup return -1, so the
        // constructor keeps its defaults. When a name appears twice, the first match wins.
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The height is one text line plus 12dp plus vertical padding. For example, ascent -30,
        // descent 8 and density 2 give 38 + 24 = 62px before padding.
        int wantH = (int) (fm.descent - fm.ascent + 12 * d) + getPaddingTop() + getPaddingBottom();
        float maxText = 0;
        for (String t : texts) {
            maxText = Math.max(maxText, textPaint.measureText(t));
        }
        // Each segment gets the widest text plus 24dp. With a widest text of 40px at density 2 and
        // three texts, that is (40 + 48) * 3 = 264px plus padding. With no texts, one 24dp segment
        // is requested.
        int wantW = (int) ((maxText + 24 * d) * Math.max(1, texts.length)) + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps the wanted size when the parent allows it: it is capped under AT_MOST
        // and replaced by the parent's size under EXACTLY.
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = Math.max(1, texts.length);
        float half = framePaint.getStrokeWidth() / 2f;
        // The rectangle is inset by half the stroke width so the whole frame line falls inside the
        // view and is not clipped.
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        float segW = rect.width() / n;

        framePaint.setColor(mainColor);
        fillPaint.setColor(mainColor);
        // 选中段：两端段保留外圆角
        if (texts.length > 0) {
            float l = rect.left + segW * selectedIndex;
            float r = l + segW;
            // The radii hold x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. The first segment rounds its left corners (0, 1, 6, 7), the last rounds
            // its right corners (2 to 5), and a single segment rounds all four.
            float[] radii = new float[8];
            if (selectedIndex == 0) {
                radii[0] = radii[1] = radii[6] = radii[7] = corner;
            }
            if (selectedIndex == n - 1) {
                radii[2] = radii[3] = radii[4] = radii[5] = corner;
            }
            path.reset();
            path.addRoundRect(new RectF(l, rect.top, r, rect.bottom), radii, Path.Direction.CW);
            // The fill is drawn before the frame, so the frame and dividers are painted over its
            // edges.
            canvas.drawPath(path, fillPaint);
        }
        canvas.drawRoundRect(rect, corner, corner, framePaint);
        for (int i = 1; i < n; i++) {
            float x = rect.left + segW * i;
            canvas.drawLine(x, rect.top, x, rect.bottom, framePaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this centers the text vertically. For example, ascent -30 and
        // descent 8 put the baseline 11px below centerY.
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < texts.length; i++) {
            textPaint.setColor(i == selectedIndex ? Color.WHITE : mainColor);
            canvas.drawText(texts[i], rect.left + segW * i + segW / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or empty, the view keeps default View behaviour and never changes the
        // selection.
        if (!isEnabled() || texts.length == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
            // The segment is found from the x offset inside the padding. With 300px of content,
            // three texts and x = 250 after padding, 250 / 100 gives index 2.
            int index = (int) ((event.getX() - getPaddingLeft()) / (contentW / texts.length));
            // The clamp keeps touches released in the padding or beyond the edges on the first or
            // last segment.
            index = Math.max(0, Math.min(texts.length - 1, index));
            if (index != selectedIndex) {
                selectedIndex = index;
                invalidate();
                if (listener != null) {
                    listener.onSegmentChanged(index);
                }
            }
        }
        // Calling super keeps the pressed state and click handling. Returning true makes sure the
        // view keeps receiving the gesture through to ACTION_UP.
        super.onTouchEvent(event);
        return true;
    }
}
