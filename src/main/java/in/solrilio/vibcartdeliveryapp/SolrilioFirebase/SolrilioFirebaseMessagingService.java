/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived applies a
 * login gate and passes the message to PrepareNotification, which picks a route from the
 * lowercased title. Four fixed phrases each go to a show_Notification_* method with its own
 * channel and bundled sound. Any other title goes to sendNotification, first through
 * DownLoadImageTask when the payload carries a "bannerurl" longer than ten characters.
 * sendNotification builds a one-shot PendingIntent that opens SolrilioLogin with payload fields as
 * extras, and posts through NotificationHandler on Android O and later or through
 * NotificationCompat before it. Exceptions on the synchronous path are swallowed, and only
 * sendNotification logs its own under TAG.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioFirebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.solrilio.vibcartdeliveryapp.Login.SolrilioLogin;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioNotification.NotificationHandler;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * The platform calls onMessageReceived for each data message, and every helper below is reached
 * from there in the shown code.
 */
public class SolrilioFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Replaced with a new SolrilioSP at the start of every message in onMessageReceived, and read
     * again by PrepareNotification, so it must be set before PrepareNotification runs.
     */
    SolrilioSP userLocalStore;
    MyApplication myApplication;
    /**
     * Log tag for the only failure that is logged, the catch at the end of sendNotification.
     */
    String TAG = "netshellfirebase";

    /**
     * Login gate: when "loggedin" is "1", the message is shown only if a stored client exists and
     * its usersId is non-zero. Any other value, including a missing key, is shown regardless. For
     * example, loggedin="1" with a stored usersId of 0 drops the message with no log.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        myApplication = (MyApplication) this.getApplicationContext();
        // Must run before PrepareNotification, which repeats the same login check against this
        // store.
        userLocalStore = new SolrilioSP(this.getApplicationContext());
        String loggedValue = remoteMessage.getData().get("loggedin");
        // Comparing from the literal side means a missing key gives false instead of throwing, so
        // such messages take the unconditional branch.
        boolean isloggedIn = "1".equals(loggedValue);
        try {
            if (isloggedIn) {
                if (userLocalStore.GetLoggedInClient() != null && userLocalStore.GetLoggedInClient().usersId != 0) {
                    PrepareNotification(remoteMessage);
                }
            }
            else {
                // Messages not flagged as logged-in go straight to routing without touching the
                // stored client.
                PrepareNotification(remoteMessage);
            }
        }
        catch (Exception ex) {

        }
    }

    /**
     * Routes a message by its title. The login gate from onMessageReceived is checked again here,
     * so a direct caller gets the same rule. The four phrase checks run in a fixed order and the
     * first match returns, so a title containing two phrases takes the earlier one.
     */
    private void PrepareNotification(RemoteMessage remoteMessage) {
        try {
            Map<String, String> data = remoteMessage.getData();


            String title = data.get("title");
            String text = data.get("text");
            String loggedInValue = data.get("loggedin");

            if("1".equals(loggedInValue))
            {
                if(userLocalStore.GetLoggedInClient() == null || userLocalStore.GetLoggedInClient().usersId == 0) {
                    return;
                }
            }
            // A null title throws here, and the outer catch swallows it, so a payload without
            // "title" shows nothing. Matching is a substring test on the lowercased title, e.g.
            // "New Install: Shop 12" becomes "new install: shop 12" and goes to
            // show_Notification_install.
            if(title.toLowerCase().contains("new install"))
            {
                show_Notification_install(title,text);
                return;
            }
            // The lowercased title must contain this phrase letter for letter, e.g. "New Order
            // Recieved #42" matches; the sender has to use the same spelling.
            if(title.toLowerCase().contains("new order recieved"))
            {
                show_Notification_order(title,text);
                return;
            }
            if(title.toLowerCase().contains("new registration"))
            {
                show_Notification_registration(title,text);
                return;
            }
            if(title.toLowerCase().contains("final stage reached"))
            {
                show_Notification_finalstage(title,text);
                return;
            }
            // Reached only when no phrase matched; the banner field decides between an
            // asynchronous download and an immediate post.
            String bannerurl = null;
            try {
                bannerurl = data.get("bannerurl");

            }
            catch (Exception ex) {

            }

            if (bannerurl != null) {
                // Values of ten characters or fewer count as no banner: an 8-character value goes
                // straight to sendNotification with a null bitmap, while a full http URL is
                // downloaded first.
                if (bannerurl.length() > 10) {
                    // The message goes both to the constructor, for onPostExecute, and to execute,
                    // for doInBackground; both refer to the same object.
                    DownLoadImageTask load = new DownLoadImageTask(remoteMessage);
                    // execute returns at once, so onMessageReceived finishes before this
                    // notification is posted.
                    load.execute(remoteMessage);
                }
                else {
                    sendNotification(remoteMessage, null);
                }
            } else {
                sendNotification(remoteMessage, null);
            }
        }
        catch (Exception ex) {

        }
    }

    /**
     * Fetches the banner image off the main thread, then hands the bitmap, which may be null, to
     * sendNotification on the main thread.
     */
    private class DownLoadImageTask extends AsyncTask<RemoteMessage, Void,Bitmap> {
        /**
         * Kept for onPostExecute, which does not receive the execute arguments.
         */
        RemoteMessage remoteMessage;
        public DownLoadImageTask(RemoteMessage remoteMessage) {
            this.remoteMessage = remoteMessage;
        }

        /*
            doInBackground(Params... params)
                Override this method to perform a computation on a background thread.
         */
        protected Bitmap doInBackground(RemoteMessage... messages){
            // Stays null when the download or decode fails, so the caller still posts a
            // notification, just without the picture.
            Bitmap b = null;
            try {
                String bannerUrl = messages[0].getData().get("bannerurl");
                // Only spaces are escaped, e.g. "banner 1.png" becomes "banner%201.png"; every
                // other character reaches URL unchanged.
                bannerUrl = bannerUrl.replace(" ", "%20");
                URL url = new URL(bannerUrl);
                // try-with-resources closes the stream whether decoding returns normally or an
                // IOException is raised.
                try (InputStream in = url.openStream()) {
                    // decodeStream returns null for data it cannot decode, which leads to the same
                    // no-picture post.
                    b = BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return b;
        }
        /*
            onPostExecute(Result result)
                Runs on the UI thread after doInBackground(Params...).
         */
        protected void onPostExecute(Bitmap result){
            // Runs after the service method has already returned; sendNotification catches its own
            // exceptions, so a failure here is only logged.
            sendNotification(remoteMessage, result);
        }
    }
    /**
     * Builds a notification that opens SolrilioLogin with the payload fields as extras. The form
     * depends on the API level.
     */
    private void sendNotification(RemoteMessage remoteMessage, Bitmap bitmap) {
        try {
            Map<String, String> data = remoteMessage.getData();
            String title = data.get("title");
            String text = data.get("text");
            String subtitle = data.get("subtitle");
            // The ticker reuses the "subtitle" value; no separate ticker key is read.
            String ticker = data.get("subtitle");
            String newsId = data.get("newsid");
            // The key is read with this spelling and forwarded under the same key, so sender and
            // SolrilioLogin must agree on it.
            String redirecttoCategory = data.get("redirrcttocategory");

            Intent intent = new Intent(this, SolrilioLogin.class);
            // Stay null when the payload lacks these keys, and are then passed on as null extras.
            String link = null;
            String destination = null;
            try {
                link = data.get("link");
                destination = data.get("destination");
                if (link != null && destination != null) {
                    intent = new Intent(this, SolrilioLogin.class);
                }
            } catch (Exception ex) {

            }
            // Missing payload fields are stored as null extras, so SolrilioLogin sees the key with
            // no value.
            intent.putExtra("newsid", newsId);
            // A constant "from" extra lets SolrilioLogin tell these launches apart from other
            // starts.
            intent.putExtra("from", "noti");
            intent.putExtra("link", link);
            intent.putExtra("destination", destination);
            intent.putExtra("redirrcttocategory", redirecttoCategory);
            // If SolrilioLogin is already in the task, the activities above it are closed and it
            // receives this intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            userLocalStore = new SolrilioSP(this.getApplicationContext());
            // A random request code keeps each pending intent distinct
            PendingIntent pIntent = PendingIntent.getActivity(this, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);
            // Default notification sound, used by the NotificationCompat builder below Android O.
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Launcher icon used as the large icon on the pre-O path; the NotificationHandler call
            // does not receive it.
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // On O and later the work is delegated to NotificationHandler, which receives the
            // banner bitmap; the pre-O path further down ignores the bitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The cast keeps the low 32 bits of the millisecond clock, so the ID may be
                // negative; posts a few milliseconds apart get different IDs and do not replace
                // each other.
                int notifyID = (int) System.currentTimeMillis();
                NotificationHandler nh = new NotificationHandler(this);
                // A missing or non-numeric "newsid" is sent as 0.
                int news = 0;
                try {
                    // For example "17" gives 17, while " 17" with a leading space or a null value
                    // throws NumberFormatException and leaves 0.
                    news = Integer.parseInt(newsId);
                }
                catch (NumberFormatException ex) {

                }
                android.app.Notification.Builder nb = nh.createAndReturnSolrilioNotificationWithBanner(title,text,news, bitmap, redirecttoCategory);
                // When the handler returns null, nothing is posted and nothing is logged.
                if (nb != null) {
                    nh.notifyTheUser(notifyID, nb);
                }
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = getString(R.string.app_name);
                String CHANNEL_ID = "my_channel_01";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = null;
                if (channel == null) {
                    channel = new NotificationChannel(CHANNEL_ID, name, importance);
                }
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                Notification.Builder notificationBuilder;
                if (bitmap == null) {
                    notificationBuilder = new Notification.Builder(this)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setChannelId(CHANNEL_ID)
                            .setSubText(subtitle)
                            .setContentTitle(title)
                            .setSound(defaultSoundUri)
                            .setContentText(text)
                            .setAutoCancel(true)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setLargeIcon(bm)
                            .setTicker(ticker)
                            .setContentInfo("Acme Shop")
                            .setContentIntent(pIntent);

                    NotificationManager notificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        notificationManager.createNotificationChannel(channel);
                    }
                /*The current time is used as the notification ID.*/
                    notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());


                }else {
                    notificationBuilder = new Notification.Builder(this)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setSubText(subtitle)
                            .setContentTitle(title)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setContentText(text)
                            .setAutoCancel(true)
                            .setSound(uri)
                            .setLargeIcon(bm)
                            .setTicker(ticker)
                            .setContentInfo("Acme Shop")
                            .setStyle(new Notification.BigPictureStyle().bigPicture(bitmap))
                            .setContentIntent(pIntent);

                /*Builds notification and issues it*/
                    NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                    nm.notify((int) System.currentTimeMillis(), notificationBuilder.build());
                }


            } else {
                // Below Android O no channel is needed: priority and sound are set on the
                // notification itself, and the banner bitmap is not used.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setSubText(subtitle)
                        .setContentTitle(title)
                        .setTicker(ticker)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentText(text)
                        .setLargeIcon(bm)
                        .setAutoCancel(true)
                        .setSound(uri)
                        .setContentIntent(pIntent);
                /*Builds notification and issues it*/
                NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                // Uses the same time-based ID as the O path, so successive messages add new
                // notifications rather than replacing earlier ones.
                nm.notify((int) System.currentTimeMillis(), notificationBuilder.build());
            }
        } catch (Exception ex) {
            // Logs with the stack trace and drops the message; the caller sees no error.
            Log.e(TAG, "Notification not shown", ex);
        }
    }
    /**
     * Posts a fixed alert on channel "5" with the bundled install sound and an extra-less
     * SolrilioLogin intent. The four show_Notification_* methods differ only in channel ID,
     * channel name and sound resource, so a change to one usually needs the same change in the
     * other three.
     */
    public void show_Notification_install(String pTitle, String messageBody) {
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);

        // Android keeps a channel's sound, vibration and lights as first created for its ID; later
        // createNotificationChannel calls with the same ID do not change them, so a new sound
        // needs a new channel ID.
        String NOTIFICATION_CHANNEL_ID = "5";
        String channelName = "AcmeShopDelInstall9";
        Notification.Builder mBuilder;
        // An android.resource URI that names the raw resource by its numeric ID within this
        // package.
        Uri notificationSoundURI = Uri.parse("android.resource://" + this.getPackageName() + "/"
                + R.raw.notiinstall);

        Intent resultIntent = new Intent(this.getApplicationContext(), SolrilioLogin.class);
        // Request code 1 and an extra-less SolrilioLogin intent are the same in all four
        // show_Notification_* methods, so they resolve to one shared PendingIntent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 1, resultIntent, 0);

        // On O and later the sound, lights and vibration come from the channel, not the builder,
        // which only names the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification and set the notification channel.
            mBuilder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(pTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent);
