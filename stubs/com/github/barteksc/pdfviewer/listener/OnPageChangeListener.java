/* Stand-in for the AndroidPdfViewer library (not served): com.github.barteksc.pdfviewer.listener.OnPageChangeListener, written from the project's callers. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    /** Called when the page shown changes (page counts from 0). */
    void onPageChanged(int page, int pageCount);
}
