// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging.RemoteMessage),
// which cannot work here. Built from the extras of the intent that delivers it (see
// FirebaseMessagingService). The notification part is read from the keys "title", "body" and
// "vibrate_timings" (each also accepted with the prefix "gcm.notification."); vibrate_timings is a
// long[] of milliseconds or a String such as "0,300,200,300" or "[0, 300, 200, 300]".
package com.google.firebase.messaging;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RemoteMessage {

    private static final String PREFIX = "gcm.notification.";

    private final Bundle bundle;
    private Notification notification;

    public RemoteMessage(@NonNull Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** The notification part, or null when the message carries no title, body nor vibration. */
    @Nullable
    public synchronized Notification getNotification() {
        if (notification == null && (has("title") || has("body") || has("vibrate_timings"))) {
            notification = new Notification(
                    string("title"), string("body"), timings(value("vibrate_timings")));
        }
        return notification;
    }

    private boolean has(String key) {
        return bundle.containsKey(PREFIX + key) || bundle.containsKey(key);
    }

    private Object value(String key) {
        return bundle.containsKey(PREFIX + key) ? bundle.get(PREFIX + key) : bundle.get(key);
    }

    private String string(String key) {
        Object v = value(key);
        return v == null ? null : v.toString();
    }

    private static long[] timings(Object v) {
        if (v instanceof long[]) {
            return ((long[]) v).clone();
        }
        if (v instanceof int[]) {
            int[] ints = (int[]) v;
            long[] out = new long[ints.length];
            for (int i = 0; i < ints.length; i++) out[i] = ints[i];
            return out;
        }
        if (v == null) {
            return null;
        }
        String text = v.toString().replace("[", "").replace("]", "").trim();
        if (text.isEmpty()) {
            return null;
        }
        String[] parts = text.split(",");
        long[] out = new long[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) out[i] = Long.parseLong(parts[i].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        return out;
    }

    /** The notification part of a message. */
    public static final class Notification {
        private final String title;
        private final String body;
        private final long[] vibrateTimings;

        Notification(String title, String body, long[] vibrateTimings) {
            this.title = title;
            this.body = body;
            this.vibrateTimings = vibrateTimings;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }

        /** Vibration pattern in milliseconds, or null when the message sets none. */
        @Nullable
        public long[] getVibrateTimings() {
            return vibrateTimings == null ? null : vibrateTimings.clone();
        }
    }
}
