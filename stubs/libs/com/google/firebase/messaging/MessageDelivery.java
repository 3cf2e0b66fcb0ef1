// Stand-in for Firebase Cloud Messaging (not served by any registry here): the device's part that
// receives a push from the cloud and starts the app's service for com.google.firebase.MESSAGING_EVENT
// (found through the PackageManager, as declared in the manifest) with the message in its intent.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class MessageDelivery {
    public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";
    static final String EXTRA_MESSAGE = "com.google.firebase.messaging.MESSAGE";

    /** Starts the app's messaging service with message; answers false if the app declares none. */
    public static boolean deliver(Context context, RemoteMessage message) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            return false;
        }
        intent.setComponent(new ComponentName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name));
        intent.putExtra(EXTRA_MESSAGE, message);
        return context.startService(intent) != null;
    }
}
