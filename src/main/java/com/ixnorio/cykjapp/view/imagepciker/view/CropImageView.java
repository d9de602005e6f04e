package com.ixnorio.cykjapp.view.imagepciker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 裁剪预览：在图片上盖一层半透明黑色遮罩，中间留出矩形或圆形的裁剪框（框的形状即 {@link Style}）。
 */
public class CropImageView extends ImageView {

    /** 裁剪框的形状 */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Style style = Style.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int d = (int) (250 * getResources().getDisplayMetrics().density);
        focusWidth = d;
        focusHeight = d;
        maskPaint.setColor(Color.argb(0xAF, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = Math.min(focusWidth, getWidth());
        float h = Math.min(focusHeight, getHeight());
        if (style == Style.CIRCLE) {
            w = h = Math.min(w, h);
        }
        RectF focus = new RectF((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (style == Style.CIRCLE) {
            path.addCircle(focus.centerX(), focus.centerY(), w / 2f, Path.Direction.CW);
        } else {
            path.addRect(focus, Path.Direction.CW);
        }
        canvas.drawPath(path, maskPaint);
        if (style == Style.CIRCLE) {
            canvas.drawCircle(focus.centerX(), focus.centerY(), w / 2f, borderPaint);
        } else {
            canvas.drawRect(focus, borderPaint);
        }
    }
}