// Configure the notification channel.
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, channelName,NotificationManager.IMPORTANCE_HIGH);

            // Audio attributes stored with the channel sound and applied whenever that sound
            // plays.
            AudioAttributes att = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            notificationChannel.setSound(notificationSoundURI, att);
            notificationChannel.setDescription("messageBody");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // Pattern in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            // Created before notify so the channel named by the builder exists when the
            // notification is posted.
            mNotificationManager.createNotificationChannel(notificationChannel);

            // Fixed ID 0 is shared by all four show_Notification_* methods, so a new install,
            // order, registration or final-stage alert replaces whichever of them is still
            // showing.
            mNotificationManager.notify(0, mBuilder.build());

        }
        else {
            // Below O, PRIORITY_MAX and the sound set on the builder take the place of the channel
            // settings.
            NotificationCompat.Builder mBuilder1 = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(pTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(notificationSoundURI)
                    .setContentIntent(resultPendingIntent);

            // Uses ID 0 as on the O path, so it replaces any earlier alert from these four
            // methods.
            mNotificationManager.notify(0, mBuilder1.build());
        }
    }

    /**
     * Same flow as show_Notification_install, but on channel "4" with the final-stage sound;
     * reached for titles containing "final stage reached".
     */
    public void show_Notification_finalstage(String pTitle, String messageBody) {
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);

        // Distinct from the other three IDs, so this alert keeps its own sound and user settings.
        String NOTIFICATION_CHANNEL_ID = "4";
        String channelName = "AcmeShopDelFinalStage";
        Notification.Builder mBuilder;
        Uri notificationSoundURI = Uri.parse("android.resource://" + this.getPackageName() + "/"
                + R.raw.notiocdelfinalstage);

        Intent resultIntent = new Intent(this.getApplicationContext(), SolrilioLogin.class);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 1, resultIntent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification and set the notification channel.
            mBuilder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(pTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent);
