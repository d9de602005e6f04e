/* Stand-in for the AndroidPdfViewer library (not served): com.github.barteksc.pdfviewer.listener.OnPageErrorListener, written from the project's callers. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    /** Called when a page cannot be drawn. */
    void onPageError(int page, Throwable t);
}
