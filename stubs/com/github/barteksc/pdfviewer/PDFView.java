/* Stand-in for the AndroidPdfViewer library (not served): com.github.barteksc.pdfviewer.PDFView, written from the project's callers.
 * A scrolling view of the document's pages, drawn by android.graphics.pdf.PdfRenderer into bitmaps as the
 * width of the view; only the pages near the visible ones are kept drawn. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This stub has no zoom. The library's view zooms by pinch and double tap, while here each page is
 * only ever drawn at the size that fits the view.
 */
public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private FrameLayout scroller;
    private LinearLayout pagesLayout;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int pageCount;
    private int[] pageWidths = new int[0];
    private int[] pageHeights = new int[0];
    private ImageView[] pageViews = new ImageView[0];
    private Bitmap[] bitmaps = new Bitmap[0];
    private int currentPage = -1;
    private Configurator config;
    private boolean laidOutForWidth;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            updatePages();
        }
    };

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    /** An asset name, such as "doc.pdf" (a leading file:///android_asset/ is taken off). */
    public Configurator fromAsset(String assetName) {
        return new Configurator(null, assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    /** Closes the document and frees the page bitmaps. */
    public void recycle() {
        if (scroller != null) {
            scroller.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            removeView(scroller);
            scroller = null;
        }
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] != null) bitmaps[i].recycle();
            bitmaps[i] = null;
        }
        if (renderer != null) {
            try {
                renderer.close();
            } catch (Exception ignored) {
            }
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
        pageCount = 0;
        currentPage = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void load(Configurator c) {
        // Loading runs entirely on the calling thread. The library decodes the document in the
        // background, so here a large file holds up the UI thread until it is opened.
        recycle();
        this.config = c;
        try {
            File file = c.file != null ? c.file : copyAsset(c.assetName);
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
            pageWidths = new int[pageCount];
            pageHeights = new int[pageCount];
            for (int i = 0; i < pageCount; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                pageWidths[i] = page.getWidth();
                pageHeights[i] = page.getHeight();
                page.close();
            }
        } catch (Throwable e) {
            // A failed load is only logged. The library's Configurator can also send the error to
            // an onError listener, which this stub's Configurator has no setter for.
            Log.e(TAG, "load pdf error", e);
            recycle();
            return;
        }
        bitmaps = new Bitmap[pageCount];
        pageViews = new ImageView[pageCount];

        final boolean horizontal = c.swipeHorizontal;
        scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        pagesLayout = new LinearLayout(getContext());
        pagesLayout.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, c.spacing, getResources().getDisplayMetrics());
        for (int i = 0; i < pageCount; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setBackgroundColor(Color.WHITE);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(1, 1);
            if (i > 0) {
                if (horizontal) lp.leftMargin = spacing;
                else lp.topMargin = spacing;
            }
            pagesLayout.addView(iv, lp);
            pageViews[i] = iv;
        }
        scroller.addView(pagesLayout, new ViewGroup.LayoutParams(
                horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!c.enableSwipe) {
            scroller.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scroller.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        laidOutForWidth = false;
        // The load listener fires synchronously inside load(), before any page is sized or drawn.
        // In the library it fires later, once background decoding has finished.
        if (c.onLoadCompleteListener != null) c.onLoadCompleteListener.loadComplete(pageCount);
        if (getWidth() > 0) sizePages(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (renderer != null && w > 0) sizePages(w, h);
    }

    /** Gives every page the view's width (or, sideways, fits it in the view) and then draws the visible ones. */
    private void sizePages(int w, int h) {
        boolean horizontal = config != null && config.swipeHorizontal;
        for (int i = 0; i < pageCount; i++) {
            ViewGroup.LayoutParams lp = pageViews[i].getLayoutParams();
            float scale = (float) w / Math.max(1, pageWidths[i]);
            if (horizontal && h > 0) scale = Math.min(scale, (float) h / Math.max(1, pageHeights[i]));
            lp.width = Math.max(1, Math.round(pageWidths[i] * scale));
            lp.height = Math.max(1, Math.round(pageHeights[i] * scale));
            pageViews[i].setLayoutParams(lp);
            if (bitmaps[i] != null && bitmaps[i].getWidth() != lp.width) {
                pageViews[i].setImageDrawable(null);
                bitmaps[i].recycle();
                bitmaps[i] = null;
            }
        }
        final boolean firstTime = !laidOutForWidth;
        laidOutForWidth = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (firstTime && config != null && config.defaultPage > 0 && config.defaultPage < pageCount) {
                    View target = pageViews[config.defaultPage];
                    scroller.scrollTo(target.getLeft(), target.getTop());
                }
                updatePages();
            }
        });
    }

    /** Draws the pages in view and their neighbours, frees the rest, and reports a page change. */
    private void updatePages() {
        if (renderer == null || scroller == null || pageCount == 0) return;
        boolean horizontal = config != null && config.swipeHorizontal;
        int start = horizontal ? scroller.getScrollX() : scroller.getScrollY();
        int end = start + (horizontal ? scroller.getWidth() : scroller.getHeight());
        int centre = (start + end) / 2;
        int first = -1, last = -1, current = 0;
        for (int i = 0; i < pageCount; i++) {
            View v = pageViews[i];
            int a = horizontal ? v.getLeft() : v.getTop();
            int b = horizontal ? v.getRight() : v.getBottom();
            if (b >= start && a <= end) {
                if (first < 0) first = i;
                last = i;
            }
            if (a <= centre) current = i;
        }
        if (first < 0) {
            first = 0;
            last = 0;
        }
        int from = Math.max(0, first - 1);
        int to = Math.min(pageCount - 1, last + 1);
        for (int i = 0; i < pageCount; i++) {
            if (i >= from && i <= to) {
                if (bitmaps[i] == null) render(i);
            } else if (bitmaps[i] != null) {
                pageViews[i].setImageDrawable(null);
                bitmaps[i].recycle();
                bitmaps[i] = null;
            }
        }
        if (current != currentPage) {
            currentPage = current;
            if (config != null && config.onPageChangeListener != null) {
                config.onPageChangeListener.onPageChanged(current, pageCount);
            }
        }
    }

    private void render(int index) {
        ViewGroup.LayoutParams lp = pageViews[index].getLayoutParams();
        if (lp.width <= 1 || lp.height <= 1) return;
        PdfRenderer.Page page = null;
        try {
            Bitmap bitmap = Bitmap.createBitmap(lp.width, lp.height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page = renderer.openPage(index);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            bitmaps[index] = bitmap;
            pageViews[index].setImageBitmap(bitmap);
        } catch (Throwable e) {
            // A page that cannot be drawn is only logged and left blank. The library's
            // Configurator can pass such failures to an OnPageErrorListener, which this stub gives
            // no way to set.
            Log.e(TAG, "cannot render page " + index, e);
        } finally {
            if (page != null) {
                try {
                    page.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private File copyAsset(String assetName) throws IOException {
        String name = assetName.startsWith(ASSET_PREFIX) ? assetName.substring(ASSET_PREFIX.length()) : assetName;
        File out = new File(getContext().getCacheDir(), "pdfview_" + name.replace('/', '_'));
        InputStream in = getContext().getAssets().open(name);
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) os.write(buf, 0, len);
        } finally {
            in.close();
            os.close();
        }
        return out;
    }

    /** The settings of one load: chain them, then call load(). */
    public class Configurator {
        private final File file;
        private final String assetName;
        private boolean annotationRendering;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private int spacing;
        private boolean antialiasing = true;
        private boolean swipeHorizontal;
        private boolean enableSwipe = true;

        private Configurator(File file, String assetName) {
            this.file = file;
            this.assetName = assetName;
        }

        /** PdfRenderer draws the page's annotations in display mode either way. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        /** The gap between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /** Bitmaps are always drawn smoothed. */
        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
