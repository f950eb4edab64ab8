// Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.util.Constants (the served fork
// needs native pdfium, which does not run here): only the field the app sets.
package com.github.barteksc.pdfviewer.util;

public final class Constants {

    /** Thumbnail quality. The app may set it; the placeholder PDFView renders no thumbnails. */
    public static float THUMBNAIL_RATIO = 0.3f;

    private Constants() {
    }
}
