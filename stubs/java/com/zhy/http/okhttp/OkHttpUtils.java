// Stand-in for okhttputils' com.zhy.http.okhttp.OkHttpUtils (not served by any registry here):
// the GET-and-save-to-file chain the app calls, run on OkHttp 2.7.5.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

public final class OkHttpUtils {

    /**
     * One client with OkHttp's default settings serves every call; unlike okhttputils, nothing
     * here lets the app supply its own client through an init call.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static final class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static final class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Downloads on OkHttp's own threads. Every callback is delivered on the main thread; a
         * non-2xx status is reported through onError and writes no file.
         */
        public void execute(final FileCallBack callback) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request failed, IOException e) {
                    postError(mainHandler, callback, e);
                }

                @Override
                public void onResponse(Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            response.body().close();
                            throw new IOException("HTTP " + response.code() + " for " + request.urlString());
                        }
                        final File file = callback.saveFile(response, mainHandler);
                        mainHandler.post(() -> callback.onResponse(file));
                    } catch (IOException e) {
                        postError(mainHandler, callback, e);
                    }
                }
            });
        }

        private void postError(Handler mainHandler, FileCallBack callback, Exception e) {
            mainHandler.post(() -> callback.onError(request, e));
        }
    }
}
