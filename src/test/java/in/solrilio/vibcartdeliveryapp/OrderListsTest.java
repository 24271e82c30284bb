package in.solrilio.vibcartdeliveryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import in.solrilio.vibcartdeliveryapp.Login.SolrilioLogin;
import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.Orders.OrderDetails;
import in.solrilio.vibcartdeliveryapp.SolrilioAdapters.SolrilioDeliveryBoyOrderAdapter;
import in.solrilio.vibcartdeliveryapp.SolrilioAdapters.SolrilioMyOrderAdapter;
import in.solrilio.vibcartdeliveryapp.SolrilioAdapters.SolrilioStoreOrderAdapter;
import in.solrilio.vibcartdeliveryapp.SolrilioDeliveryBoy.DeliveryBoy;
import in.solrilio.vibcartdeliveryapp.SolrilioDeliveryBoy.DeliveryBoyRoutes;
import in.solrilio.vibcartdeliveryapp.SolrilioOperator.OperatorMain;
import in.solrilio.vibcartdeliveryapp.SolrilioStats.Solrilio_Stats;
import in.solrilio.vibcartdeliveryapp.SolrilioStoreManager.StoreManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Checks the list screens. It covers each role's order list against the test server, a tapped row
 * opening the details, the toolbar title, refresh after server changes, and row recycling in all
 * three order adapters. It also covers trips and their completion dialog, logout, the stats screen
 * and a token the server has forgotten. Screens that fetch asynchronously are waited on with
 * listed, which polls until the list has an adapter.
 */
public class OrderListsTest extends AppTest {

    private ListView listed(Activity screen) {
        ListView list = screen.findViewById(R.id.MyCaseListView);
        // The adapter appearing means the list reply has landed.
        idleUntil(() -> list.getAdapter() != null);
        return list;
    }

    private String rowText(ListView list, int position, int id) {
        // Builds a fresh row for the position with no recycled view.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private Activity open(Class<? extends Activity> screen) {
        // Starts the activity named by the next intent the app fired, so that intent's extras
        // reach it.
        return Robolectric.buildActivity(screen, nextStarted()).setup().get();
    }

    @Test
    public void operatorListsEveryOrderAndATappedRowOpensIt() throws Exception {
        signIn("operator", "operator123");
        OperatorMain screen = Robolectric.buildActivity(OperatorMain.class).setup().get();
        ListView list = listed(screen);
        // The operator sees all six orders.
        assertEquals(6, list.getAdapter().getCount());
        // Clicking the second row stores order 1002 as the current order and opens the details
        // screen.
        list.getAdapter().getView(1, null, list).findViewById(R.id.oooo).performClick();
        assertEquals(OrderDetails.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1002, store.GetCurrentOrder().orderId);
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        // The stats item stays hidden on the operator's menu.
        assertFalse(menu.findItem(R.id.action_stats).isVisible());
    }

