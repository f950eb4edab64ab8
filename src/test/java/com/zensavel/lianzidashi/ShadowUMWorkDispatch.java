package com.zensavel.lianzidashi;

import android.content.Context;

import com.umeng.commonsdk.framework.UMLogDataProtocol;
import com.umeng.commonsdk.framework.UMWorkDispatch;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Umeng's analytics hands each event it accepts, after its own checks (which drop some), to UMWorkDispatch, whose
 * worker stores and uploads it. A test class that names this shadow in its @Config gets a recorder in place of that
 * worker: it keeps the custom events handed over, so the test sees which events really reached Umeng, and nothing
 * is stored or sent. Robolectric runs no resetter for such a shadow, so each test class clears it before each test.
 */
@Implements(UMWorkDispatch.class)
public class ShadowUMWorkDispatch {
    /** Umeng's message type of a custom event. */
    private static final int EVENT = 4097;

    private static final List<JSONObject> events = new ArrayList<>();

    @Implementation
    protected static void sendEvent(Context context, int type, UMLogDataProtocol protocol, Object data) {
        if (type == EVENT) {
            events.add((JSONObject) data);
        }
    }

    /** The custom events Umeng accepted, as it keeps them: "id" is the event key, the attributes stand beside it. */
    public static List<JSONObject> events() {
        return events;
    }

    public static List<String> eventIds() {
        List<String> ids = new ArrayList<>();
        for (JSONObject event : events) {
            ids.add(event.optString("id"));
        }
        return ids;
    }

    public static void reset() {
        events.clear();
    }
}
