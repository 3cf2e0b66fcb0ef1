// Stand-in for Firebase Cloud Messaging (not served by any registry here): the service the app
// extends to receive push messages; nothing delivers messages to it here but direct calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
