/*
 * Keeps process-wide state on the Application object, which activities and adapters reach by
 * casting getApplicationContext(). It holds the scanning-mode flag (false at start), the push
 * topic subscribed at login, and location, footer and picture fields.
 */
package in.solrilio.vibcartdeliveryapp.MyApplication;

import android.app.Application;
import android.view.View;

public class MyApplication extends Application {


    public boolean GetScanningMode() {
        return scanningMode;
    }

    public void SetScanningMode(boolean mode){
        scanningMode=mode;
    }



    public String FireBaseTopicName="SaharMallDeliveryApp";
    public boolean scanningMode=false;

    public View cartfooter;
    public String Lat, Long, CID = "YOUR_CLIENT_ID", SiteSecret = "YOUR_SITE_SECRET";

   public MyApplication(){
        scanningMode=false;
   }

    public byte[] pic1;
}
