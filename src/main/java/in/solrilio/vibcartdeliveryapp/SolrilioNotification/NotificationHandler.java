/*
 * Builds and posts notifications on one high-importance channel. The constructor registers the
 * channel on Android 8 and later, where every notification needs a channel.
 * createAndReturnSolrilioNotificationWithBanner assembles a builder whose tap opens the login
 * screen with the news id and category as extras. notifyTheUser then posts it. Callers build
 * first, then notify with an id of their choosing.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import in.solrilio.vibcartdeliveryapp.Login.SolrilioLogin;
import in.solrilio.vibcartdeliveryapp.R;

/**
 * Posts the push messages that have no channel of their own, on the app's news channel.
 */
public class NotificationHandler {
    /**
     * The same id both creates the channel and tags each builder, so the two always match.
     */
    static final String CHANNEL_ID = "SolrilioNews";
    Context context;
    NotificationManager notificationManager;

    public NotificationHandler(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering a channel whose id already exists does not fail, so building this
            // handler more than once is allowed.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * A tap opens the login screen with the news id and the category; a banner shows as a big
     * picture.
     */
    public Notification.Builder createAndReturnSolrilioNotificationWithBanner(String title, String text, int newsId, Bitmap bitmap, String redirecttoCategory) {
        Intent intent = new Intent(context, SolrilioLogin.class);
        intent.putExtra("newsid", newsId);
        intent.putExtra("redirrcttocategory", redirecttoCategory);
        // CLEAR_TOP brings an already running login screen to the top instead of stacking a second
        // one on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The news id doubles as the request code, giving one pending intent per news item.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one that has the same code.
        PendingIntent pIntent = PendingIntent.getActivity(context, newsId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pIntent);
        // Older versions have no channels, so the id is set only from Android 8 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        // Without a bitmap the default text layout is kept.
        if (bitmap != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(bitmap));
        }
        return builder;
    }

    public void notifyTheUser(int id, Notification.Builder builder) {
        // Posting again with the same id replaces the notification already shown under it.
        notificationManager.notify(id, builder.build());
    }
}
