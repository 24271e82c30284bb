/*
 * Checks how push messages handed to SolrilioFirebaseMessagingService turn into notifications, all
 * observed through Robolectric's shadow of the system NotificationManager. The receive helper
 * builds a message from key/value pairs, and each test then reads back what was posted: channel
 * and sound for known titles, banner picture and tap intent for other titles, and suppression of
 * logged-in-only messages. The app, idleUntil and signIn members come from AppTest.
 */
package in.solrilio.vibcartdeliveryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import in.solrilio.vibcartdeliveryapp.Login.SolrilioLogin;
import in.solrilio.vibcartdeliveryapp.SolrilioFirebase.SolrilioFirebaseMessagingService;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

public class PushTest extends AppTest {

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ShadowNotificationManager posted() {
        return shadowOf(manager());
    }

    /**
     * Arguments alternate key, value, so an odd count throws at pairs[i + 1]; a repeated key keeps
     * its last value.
     */
    private void receive(String... pairs) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            // values arrive parsed from the wire, not as interned literals
            data.put(pairs[i], new String(pairs[i + 1]));
        }
        // Each call sets up a new service instance and delivers the message to it synchronously.
        Robolectric.setupService(SolrilioFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void knownTitlesPostOnTheirOwnChannelsWithTheirSounds() {
        Object[][] kinds = {{"New install", "5", R.raw.notiinstall}, {"New order recieved", "2", R.raw.notineworder3},
                {"New registration", "3", R.raw.notiragdmatriculation}, {"Final stage reached", "4", R.raw.notiocdelfinalstage}};
        for (Object[] kind : kinds) {
            receive("title", (String) kind[0], "text", "Open the app");
            // Reads the notification posted under id 0.
            Notification notification = posted().getNotification(0);
            assertEquals(kind[1], notification.getChannelId());
            assertEquals("android.resource://" + app.getPackageName() + "/" + kind[2],
                    manager().getNotificationChannel((String) kind[1]).getSound().toString());
        }
    }

    @Test
    public void otherTitlesPostThroughTheHandlerWithTheirBanner() throws Exception {
        byte[] png = Files.readAllBytes(Path.of("src/main/res/mipmap/ic_launcher.png"));
        // Port 0 lets the system choose a free loopback port, which the banner URL later reads
        // back through getAddress().getPort().
        HttpServer banners = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        banners.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        banners.start();
        try {
            receive("title", "Weekend offer", "text", "Ten percent off", "newsid", "7", "redirrcttocategory", "grocery",
                    "bannerurl", "http://localhost:" + banners.getAddress().getPort() + "/offer.png");
            // The banner is fetched asynchronously, so the test waits until one notification
            // appears; the finally block stops the server even if that wait fails.
            idleUntil(() -> posted().size() == 1);
        } finally {
            banners.stop(0);
        }
        Notification notification = posted().getAllNotifications().get(0);
        assertEquals("Weekend offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // getSavedIntent returns the Intent wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SolrilioLogin.class.getName(), tap.getComponent().getClassName());
        // newsid was sent as the string "7" but must arrive as an int extra.
        assertEquals(7, tap.getIntExtra("newsid", 0));
        assertEquals("grocery", tap.getStringExtra("redirrcttocategory"));

        // A message without a bannerurl still posts, which brings the count to two.
        receive("title", "Stock update", "text", "Rice is back");
        assertEquals(2, posted().size());
    }

    @Test
    public void loggedInOnlyMessagesShowWhileAUserIsStored() throws Exception {
        // With no user stored, a message marked loggedin "1" posts nothing; after signIn the same
        // message posts one notification.
        receive("title", "New order recieved", "text", "Order 1001", "loggedin", "1");
        assertEquals(0, posted().size());
        signIn("operator", "operator123");
        receive("title", "New order recieved", "text", "Order 1001", "loggedin", "1");
        assertEquals(1, posted().size());
    }
}
