/*
 * Drives the real login activity through its form and checks what a sign-in leaves behind: the
 * role's screen started, the token and user stored, and the messaging topics subscribed. It also
 * checks what a refusal leaves: a toast, no new screen and no token. Another test shows that a
 * stored session skips the form.
 */
package in.solrilio.vibcartdeliveryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;

import in.solrilio.vibcartdeliveryapp.Login.SolrilioLogin;
import in.solrilio.vibcartdeliveryapp.SolrilioDeliveryBoy.DeliveryBoy;
import in.solrilio.vibcartdeliveryapp.SolrilioOperator.OperatorMain;
import in.solrilio.vibcartdeliveryapp.SolrilioStoreManager.StoreManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    private SolrilioLogin signInOnForm(String username, String password) {
        // setup runs create through resume, so the form is laid out before its fields are filled.
        SolrilioLogin login = Robolectric.buildActivity(SolrilioLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The click only queues the calls; callers then wait with nextStarted or idleUntilToast.
        login.findViewById(R.id.signin).performClick();
        return login;
    }

    @Test
    public void signInStoresTheSessionAndOpensTheRolesScreen() {
        // Each row gives a username, a password and the screen the login should open. The operator
        // and the telecaller share a screen.
        String[][] roles = {{"operator", "operator123", OperatorMain.class.getName()},
                {"telecaller", "caller123", OperatorMain.class.getName()},
                {"store", "store123", StoreManager.class.getName()},
                {"delivery", "delivery123", DeliveryBoy.class.getName()}};
        for (String[] role : roles) {
            signInOnForm(role[0], role[1]);
            assertEquals(role[2], nextStarted().getComponent().getClassName());
            assertEquals(role[0], store.GetLoggedInClient().userid);
            assertTrue(store.GetToken().length() > 10);
            // Clearing the token makes the next pass start on the form instead of skipping ahead
            // with the stored session.
            store.storeToken(null);
        }
    }

    @Test
    public void anotherRoleIsNamedAndTheFormStays() {
        // A user whose role has no screen gets a toast reading "it", and no activity is started.
        signInOnForm("it", "it123");
        idleUntilToast("it");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheFormStays() {
        SolrilioLogin login = signInOnForm("store", "wrong");
        idleUntilToast("The username or password is incorrect.");
        // The progress bar must be hidden again after a refusal.
        assertEquals(View.GONE, login.findViewById(R.id.pbar).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        // A refused token request stores nothing.
        assertNull(store.GetToken());
    }

    @Test
    public void storedSessionSkipsTheForm() throws Exception {
        // Stores the session without using the form. Building the login afterwards goes straight
        // to the role's screen.
        signIn("delivery", "delivery123");
        Robolectric.buildActivity(SolrilioLogin.class).setup();
        assertEquals(DeliveryBoy.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void startSubscribesToTheAppsTopicAndStoresTheInstanceToken() {
        signInOnForm("store", "store123");
        // Waiting for the screen ensures the whole sign-in chain has finished before the
        // subscriptions are checked.
        nextStarted();
        assertTrue(FirebaseMessaging.getInstance().topics.contains(app.FireBaseTopicName));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("StoreManager"));
        assertTrue(store.GetFirebaseToken().length() > 10);
    }
}
