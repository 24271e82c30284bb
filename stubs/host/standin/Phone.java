// The phone, for the start command (no test): Robolectric starts an app only through its JUnit
// runner, so StartApp hands it this class. It opens the manifest's launcher activity, prints the
// screen, and given a username and a password (settings "phone.username", "phone.password")
// types them, taps Sign in, then opens and prints the screen that the app starts.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import in.solrilio.vibcartdeliveryapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Phone {

    @Test
    public void use() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity login = open(launch);
        String username = System.getProperty("phone.username");
        if (username == null) {
            return;
        }
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("phone.password"));
        System.out.println("> typed the username and password, tapped Sign in");
        login.findViewById(R.id.signin).performClick();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && ShadowToast.getLatestToast() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        if (next == null) {
            print(login);
        } else {
            open(next);
        }
    }

    /** Starts an activity, waits for its list (if any) to fill, and prints it. */
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ListView list = activity.findViewById(R.id.MyCaseListView);
        for (long end = System.currentTimeMillis() + 10000; list != null && list.getAdapter() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(activity);
        return activity;
    }

    private void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        for (String line : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println(line);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** What a view shows: [hint: text] for a field, (text) for a button, one line a list row. */
    private List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof EditText) {
            out.add("[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof Button) {
            out.add("(" + ((Button) view).getText() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.add("  row " + (i + 1) + ": " + String.join(" ", texts(list.getAdapter().getView(i, null, list), new ArrayList<>())));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
