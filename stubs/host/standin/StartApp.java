// The start command (no test): starts the server stand-in on this machine, points the app at it,
// and runs the app under Robolectric, which does the phone's part (see Phone).
// Arguments: [username password]; the setting "shop.port" picks the server's port.
package standin;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class StartApp {
    public static void main(String[] args) throws Exception {
        ShopServer server = new ShopServer(Integer.getInteger("shop.port", 0));
        System.setProperty("solrilio.server", server.url());
        System.out.println("Server stand-in at " + server.url());
        if (args.length == 2) {
            System.setProperty("phone.username", args[0]);
            System.setProperty("phone.password", args[1]);
        }
        Result result = new JUnitCore().run(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
