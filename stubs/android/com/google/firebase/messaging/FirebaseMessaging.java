// Stand-in for Firebase Cloud Messaging's topic API (com.google.firebase.messaging.FirebaseMessaging):
// the served firebase-messaging never completes a topic subscription here. Subscriptions complete at
// once: a topic name FCM accepts ([a-zA-Z0-9-_.~%], 1 to 900 characters) is added to (or removed
// from) the app's subscribed topics, kept in SharedPreferences once FirebaseApp is initialized;
// any other name gives a failed Task.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public final class FirebaseMessaging {

    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static final String PREFS = "com.google.firebase.messaging.topics";
    private static final String KEY_TOPICS = "topics";

    private static FirebaseMessaging instance;

    private final FirebaseApp app;
    /** Used while no FirebaseApp is initialized. */
    private final Set<String> memoryTopics = new HashSet<>();

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    /** The instance of the current default FirebaseApp. */
    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstanceOrNull();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        return change(topic, true);
    }

    @NonNull
    public Task<Void> unsubscribeFromTopic(@NonNull String topic) {
        return change(topic, false);
    }

    /** The topics this app is subscribed to, sorted. */
    @NonNull
    public synchronized Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new TreeSet<>(readTopics()));
    }

    private synchronized Task<Void> change(String topic, boolean subscribe) {
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            return Tasks.forException(new IllegalArgumentException(
                    "Invalid topic name: " + topic + " does not match the allowed format " + TOPIC_NAME.pattern()));
        }
        Set<String> topics = new HashSet<>(readTopics());
        if (subscribe) {
            topics.add(topic);
        } else {
            topics.remove(topic);
        }
        writeTopics(topics);
        return Tasks.forResult(null);
    }

    private Set<String> readTopics() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return memoryTopics;
        }
        return prefs.getStringSet(KEY_TOPICS, Collections.<String>emptySet());
    }

    private void writeTopics(Set<String> topics) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            memoryTopics.clear();
            memoryTopics.addAll(topics);
        } else {
            prefs.edit().putStringSet(KEY_TOPICS, topics).commit();
        }
    }

    private SharedPreferences prefs() {
        return app == null ? null : app.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
