// Host stand-in (a Robolectric shadow) for android.graphics.pdf.PdfRenderer and its Page, whose natives
// Robolectric lacks: the PDF the file descriptor holds is opened with PDFBox, and a page renders as
// PDFBox draws it, scaled to fill the bitmap, over what the bitmap holds.
package stubs.robolectric;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private ParcelFileDescriptor input;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        // The descriptor stays the renderer's: it is read through, not closed, until close().
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
        input.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer renderer;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.renderer = Shadow.extract(renderer);
            this.index = index;
        }

        /** The page's width in points. */
        @Implementation
        protected int getWidth() {
            return (int) box().getWidth();
        }

        /** The page's height in points. */
        @Implementation
        protected int getHeight() {
            return (int) box().getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            int width = destination.getWidth();
            int height = destination.getHeight();
            BufferedImage page = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D pageGraphics = page.createGraphics();
            // PDFBox clears the page to the background first: clear, so the page lies over the bitmap.
            pageGraphics.setBackground(new Color(0, true));
            try {
                new PDFRenderer(renderer.document).renderPageToGraphics(index, pageGraphics,
                        width / box().getWidth(), height / box().getHeight());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                pageGraphics.dispose();
            }
            BufferedImage image = ShadowPdfDocument.image(destination);
            Graphics2D graphics = image.createGraphics();
            if (destClip != null) {
                graphics.clip(new Rectangle(destClip.left, destClip.top, destClip.width(), destClip.height()));
            }
            graphics.drawImage(page, 0, 0, null);
            graphics.dispose();
            destination.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
        }

        @Implementation
        protected void close() {
        }

        private PDRectangle box() {
            return renderer.document.getPage(index).getMediaBox();
        }
    }
}