// Configure the notification channel.
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, channelName,NotificationManager.IMPORTANCE_HIGH);

            AudioAttributes att = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            notificationChannel.setSound(notificationSoundURI, att);
            notificationChannel.setDescription("messageBody");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            // A repeat call with the same ID leaves the channel's first sound and vibration in
            // place.
            mNotificationManager.createNotificationChannel(notificationChannel);

            // Replaces any alert still shown under ID 0, including one posted by another
            // show_Notification_* method.
            mNotificationManager.notify(0, mBuilder.build());

        }
        else {
            NotificationCompat.Builder mBuilder1 = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(pTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(notificationSoundURI)
                    .setContentIntent(resultPendingIntent);

            mNotificationManager.notify(0, mBuilder1.build());
        }
    }

    /**
     * Same flow as show_Notification_install, but on channel "2" with the new-order sound; reached
     * for titles containing "new order recieved".
     */
    public void show_Notification_order(String pTitle, String messageBody) {
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);

        // Distinct from the other three IDs, so this alert keeps its own sound and user settings.
        String NOTIFICATION_CHANNEL_ID = "2";
        String channelName = "AcmeShopDeOrder";
        Notification.Builder mBuilder;
        Uri notificationSoundURI = Uri.parse("android.resource://" + this.getPackageName() + "/"
                + R.raw.notineworder3);

        Intent resultIntent = new Intent(this.getApplicationContext(), SolrilioLogin.class);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 1, resultIntent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification and set the notification channel.
            mBuilder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(pTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent);
