// Stand-in for Firebase Cloud Messaging (not served by any registry here): the service the app
// extends to receive push messages. MessageDelivery starts it with a message in its intent; like
// Firebase, it calls onMessageReceived off the main thread, then stops.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final RemoteMessage message = intent == null ? null : (RemoteMessage) intent.getParcelableExtra(MessageDelivery.EXTRA_MESSAGE);
        if (message == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    onMessageReceived(message);
                } finally {
                    stopSelf(startId);
                }
            }
        }).start();
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
