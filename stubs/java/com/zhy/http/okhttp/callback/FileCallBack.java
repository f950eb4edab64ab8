// Stand-in for okhttputils' com.zhy.http.okhttp.callback.FileCallBack (not served by any registry
// here): saves a response body as destFileDir/destFileName and reports progress.
package com.zhy.http.okhttp.callback;

import android.os.Handler;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallBack {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /** Fraction of the body saved so far, 0 to 1; only called when the length is known. */
    public abstract void inProgress(float progress);

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(File file);

    /**
     * Streams the body into the destination file on the calling thread. Progress is posted to
     * mainHandler each time it passes another whole percent.
     */
    public File saveFile(Response response, Handler mainHandler) throws IOException {
        ResponseBody body = response.body();
        long total = body.contentLength();
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        byte[] buffer = new byte[8192];
        long sum = 0;
        int lastPercent = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                if (total > 0) {
                    final float progress = sum * 1.0f / total;
                    int percent = (int) (progress * 100);
                    if (percent > lastPercent) {
                        lastPercent = percent;
                        mainHandler.post(() -> inProgress(progress));
                    }
                }
            }
        }
        return file;
    }
}