// Configure the notification channel.
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, channelName,NotificationManager.IMPORTANCE_HIGH);

            AudioAttributes att = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            notificationChannel.setSound(notificationSoundURI, att);
            notificationChannel.setDescription("messageBody");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(notificationChannel);

            // Shares ID 0 with the other three methods, so a new order alert replaces an install
            // or registration alert still shown.
            mNotificationManager.notify(0, mBuilder.build());

        }
        else {
            NotificationCompat.Builder mBuilder1 = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(pTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(notificationSoundURI)
                    .setContentIntent(resultPendingIntent);

            // Pre-O post under the same ID 0, with the new-order sound set on the builder.
            mNotificationManager.notify(0, mBuilder1.build());
        }
    }

    /**
     * Same flow as show_Notification_install, but on channel "3" with the registration sound;
     * reached for titles containing "new registration".
     */
    public void show_Notification_registration(String pTitle, String messageBody) {
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);

        // Distinct from the other three IDs, so this alert keeps its own sound and user settings.
        String NOTIFICATION_CHANNEL_ID = "3";
        String channelName = "AcmeShopDelReg";
        Notification.Builder mBuilder;
        Uri notificationSoundURI = Uri.parse("android.resource://" + this.getPackageName() + "/"
                + R.raw.notiragdmatriculation);

        Intent resultIntent = new Intent(this.getApplicationContext(), SolrilioLogin.class);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 1, resultIntent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification and set the notification channel.
            mBuilder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(pTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent);
// Configure the notification channel.
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, channelName,NotificationManager.IMPORTANCE_HIGH);

            AudioAttributes att = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            notificationChannel.setSound(notificationSoundURI, att);
            notificationChannel.setDescription("messageBody");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(notificationChannel);

            // Shares ID 0 with the other three methods, so only the most recent of these four
            // alerts stays visible.
            mNotificationManager.notify(0, mBuilder.build());

        }
        else {
            NotificationCompat.Builder mBuilder1 = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(pTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(notificationSoundURI)
                    .setContentIntent(resultPendingIntent);

            // Pre-O post under the same ID 0, replacing any earlier alert from these four methods.
            mNotificationManager.notify(0, mBuilder1.build());
        }
    }
}
