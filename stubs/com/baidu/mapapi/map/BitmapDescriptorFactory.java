/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

/** Makes marker and info window images from resources and views. */
public class BitmapDescriptorFactory {

    /** The image of a drawable/mipmap resource (bitmap or any drawable). */
    public static BitmapDescriptor fromResource(int resourceId) {
        Context context = SDKInitializer.getContext();
        if (context == null) return new BitmapDescriptor(null);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (bitmap == null) {
            try {
                Drawable d = context.getResources().getDrawable(resourceId, context.getTheme());
                int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                d.setBounds(0, 0, w, h);
                d.draw(new Canvas(bitmap));
            } catch (RuntimeException e) {
                bitmap = null;
            }
        }
        return new BitmapDescriptor(bitmap);
    }

    /** A picture of the view, measured at its wrapped size. */
    public static BitmapDescriptor fromView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = Math.max(1, view.getMeasuredWidth()), h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
