// Host stand-in (a Robolectric shadow) for the print spooler and printer behind
// android.print.PrintManager.print, which Robolectric does not offer: the job runs at once through the
// adapter (onStart, onLayout on A4, onWrite of all pages, onFinish), and what the adapter writes to
// target/printed/<job name>.pdf is the printout.
package stubs.robolectric;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

@Implements(PrintManager.class)
public class ShadowPrintManager {
    public static final File PRINTED = new File("target/printed");

    /** Returns no job: the printout is done by the time this returns, for an adapter that answers at once. */
    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        PRINTED.mkdirs();
        File printout = new File(PRINTED, printJobName + ".pdf");
        PrintAttributes a4 = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
        documentAdapter.onStart();
        documentAdapter.onLayout(null, a4, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                write(documentAdapter, printout);
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                documentAdapter.onFinish();
            }

            @Override
            public void onLayoutCancelled() {
                documentAdapter.onFinish();
            }
        }, new Bundle());
        return null;
    }

    private static void write(PrintDocumentAdapter documentAdapter, File printout) {
        try {
            ParcelFileDescriptor destination = ParcelFileDescriptor.open(printout,
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
            documentAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            finish();
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            finish();
                        }

                        @Override
                        public void onWriteCancelled() {
                            finish();
                        }

                        private void finish() {
                            try {
                                destination.close();
                            } catch (IOException e) {
                                throw new UncheckedIOException(e);
                            }
                            documentAdapter.onFinish();
                        }
                    });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
