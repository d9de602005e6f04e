/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** An image for a marker or an info window (null when it could not be loaded). */
public class BitmapDescriptor {
    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() { return mBitmap; }

    public void recycle() {
        if (mBitmap != null && !mBitmap.isRecycled()) mBitmap.recycle();
    }
}
