// Stand-in for Alibaba's feedback SDK com.alibaba.sdk.android.feedback.impl.FeedbackAPI (not served
// by any registry here). There is no feedback service behind it: init keeps the keys, and opening
// the feedback screen answers through the failure callback.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;

import java.util.concurrent.Callable;

public final class FeedbackAPI {

    private static Application application;
    private static String appKey;
    private static String appSecret;

    private FeedbackAPI() {
    }

    public static void init(Application app, String key, String secret) {
        application = app;
        appKey = key;
        appSecret = secret;
    }

    /** No feedback screen exists here, so success is never called and fail is called at once. */
    public static void openFeedbackActivity(Callable<?> success, Callable<?> fail) {
        try {
            fail.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
