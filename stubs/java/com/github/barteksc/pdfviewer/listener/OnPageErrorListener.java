// Stand-in for android-pdf-viewer's page-error listener (the served fork needs native pdfium).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
