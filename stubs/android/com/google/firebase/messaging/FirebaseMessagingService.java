// Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging.FirebaseMessagingService),
// which cannot work here. A plain Service: started with an intent that carries a message in its
// extras, it builds the RemoteMessage from those extras and calls onMessageReceived, as the host
// delivers one; started with action ACTION_NEW_TOKEN, it calls onNewToken with extra EXTRA_TOKEN.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                String token = extras == null ? null : extras.getString(EXTRA_TOKEN);
                if (token != null) {
                    onNewToken(token);
                }
            } else if (extras != null && !extras.isEmpty()) {
                onMessageReceived(new RemoteMessage(extras));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called for each message delivered to this app. */
    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    /** Called when the app's registration token changes. */
    public void onNewToken(@NonNull String token) {
    }
}
