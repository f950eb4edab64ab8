// Stand-in for android-pdf-viewer's load-complete listener (the served fork needs native pdfium).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
