/*
 * Turns incoming Firebase messages into a single system notification that opens the splash screen
 * with the message details attached. onMessageReceived reads keys such as title, body, image, url
 * and id from the data map into instance fields, downloads the image when one is given, and calls
 * showNotification. showNotification copies those fields into the splash intent as extras, picks a
 * big-picture or big-text style and posts the notification. The fields are shared between the two
 * methods, so showNotification must run right after they are filled for the same message. Any
 * exception while handling a message is logged and the message is dropped.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.text.HtmlCompat;

import app.dialog.AppUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.belsalix.app.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Filled per message by onMessageReceived and read by showNotification. bigImageUrl,
     * clickAction and notiStatus are assigned only when their key is present; otherwise they keep
     * the value from an earlier message handled by this service instance.
     */
    public String typeFor = "", videoLink = "", linkUrl = "", imageUrl = "", bigImageUrl = "", messageId = "", notiStatus = "", clickAction = "";

    public NotificationCompat.Builder notificationBuilder;

    public NotificationManager notificationManager;

    public Bitmap imageBitmap;

    public MyFirebaseMessagingService() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {

            // getNotification builds the notification part from the message bundle when it is not there yet
            if (remoteMessage.getNotification() != null) {
                // Messages with a type key go through this branch. A type of "silent" skips
                // everything, and any other type is processed the same way as a message with no
                // type at all.
                if (remoteMessage.getData().containsKey("type")) {
                    String type = remoteMessage.getData().getOrDefault("type", null);
                    if (type.equals("silent")) {
                        // silent messages show no notification
                    } else {

                        // A missing image key yields an empty string, which the check below treats
                        // as no image.
                        String img_url = remoteMessage.getData().getOrDefault("image", "");

                        typeFor = remoteMessage.getData().getOrDefault("type_for", null);
                        // A missing type_for sets typeFor to null, while a missing video_link
                        // gives an empty string.
                        videoLink = remoteMessage.getData().getOrDefault("video_link", "").toString();

                        if(remoteMessage.getData().containsKey("image_big")){

                            bigImageUrl = remoteMessage.getData().getOrDefault("image_big", null);
                        }

                        if (remoteMessage.getData().containsKey("click_action")) {
                            clickAction = remoteMessage.getData().getOrDefault("click_action", null);
                        }

                        // url and id are reset to an empty string when absent, unlike the optional
                        // keys above, so they never carry over from an earlier message.
                        if (remoteMessage.getData().containsKey("url")) {
                            linkUrl = remoteMessage.getData().getOrDefault("url", null);
                        } else {
                            linkUrl = "";
                        }
                        if (remoteMessage.getData().containsKey("id")) {
                            messageId = remoteMessage.getData().getOrDefault("id", null);
                        } else {
                            messageId = "";
                        }

                        if (img_url.equals("") || img_url.isEmpty()) {
                            imageUrl = "";
                            imageBitmap = null;
                        } else {
                            imageUrl = img_url;
                            // Blocks until the image is fetched or the download fails. A failed
                            // download leaves the bitmap null, and the notification falls back to
                            // the text style.
                            imageBitmap = downloadBitmap(img_url);
                        }


                        if (remoteMessage.getData().containsKey("Noti_status")) {
                            notiStatus = remoteMessage.getData().getOrDefault("Noti_status", null);
                        }

                        showNotification(remoteMessage.getData().getOrDefault("body", null), remoteMessage.getData().getOrDefault("title", null), videoLink);
                    }
                } else {
                    String img_url = remoteMessage.getData().getOrDefault("image", "");

                    if(remoteMessage.getData().containsKey("image_big")){

                        bigImageUrl = remoteMessage.getData().getOrDefault("image_big", null);
                    }

                    typeFor = remoteMessage.getData().getOrDefault("type_for", null);
                    videoLink = remoteMessage.getData().getOrDefault("video_link", "").toString();

                    if (remoteMessage.getData().containsKey("click_action")) {
                        clickAction = remoteMessage.getData().getOrDefault("click_action", null);
                    }

                    if (remoteMessage.getData().containsKey("url")) {
                        linkUrl = remoteMessage.getData().getOrDefault("url", null);
                    } else {
                        linkUrl = "";
                    }
                    if (remoteMessage.getData().containsKey("id")) {
                        messageId = remoteMessage.getData().getOrDefault("id", null);
                    } else {
                        messageId = "";
                    }

                    if (!img_url.equals("")) {

                        imageUrl = img_url;
                        imageBitmap = downloadBitmap(img_url);

                    } else {
                        imageUrl = "";
                        imageBitmap = null;
                    }


                    if (remoteMessage.getData().containsKey("Noti_status")) {
                         notiStatus = remoteMessage.getData().getOrDefault("Noti_status", null);
                    }

                    showNotification(remoteMessage.getData().getOrDefault("body", null), remoteMessage.getData().getOrDefault("title", null), videoLink);

                }
            }
        } catch (Exception e) {
            Log.e("MyFirebaseMsgService", "Error handling the message: ", e);
        }
    }

    /**
     * Builds the tap intent, the style and, on API 26 and later, the channel. It then posts the
     * notification under id 0, so each new message replaces the one already shown instead of
     * stacking.
     */
    public final void showNotification(String messageBody, String messageTitle, String videolink) {
        String channelId = "10001";
        PendingIntent pendingIntent = null;
        Intent intent = new Intent(this.getApplicationContext(), Splash.class);
        // An existing Splash instance is brought forward with activities above it cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The nested helper calls pair each field with its extra key, innermost first: type_for,
        // Noti_status, redirect_link, url, imageURL1, image_big, messageBody, title, id and
        // finally click_action. All of them write into the same intent and StringBuilder.
        AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(ComponentHelpers.appendAndPutExtra(new StringBuilder(), typeFor, intent, "type_for", ""), notiStatus, intent, "Noti_status", ""), videolink, intent, "redirect_link", ""), linkUrl, intent, "url", ""), imageUrl, intent, "imageURL1", ""), bigImageUrl, intent, "image_big", ""), messageBody, intent, "messageBody", ""), messageTitle, intent, "title", ""), messageId, intent, "id", ""), clickAction, intent, "click_action");
        IconCompat icon = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request code comes from the channel id, so every notification reuses one
                // PendingIntent slot, and FLAG_UPDATE_CURRENT replaces its extras with those of
                // the newest message. From API 31 a mutability flag is required, hence
                // FLAG_IMMUTABLE there.
                pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(channelId), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(channelId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationManager = (NotificationManager) this.getSystemService("notification");
        notificationBuilder.setContentTitle(Html.fromHtml(messageTitle));
        notificationBuilder.setAutoCancel(true);


        // Without a bitmap, the body goes into the expandable big-text style. With one, the body
        // becomes the content text and the picture fills the expanded view.
        if (imageBitmap == null) {
            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            textStyle.bigText(HtmlCompat.fromHtml(messageBody, HtmlCompat.FROM_HTML_MODE_LEGACY));
            notificationBuilder.setStyle(textStyle);

        } else {
            notificationBuilder.setContentText(Html.fromHtml(messageBody));
            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
            if (imageBitmap != null) {
                icon = IconCompat.createWithBitmap(imageBitmap);
            }
            pictureStyle.bigPicture(imageBitmap);
            notificationBuilder.setStyle(pictureStyle);
        }

        notificationBuilder.setContentIntent(pendingIntent);
        // The channel is created only when the manager was obtained. Calling
        // createNotificationChannel for a channel that already exists does not create a second
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. Once channel "10001" is created on a device, later changes
            // to importance or lights here do not apply to it.
            NotificationChannel channel = new NotificationChannel(channelId, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);

            NotificationManager manager = notificationManager;
            if (manager != null) {
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationBuilder.setChannelId(channelId);
                manager.createNotificationChannel(channel);
            }
        }


        // Set again outside the API check so versions below 26, which skip the block above, still
        // get the required small icon.
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        notificationBuilder.setColor(getResources().getColor(R.color.colorwhite));
        NotificationManager systemService = (NotificationManager) this.getSystemService("notification");
        if (systemService != null) {
            systemService.notify(0, notificationBuilder.build());
        }

    }


    /**
     * Fetches and decodes an image over HTTP, with the connection wrapped for Firebase Performance
     * monitoring. Returns null when the URL is malformed, the request fails or the data cannot be
     * decoded. The stream is closed by try-with-resources, and the connection is disconnected in
     * finally whenever one was opened.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection httpURLConnection = null;

        try {
            URL encodedurl = new URL(url);
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(encodedurl.openConnection());
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return bitmap;
    }
}