    @Test
    public void theListsTitleReadsOnItsBar() throws Exception {
        signIn("store", "store123");
        StoreManager screen = Robolectric.buildActivity(StoreManager.class).setup().get();
        Toolbar bar = screen.findViewById(R.id.toolbar);
        TextView title = null;
        // Looks for the TextView the toolbar made for its title; the loop keeps the last one it
        // finds.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                title = (TextView) bar.getChildAt(i);
            }
        }
        assertEquals(screen.getTitle(), title.getText());
        int background = ((ColorDrawable) bar.getBackground()).getColor();
        // The title text needs a contrast of at least 3:1 against the bar's colour.
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), background) >= 3);
    }

    @Test
    public void storeManagersRefreshShowsWhatChangedOnTheServer() throws Exception {
        signIn("store", "store123");
        StoreManager screen = Robolectric.buildActivity(StoreManager.class).setup().get();
        ListView list = listed(screen);
        // The store manager sees three orders at first. Moving 1001 to Processing adds it, so a
        // refresh shows four. Once 1001 to 1004 are all Delivered, the list is empty.
        assertEquals(3, list.getAdapter().getCount());
        server.order(1001).orderStatus = "Processing";
        shadowOf(screen).clickMenuItem(R.id.action_ref);
        idleUntil(() -> list.getAdapter().getCount() == 4);
        for (long id = 1001; id <= 1004; id++) {
            server.order(id).orderStatus = "Delivered";
        }
        shadowOf(screen).clickMenuItem(R.id.action_ref);
        idleUntil(() -> list.getCount() == 0);
    }

    @Test
    public void orderRowsShowTheirOwnStatusOnARecycledRow() throws Exception {
        // A bare Activity is enough here, since the adapters are given only the context directly.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        OrderModel undelivered = server.order(1002);
        undelivered.orderStatus = "Not Delivered";
        List<OrderModel> orders = Arrays.asList(server.order(1006), server.order(1005), server.order(1001), undelivered);
        for (ListAdapter rows : new ListAdapter[] {new SolrilioMyOrderAdapter(screen, screen, orders),
                new SolrilioStoreOrderAdapter(screen, screen, orders), new SolrilioDeliveryBoyOrderAdapter(screen, screen, orders)}) {
            // Row 0 is created, then reused for positions 1, 2, 1 and 3. Each bind must overwrite
            // what the previous order left, not only set what differs.
            View row = rows.getView(0, null, null);
            TextView shipped = row.findViewById(R.id.shipped);
            TextView delivered = row.findViewById(R.id.delivered);
            rows.getView(1, row, null);
            // Position 1 is order 1005: its shipped label reads In Transit and its delivered label
            // uses the muted colour.
            assertEquals("In Transit", shipped.getText().toString());
            assertEquals(app.getColor(R.color.textSub), delivered.getCurrentTextColor());
            rows.getView(2, row, null);
            assertEquals("Shipped", shipped.getText().toString());
            rows.getView(1, row, null);
            // Back on 1005 after 1001, the third radio is green again, so the rebind restores it.
            assertEquals(R.mipmap.radiogreen, shadowOf(((ImageView) row.findViewById(R.id.radio3)).getDrawable()).getCreatedFromResId());
            rows.getView(3, row, null);
            // The Not Delivered order at position 3 labels its date "Delivery date".
            assertEquals("Delivery date", ((TextView) row.findViewById(R.id.estdate)).getText().toString());
        }
    }

    @Test
    public void deliveryBoyListsHisOrdersAndCompletesATripAfterYes() throws Exception {
        signIn("delivery", "delivery123");
        DeliveryBoy screen = Robolectric.buildActivity(DeliveryBoy.class).setup().get();
        ListView orders = listed(screen);
        assertEquals(3, orders.getAdapter().getCount());
        // The delivery boy's first row is order 1004.
        assertEquals("1004", rowText(orders, 0, R.id.idnumber));

        shadowOf(screen).clickMenuItem(R.id.action_trips);
        ListView trips = listed(open(DeliveryBoyRoutes.class));
        assertEquals(2, trips.getAdapter().getCount());
        // Row 1 is a finished trip and shows its end time. Rebinding the same view to row 0, an
        // open trip, must hide it again.
        View finished = trips.getAdapter().getView(1, null, trips);
        assertEquals(View.VISIBLE, finished.findViewById(R.id.endtimediv).getVisibility());
        trips.getAdapter().getView(0, finished, trips);
        assertEquals(View.GONE, finished.findViewById(R.id.endtimediv).getVisibility());
        // Waits until both rows are laid out so the live row's button can be clicked.
        idleUntil(() -> trips.getChildCount() == 2);
        TextView placed = trips.getChildAt(0).findViewById(R.id.placed);
        assertEquals("Complete Trip", placed.getText().toString());

        placed.performClick();
        // Answering no leaves trip 501 open on the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, server.trip(501).completed);

        placed.performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Answering yes completes the trip: a toast appears, the live row's label changes and the
        // server marks the trip completed.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntilToast("Trip Marked Completed Successfully");
        idleUntil(() -> "Trip Completed Successfully".equals(((TextView) trips.getChildAt(0).findViewById(R.id.placed)).getText().toString()));
        assertEquals("Trip Completed Successfully", rowText(trips, 0, R.id.placed));
        assertEquals(1, server.trip(501).completed);
    }

    @Test
    public void logoutClearsTheSessionAndANewStartStaysOnTheForm() throws Exception {
        signIn("operator", "operator123");
        OperatorMain screen = Robolectric.buildActivity(OperatorMain.class).setup().get();
        listed(screen);
        // This item logs out: it clears the session and starts the login.
        shadowOf(screen).clickMenuItem(R.id.action_favorite);
        Intent login = nextStarted();
        assertEquals(SolrilioLogin.class.getName(), login.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK drops the back stack, so Back cannot return to the
        // orders.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertNull(store.GetToken());
        assertNull(store.GetLoggedInClient());
        // With no stored session, a login built from that intent stays on its form.
        Robolectric.buildActivity(SolrilioLogin.class, login).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void statsOpensFromTheMenuWithTheServersDailyRows() throws Exception {
        signIn("it", "it123");
        StoreManager screen = Robolectric.buildActivity(StoreManager.class).setup().get();
        listed(screen);
        shadowOf(screen).clickMenuItem(R.id.action_stats);
        ListView days = listed(open(Solrilio_Stats.class));
        // The stats screen lists three daily rows from the server's report.
        assertEquals(3, days.getAdapter().getCount());
        assertEquals("2026-12-16", rowText(days, 0, R.id.pname));
        assertEquals("900.0", rowText(days, 0, R.id.pr));
        // The numbers fit together: 420 new plus 480 previous is the 900.0 total, and 420 of 900
        // is 46.7 percent, shown as 47.
        assertEquals(true, rowText(days, 0, R.id.Quantity).contains("Budget : 5000 New Amount : 420.0 New Amount % : 47 Previous Amount : 480.0"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsToTheLogin() throws Exception {
        signIn("operator", "operator123");
        OperatorMain screen = Robolectric.buildActivity(OperatorMain.class).setup().get();
        listed(screen);
        // After the reset the refreshed list is refused; the screen clears the token and goes back
        // to the login.
        server.reset();
        shadowOf(screen).clickMenuItem(R.id.action_ref);
        assertEquals(SolrilioLogin.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(store.GetToken());
    }
}
