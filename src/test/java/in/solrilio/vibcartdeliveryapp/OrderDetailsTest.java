/*
 * Exercises the order details screen for each role against the test server. It covers status
 * buttons that post updates, the scanner flow that packs an order line by line, the location check
 * before delivery, calling and map intents, and the notification with its sound. Each test signs
 * in, stores one server order as the current order and builds the screen, then checks both the
 * screen and the server's copy of the order.
 */
package in.solrilio.vibcartdeliveryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import in.solrilio.vibcartdeliveryapp.Orders.OrderDetails;
import in.solrilio.vibcartdeliveryapp.SolrilioScan.SimpleScannerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailsTest extends AppTest {

    private ActivityController<OrderDetails> show(String username, String password, long orderId) throws Exception {
        signIn(username, password);
        // The order goes into the store before setup, since no intent carries it to the screen.
        store.SetCurrentOrder(server.order(orderId));
        return Robolectric.buildActivity(OrderDetails.class).setup();
    }

    private void tap(OrderDetails screen, int button) {
        screen.findViewById(button).performClick();
    }

    private int colour(OrderDetails screen, int button) {
        // Buttons show their state as a plain colour background; green marks the status reached.
        return ((ColorDrawable) screen.findViewById(button).getBackground()).getColor();
    }

    @Test
    public void operatorSeesTheOrderAndProcessingSurvivesAResume() throws Exception {
        ActivityController<OrderDetails> controller = show("operator", "operator123", 1001);
        OrderDetails screen = controller.get();
        // Order 1001 has two item rows, and its total is shown with the rupee sign.
        assertEquals(2, ((ListView) screen.findViewById(R.id.MyCaseListView)).getAdapter().getCount());
        assertTrue(((TextView) screen.findViewById(R.id.details)).getText().toString().contains("1001"));
        assertEquals("\u20b9 740", ((TextView) screen.findViewById(R.id.tprice)).getText().toString());

        tap(screen, R.id.Processing);
        idleUntilToast("Status Updated Successfully");
        assertEquals("Processing", server.order(1001).orderStatus);
        // After pause and resume, the item list and the green Processing button must both still be
        // there.
        controller.pause().resume();
        assertEquals(2, ((ListView) screen.findViewById(R.id.MyCaseListView)).getAdapter().getCount());
        assertEquals(app.getColor(R.color.green), colour(screen, R.id.Processing));
    }

    @Test
    public void anUnusableSecretSendsNoStatus() throws Exception {
        OrderDetails screen = show("operator", "operator123", 1001).get();
        // SolrilioEncription rejects any key that is not 16, 24 or 32 bytes long, so with this
        // secret the screen shows its order-number toast and sends nothing.
        app.SiteSecret = "short";
        tap(screen, R.id.Processing);
        idleUntilToast("Issue In Order Number");
        assertEquals("Order Placed", server.order(1001).orderStatus);
    }

    @Test
    public void aStatusUpdateRefusedForAnExpiredTokenChangesNothing() throws Exception {
        OrderDetails screen = show("operator", "operator123", 1001).get();
        // Resetting makes the server refuse the stored token. The button must stay enabled and the
        // stored order must keep its old status.
        server.reset();
        tap(screen, R.id.Processing);
        // No toast marks this outcome, so the test waits until the call has been answered.
        idleUntilAnswered();
        assertTrue(screen.findViewById(R.id.Processing).isEnabled());
        assertEquals("Order Placed", store.GetCurrentOrder().orderStatus);
    }

    private void scan(SimpleScannerActivity scanner, String barcode, String says) {
        scanner.handleResult(new Result(barcode, null, null, BarcodeFormat.EAN_13));
        idleUntilToast(says);
    }

    @Test
    public void storeManagerScansEveryLineToPackThenHandsOver() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric's MediaPlayer needs info for each data source it is given; this supplies a
        // 200 ms length for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ActivityController<OrderDetails> controller = show("store", "store123", 1003);
        OrderDetails screen = controller.get();
        tap(screen, R.id.netshellscan);
        Intent scan = nextStarted();
        assertEquals(SimpleScannerActivity.class.getName(), scan.getComponent().getClassName());
        // Built from the started intent, so the scanner gets whatever extras the details screen
        // put in it.
        SimpleScannerActivity scanner = Robolectric.buildActivity(SimpleScannerActivity.class, scan).setup().get();

        // A code that is not in the order is refused. 8901000000042 needs one unit, so its second
        // scan is refused too. The toast texts must match exactly, character for character.
        scan(scanner, "4000000000000", "Product Not Exists In The List");
        scan(scanner, "8901000000042", "Product  Exists In The List!\"");
        scan(scanner, "8901000000042", "You have aleady scanned required items in the cart\"");
        scan(scanner, "8901000000059", "Product  Exists In The List!\"");
        // Accepted scans have already moved the order to Processing on the server.
        assertEquals("Processing", server.order(1003).orderStatus);
        // 8901000000059 needs two units, so its second scan completes the last line: the order
        // becomes Packed and the scanner closes.
        scan(scanner, "8901000000059", "Packed Successfull");
        assertTrue(scanner.isFinishing());
        assertEquals("Packed", server.order(1003).orderStatus);

        controller.pause().resume();
        assertEquals(app.getColor(R.color.green), colour(screen, R.id.Packed));
        tap(screen, R.id.WaitingorPickUp);
        // The hand-over sends no toast here, so the test waits on the server's copy of the order.
        idleUntil(() -> "Waiting For PickUp".equals(server.order(1003).orderStatus));
    }

    @Test
    public void deliveryBoyDeliversOnlyWithALastKnownLocation() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        OrderDetails screen = show("delivery", "delivery123", 1004).get();
        // The location permission is granted but there is no fix yet. In Transit goes through
        // without one, while Delivered is refused.
        tap(screen, R.id.InTransit);
        idleUntil(() -> "In Transit".equals(server.order(1004).orderStatus));

        tap(screen, R.id.Delivered);
        idleUntilToast("Location Not Available! Cannot Update The Status");
        assertEquals("In Transit", server.order(1004).orderStatus);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        // Simulating a fix gives the manager a last known location, and the server records it as
        // latitude,longitude.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        tap(screen, R.id.Delivered);
        idleUntil(() -> "Delivered".equals(server.order(1004).orderStatus));
        assertEquals("12.97,77.59", server.deliveredAt.get(1004L));
    }

    @Test
    public void operatorCallsFromTheDialerAndOpensWhatsApp() throws Exception {
        // With the call permission, the operator's call goes straight out as an ACTION_CALL intent
        // to the order's number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        OrderDetails screen = show("operator", "operator123", 1002).get();
        tap(screen, R.id.call);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876500002", call.getDataString());
        tap(screen, R.id.whatsApp);
        // The WhatsApp link carries the same number with 91 in front.
        assertEquals("https://api.whatsapp.com/send?phone=919876500002", nextStarted().getDataString());
        tap(screen, R.id.mapdirections);
        // For order 1002 the directions button only toasts, while for 1001 it opens a map query
        // with the order's coordinates.
        idleUntilToast("No Direction Exists");
    }

    @Test
    public void telecallersCallGoesThroughTheServerAndDirectionsOpenTheMap() throws Exception {
        OrderDetails screen = show("telecaller", "caller123", 1001).get();
        // The screen asks for a permission when it starts. Denying it must not bring up the
        // camera-permission toast.
        PermissionsRequest phone = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(phone.requestCode, phone.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(ShadowToast.showedToast("Please grant camera permission to use the QR Scanner"));
        tap(screen, R.id.call);
        // Without the call permission, the telecaller's call gets this reply toast instead of
        // starting the dialer.
        idleUntilToast("Calling 9876500001 from the shop's line");
        tap(screen, R.id.mapdirections);
        assertTrue(nextStarted().getDataString().startsWith("http://maps.google.com/maps?q=loc:12.9716,77.5946"));
    }

    @Test
    public void showNotificationPostsWithItsSound() throws Exception {
        OrderDetails screen = show("operator", "operator123", 1001).get();
        // Called directly. The post must land on channel "1" with the raw sound resource as that
        // channel's sound.
        screen.show_Notification();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.hanuman,
                manager.getNotificationChannel("1").getSound().toString());
    }
}
