/*
 * Base class for the Robolectric tests. The class sets up one ShopServer, created with port 0,
 * when it loads and publishes its URL as the solrilio.server property, so the app's calls reach
 * it. Each test resets the server's data, clears the recorded messaging topics and takes a fresh
 * preference store. The helpers sign in directly and then run the main looper until an
 * asynchronous reply has landed, because Retrofit posts its callbacks there.
 */
package in.solrilio.vibcartdeliveryapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApi;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApiInterface;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;

import okhttp3.OkHttpClient;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ShopServer;

/** The server stand-in for every test, its data fresh for each one. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final ShopServer server;

    static {
        try {
            server = new ShopServer(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // This has to happen before the first GetSolrilioApi call, which caches the base address;
        // the static block runs ahead of every test.
        System.setProperty("solrilio.server", server.url());
    }

    protected MyApplication app;
    protected SolrilioSP store;

    @Before
    public void freshServer() throws IOException {
        server.reset();
        // Without this, topics subscribed in an earlier test would satisfy the subscription
        // checks.
        FirebaseMessaging.getInstance().topics.clear();
        app = (MyApplication) RuntimeEnvironment.getApplication();
        store = new SolrilioSP(app);
    }

    /** Signs in at the server and stores the session, as a finished sign-in leaves it. */
    protected void signIn(String username, String password) throws IOException {
        SolrilioApiInterface api = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
        // execute runs synchronously on the test thread, so the session is stored before the test
        // continues, unlike the form's queued calls.
        store.storeToken(api.GetToken(username, password).execute().body());
        store.StoreLoggedInUser(api.GetLoggedInUser("Bearer " + store.GetToken()).execute().body());
    }

    /** Runs the main looper until the server's reply has made the condition true. */
    protected static void idleUntil(BooleanSupplier done) {
        // A ten-second limit; the assert fails the test instead of letting it hang if no reply
        // ever comes.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle runs the callbacks already posted, and yield gives OkHttp's threads a turn to
            // finish their requests.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** Runs the main looper until every call to the server has been answered. */
    protected static void idleUntilAnswered() {
        OkHttpClient client = (OkHttpClient) SolrilioApi.GetSolrilioApi().callFactory();
        // Once no call is running, one more idle delivers a callback that was posted just as the
        // last call finished.
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The array lets the lambda hand back what it found; getNextStartedActivity consumes each
        // intent, so it is read only once.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void idleUntilToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
