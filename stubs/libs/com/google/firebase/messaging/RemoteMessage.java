// Stand-in for Firebase Cloud Messaging (not served by any registry here): one push message.
// A null title and body means the message has no notification part.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the sender, the data, and the notification's title and body; Firebase's RemoteMessage
 * also reports the message ID, type, send time and time to live, which this stub lacks.
 */
public class RemoteMessage implements Parcelable {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, String title, String body) {
        this.from = from;
        this.data = data != null ? data : new HashMap<String, String>();
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    // Parcelable, so the host part (MessageDelivery) can hand it to the service in its start intent.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        dest.writeBundle(bundle);
        dest.writeString(notification == null ? null : notification.title);
        dest.writeString(notification == null ? null : notification.body);
    }

    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel in) {
            String from = in.readString();
            Bundle bundle = in.readBundle(RemoteMessage.class.getClassLoader());
            Map<String, String> data = new HashMap<>();
            for (String key : bundle.keySet()) {
                data.put(key, bundle.getString(key));
            }
            return new RemoteMessage(from, data, in.readString(), in.readString());
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };

    /**
     * Keeps only the title and body, whereas Firebase's Notification also exposes fields such as
     * icon, sound, tag and click action.
     */
    public static class Notification {
        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
