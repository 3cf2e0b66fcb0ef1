/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification.
 * onMessageReceived sets the launcher badge and hands the notification part and the data map to
 * sendNotification. sendNotification picks the activity to open from the "activity" key and
 * forwards the "data" value as an extra. It optionally downloads the image named by the "picture"
 * key, creates the channel on Android O and later, and posts the notification. The channel id
 * comes from one string resource, used by both the builder and the channel.
 */
package caltanor.com.vash;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import caltanor.com.utils.Functions;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * Data key whose value is the URL of an image shown in the expanded notification.
     */
    public static final String FCM_PARAM = "picture";
    private static final String CHANNEL_NAME = "FCM";
    private static final String CHANNEL_DESC = "Firebase Cloud Messaging";

    /**
     * Stamped on each notification with a post-increment, so the first one built by this instance
     * gets 0.
     */
    private int numMessages = 0;

    Functions functions;
    @Override public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("Debug: ", "[MyFirebaseMessagingService][onMessageReceived]");
        functions = new Functions();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        Log.d("Debug: ", "[MyFirebaseMessagingService][onMessageReceived] FROM: " + remoteMessage.getFrom());
        Log.d("Debug: ", remoteMessage.getData().toString());
        // Sets the badge to 1 on every message instead of adding to a running count.
        ShortcutBadger.applyCount(getApplicationContext(), 1);
        sendNotification(notification, data);

    }
    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> data) {
        Log.d("Debug: ","[MyFirebaseMessagingService][sendNotification]");
        Log.d("Debug: ","[MyFirebaseMessagingService][sendNotification] data: "+data.get("data"));
        //Extras - Información
        Bundle extras = new Bundle();
        // Forwards the "data" value unchanged; it is null when the message has no such key.
        extras.putString("data",data.get("data"));
        //Notification
        Intent intent = new Intent(this, SystemMain.class);
        // Case-sensitive routing: "RevisionImagenes" opens RevisionImagenes and "mudanza7" opens
        // Mudanza7. Any other value, an empty value or a missing key opens SystemMain.
        if(data.get("activity") != null && !data.get("activity").equals("")){
            if(data.get("activity").equals("RevisionImagenes")){
                Log.d("Debug: ","[MyFirebaseMessagingService][sendNotification] data: "+data.get("activity"));
                intent = new Intent(this, RevisionImagenes.class);
            }else if(data.get("activity").equals("mudanza7")){
                Log.d("Debug: ","[MyFirebaseMessagingService][sendNotification] data: "+data.get("activity"));
                intent = new Intent(this, Mudanza7.class);
            }else{
                intent = new Intent(this, SystemMain.class);
            }
        }else{
            intent = new Intent(this, SystemMain.class);
        }
        intent.putExtras(extras);
        // The request code is the current time cast to int, so pending intents from different
        // messages stay distinct. FLAG_UPDATE_CURRENT refreshes the extras if a code repeats.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,getString(R.string.notification_channel_id))
                .setContentTitle(notification != null ? notification.getTitle() : null)
                .setContentText(notification != null ? notification.getBody() : null)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setContentInfo("Hola")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setColor(ContextCompat.getColor(this, R.color.colorAccent2))
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(numMessages ++)
                .setSmallIcon(R.drawable.ic_notification);

        // The image is fetched on the calling thread. An IOException, including a malformed URL,
        // only drops the picture, and the notification is still posted. The stream is closed even
        // if decoding throws.
        try {
            String picture = data.get(FCM_PARAM);
            if (picture != null && !"".equals(picture)) {
                URL url = new URL(picture);
                InputStream in = url.openConnection().getInputStream();
                Bitmap bigPicture;
                try {
                    bigPicture = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
                notificationBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(notification != null ? notification.getBody() : null));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }



        NotificationManager notificationManager = (NotificationManager) getSystemService(this.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. Creating one with an id that already exists does
        // not reset the settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(getString(R.string.notification_channel_id),
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(CHANNEL_DESC);
            mChannel.setShowBadge(true);
            mChannel.canShowBadge();
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(mChannel);
        }
        try{
            // Using the current time as the id keeps each message as a separate notification
            // instead of replacing the last one; a failure is only logged.
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());

        }catch (Exception e){
            Log.d("Debug: ",""+e.toString());
        }

    }



}
