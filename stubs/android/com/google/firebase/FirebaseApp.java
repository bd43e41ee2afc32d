// Stand-in for Firebase's app object (com.google.firebase.FirebaseApp): the served Firebase SDK never
// completes a topic subscription here. Only the members the app calls, plus the context the
// messaging stand-in keeps its topics under.
package com.google.firebase;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Sets up the default app for [context]'s application (again when the application changed). */
    @Nullable
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.applicationContext != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    @NonNull
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized. Call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** The default app, or null before initializeApp. */
    @Nullable
    public static synchronized FirebaseApp getInstanceOrNull() {
        return instance;
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }
}
