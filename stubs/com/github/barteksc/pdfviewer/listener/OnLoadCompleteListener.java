/* Stand-in for the AndroidPdfViewer library (not served): com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener, written from the project's callers. */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    /** Called when the document has been opened, with its number of pages. */
    void loadComplete(int nbPages);
}
