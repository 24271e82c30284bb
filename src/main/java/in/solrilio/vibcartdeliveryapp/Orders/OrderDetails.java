/*
 * Builds one order screen from the order saved in SolrilioSP and lets the user move that order
 * through its shipping statuses. filldata runs from both onCreate and onResume. Each time, it
 * reads the logged-in client and the current order, decides which status, contact and scan buttons
 * stay visible, and wires their click handlers. Each status handler encrypts the order id and the
 * new status with myApplication.SiteSecret and posts them through UpdateOrderStatus. On a "Done"
 * reply it recolours the buttons and writes the new status back to SolrilioSP, which the next
 * filldata pass reads. The scanningMode flag on MyApplication is cleared in onCreate and set just
 * before the scanner opens, so the screen rebuilt on return hides the status and contact buttons.
 */
package in.solrilio.vibcartdeliveryapp.Orders;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import customfonts.MyTextView;

import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioAdapters.MyOrderDetailsAdapter;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApi;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApiInterface;
import in.solrilio.vibcartdeliveryapp.SolrilioEncription.SolrilioEncription;
import in.solrilio.vibcartdeliveryapp.SolrilioScan.SimpleScannerActivity;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the order held as current in SolrilioSP. It shows the order's items and details, and
 * the status buttons allowed for the logged-in role. It also offers call, WhatsApp, map and scan
 * actions.
 */
public class OrderDetails extends AppCompatActivity {
    /**
     * Source of both the logged-in client, used for every role check, and the current order.
     * filldata replaces it with a new instance on each pass.
     */
    SolrilioSP userLocalStore;
    ListView MyCaseListView;
    ProgressBar progressDoalog;
    /**
     * One button per shipping status, plus the map button. filldata sets their visibility and
     * colour from the role and the stored status, and the handlers recolour them after a
     * successful update.
     */
    Button Delivered,Packed,OrderPlaced,WaitingorPickUp,InTransit,directions,Processing;
    /**
     * Created again from SolrilioApi inside every click handler before its request, so it holds
     * whichever instance was made last.
     */
    private SolrilioApiInterface solrilioApiInterface;
    MyApplication myApplication;
    boolean IsRealtime;
    LocationListener locationListener;
    LocationManager locationManager;
    /**
     * Request codes for the two permission prompts. Only ZXING_CAMERA_PERMISSION has a case in
     * onRequestPermissionsResult.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    private static final int CALL_PHONE_PERMISSION = 2;
    /**
     * Activity class held while the camera permission prompt is open. launchActivity sets it and
     * onRequestPermissionsResult starts it after a grant.
     */
    private Class<?> mClss;
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cast needs the manifest to declare MyApplication as the application class; any other
        // class makes it throw ClassCastException here.
        myApplication = (MyApplication)getApplicationContext();
        try {
            // A newly created screen therefore starts in the normal layout. Only a later onResume,
            // after the scan button set the flag, sees it as true.
            myApplication.scanningMode = false;
        }catch (Exception ex){
            myApplication.scanningMode = false;
        }
      super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
      // onResume follows onCreate, so on first open filldata runs twice. The second pass attaches
      // fresh listeners and applies the same hiding again.
      filldata();

    }
    @Override
    protected void onResume() {
      super.onResume();
        // Rebuilding here picks up a status a handler saved through SetCurrentOrder and a
        // scanningMode flag set before the scanner opened.
        filldata();
    }

    /**
     * Views are only ever hidden or disabled in this method, never made visible again. So the
     * scanning, role and status checks below stack: a button hidden by any one of them stays
     * hidden for that screen. Every value comes from the store at call time, not from an earlier
     * pass.
     */
    void filldata(){

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // This request has its own code, so its result is not taken for the camera's in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_PERMISSION);
        }
        //Code Here For Filling Datata
        progressDoalog = findViewById(R.id.pbar);
        // The up arrow shown here sends its taps to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myApplication =(MyApplication)getApplicationContext();

        userLocalStore = new SolrilioSP(getApplicationContext());
        MyCaseListView = findViewById(R.id.MyCaseListView);
        // With no connected network this calls finish. finish only schedules the close, so the
        // rest of filldata still runs and builds the screen.
        isNetworkAvailable();
        OrderPlaced = findViewById(R.id.OrderPlaced);
        Processing = findViewById(R.id.Processing);
        Packed = findViewById(R.id.Packed);
        WaitingorPickUp = findViewById(R.id.WaitingorPickUp);
        InTransit = findViewById(R.id.InTransit);
        Delivered = findViewById(R.id.Delivered);




        directions = findViewById(R.id.mapdirections);
        directions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is read from the store at tap time, not taken from the order captured
                // by filldata, so a status saved in between is already in it.
                OrderModel orderPass = userLocalStore.GetCurrentOrder();
                                            // Only the latitude is checked for null. The longitude
                                            // is joined into the query as stored, latitude first
                                            // and longitude second.
                                            if (orderPass.lat != null) {
                                                Toast.makeText(getApplicationContext(), "==" + orderPass.lat, Toast.LENGTH_LONG).show();
                                                String geoUri = "http://maps.google.com/maps?q=loc:" + orderPass.lat + "," + orderPass.lon + " (Allah is great)";
                                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                                        Uri.parse(geoUri));

                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(getApplicationContext(), "No Direction Exists", Toast.LENGTH_LONG).show();
                                            }
            }
        });
        Button Call = findViewById(R.id.call);
        Button whatsApp = findViewById(R.id.whatsApp);
        Button netshellscan = findViewById(R.id.netshellscan);
        LinearLayout buttonsLayout = findViewById(R.id.buttons123);
        // True only after the scan button was used and the screen is rebuilt on return. It hides
        // every status button and both contact buttons, leaving the map, scan and item list.
        if(myApplication.scanningMode){
            OrderPlaced.setVisibility(View.GONE);
            Processing.setVisibility(View.GONE);
            Packed.setVisibility(View.GONE);
            WaitingorPickUp.setVisibility(View.GONE);
            InTransit.setVisibility(View.GONE);
            Delivered.setVisibility(View.GONE);
            whatsApp.setVisibility(View.GONE);
            Call.setVisibility(View.GONE);
        }
        // Role tests lower-case userRoll and match a substring, so any role text containing
        // storemanager counts. For example "StoreManager" becomes "storemanager" and matches, and
        // its whole buttons123 layout is hidden.
        if(userLocalStore.GetLoggedInClient().userRoll.toLowerCase().contains("storemanager")) {
                OrderPlaced.setVisibility(View.GONE);
                Call.setVisibility(View.GONE);
                whatsApp.setVisibility(View.GONE);
            Processing.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.GONE);
            // Shown on every pass for these roles, so on first open it appears twice.
            Toast.makeText(getApplicationContext(), "Packing Mode : " + Boolean.toString(myApplication.scanningMode), Toast.LENGTH_LONG).show();
        }
        // The scan button is kept only for store manager roles. The loop below can still hide it.
        if(!userLocalStore.GetLoggedInClient().userRoll.toLowerCase().contains("storemanager")){
            netshellscan.setVisibility(View.GONE);
        }
        // This order object is captured by every handler below. The status handlers change its
        // orderStatus before saving it back to the store.
        OrderModel order = userLocalStore.GetCurrentOrder();
        // One line item with orderId zero or below is enough to hide the scan button. An empty
        // orderdetails list skips the loop and leaves the button as the role checks set it.
        for(int i = 0;i < order.orderdetails.size();i++){
            if(order.orderdetails.get(i).orderId <= 0){
                netshellscan.setVisibility(View.GONE);
            }
        }

        // Each status check is a separate case-insensitive exact match, so at most one of them
        // applies. A status matching none of them leaves only the role-based hiding. For example
        // "Packed" turns Packed green and hides Processing, but OrderPlaced stays.
        if(order.orderStatus.toLowerCase().equals("ORDER PLACED".toLowerCase()))
        {
            OrderPlaced.setBackgroundColor(getResources().getColor(R.color.green));
            Packed.setVisibility(View.GONE);
            WaitingorPickUp.setVisibility(View.GONE);
            InTransit.setVisibility(View.GONE);
            Delivered.setVisibility(View.GONE);
        }
        // Processing gets the same treatment as Order Placed: the later status buttons are hidden.
        if(order.orderStatus.toLowerCase().equals("Processing".toLowerCase())) {
            Processing.setBackgroundColor(getResources().getColor(R.color.green));
            Packed.setVisibility(View.GONE);
            WaitingorPickUp.setVisibility(View.GONE);
            InTransit.setVisibility(View.GONE);
            Delivered.setVisibility(View.GONE);
        }
        if(order.orderStatus.toLowerCase().equals("Packed".toLowerCase())) {
            Packed.setBackgroundColor(getResources().getColor(R.color.green));
            Processing.setVisibility(View.GONE);
        }
        // This also matches the "WAITING FOR PICKUP" value that the WaitingorPickUp handler
        // stores, because both sides are lower-cased first.
        if(order.orderStatus.toLowerCase().equals("Waiting For PickUp".toLowerCase())){
            WaitingorPickUp.setBackgroundColor(getResources().getColor(R.color.green));}
        if(order.orderStatus.toLowerCase().equals("In Transit".toLowerCase())){
            InTransit.setBackgroundColor(getResources().getColor(R.color.green));
        }
        // Delivered is treated as final. Every other status button is hidden and disabled, and
        // Delivered stays visible in green but cannot be pressed again.
        if(order.orderStatus.toLowerCase().equals("Delivered".toLowerCase())){
            Delivered.setBackgroundColor(getResources().getColor(R.color.green));
            OrderPlaced.setVisibility(View.GONE);
            OrderPlaced.setEnabled(false);
            Packed.setVisibility(View.GONE);
            OrderPlaced.setEnabled(false);
            Processing.setVisibility(View.GONE);
            Processing.setEnabled(false);
            WaitingorPickUp.setVisibility(View.GONE);
            WaitingorPickUp.setEnabled(false);
            InTransit.setVisibility(View.GONE);
            InTransit.setEnabled(false);
            Delivered.setEnabled(false);
        }

        // Delivery roles keep only InTransit and Delivered among the status buttons, unless the
        // status checks above hid them. For example "In Transit" leaves InTransit in green and
        // Delivered pressable.
        if(userLocalStore.GetLoggedInClient().userRoll.toLowerCase(Locale.ROOT).contains("deliveryboy")){
            OrderPlaced.setVisibility(View.GONE);
            Processing.setVisibility(View.GONE);
            Packed.setVisibility(View.GONE);
            WaitingorPickUp.setVisibility(View.GONE);
            netshellscan.setVisibility(View.GONE);
        }

        netshellscan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is set before the scanner starts, so the onResume on return builds the
                // packing layout.
                myApplication.scanningMode = true;
                launchActivity(SimpleScannerActivity.class);
            }
        });


        // All six status handlers follow this pattern with a different status text. request.mobile
        // carries the encrypted order id and request.orderStatus the encrypted status.
        OrderPlaced.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String encryptedOrderId;
                try{
                    // If the order id cannot be encrypted, the tap shows a message and stops
                    // before any request is made.
                    encryptedOrderId = new SolrilioEncription().encrypt(Long.toString(order.orderId),myApplication.SiteSecret);}catch (Exception e){Toast.makeText(getApplicationContext(),"Issue In Order Number",Toast.LENGTH_LONG).show();return;}
                String encryptedStatus="";
                try {
                    encryptedStatus = new SolrilioEncription().encrypt("Order Placed",myApplication.SiteSecret);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"Issue In Shipping Status",Toast.LENGTH_LONG).show();
                    return;
                }
                OrderModel request = new OrderModel();
                request.mobile = encryptedOrderId;


                request.orderStatus = encryptedStatus;


                solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
                // The token saved in the store is passed with a "Bearer " prefix. The call is
                // queued, and the callbacks below run when it completes.
                Call<String> call = solrilioApiInterface.UpdateOrderStatus("Bearer "+userLocalStore.GetToken(),request);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Only a body of exactly "Done" counts as success. Any other body, or none
                        // (an error reply), leaves the buttons and the stored order unchanged, with
                        // no message shown.
                        if("Done".equals(response.body())) {
                            Toast.makeText(getApplicationContext(),"Status Updated Successfully",Toast.LENGTH_LONG).show();
                            // After success the pressed button turns green and is disabled, and
                            // every other status button turns red. Visibility stays as it was
                            // until filldata runs again.
                            OrderPlaced.setBackgroundColor(getResources().getColor(R.color.green));
                            OrderPlaced.setEnabled(false);
                            Packed.setBackgroundColor(getResources().getColor(R.color.red));
                            Processing.setBackgroundColor(getResources().getColor(R.color.red));
                            WaitingorPickUp.setBackgroundColor(getResources().getColor(R.color.red));
                            InTransit.setBackgroundColor(getResources().getColor(R.color.red));
                            Delivered.setBackgroundColor(getResources().getColor(R.color.red));
                            order.orderStatus = "Order Placed";
                            // The shown order is stored with its new status, so the next filldata
                            // pass, for example on resume, reads it back through GetCurrentOrder.
                            userLocalStore.SetCurrentOrder(order);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A transport or conversion failure only shows its message. The buttons
                        // and the stored order stay unchanged.
                        Toast.makeText(getApplicationContext(),"Some Error Eccured"+t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
            }
        });


        // Same flow as OrderPlaced, sending and storing "Processing".
        Processing.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String encryptedOrderId;
                try{
                    encryptedOrderId = new SolrilioEncription().encrypt(Long.toString(order.orderId),myApplication.SiteSecret);}catch (Exception e){Toast.makeText(getApplicationContext(),"Issue In Order Number",Toast.LENGTH_LONG).show();return;}
                String encryptedStatus="";
                try {
                    encryptedStatus = new SolrilioEncription().encrypt("Processing",myApplication.SiteSecret);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"Issue In Shipping Status",Toast.LENGTH_LONG).show();
                    return;
                }
                OrderModel request = new OrderModel();
                request.mobile = encryptedOrderId;


                request.orderStatus = encryptedStatus;


                solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
                Call<String> call = solrilioApiInterface.UpdateOrderStatus("Bearer "+userLocalStore.GetToken(),request);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if("Done".equals(response.body())) {
                            Toast.makeText(getApplicationContext(),"Status Updated Successfully",Toast.LENGTH_LONG).show();
                            OrderPlaced.setBackgroundColor(getResources().getColor(R.color.red));
                            Packed.setBackgroundColor(getResources().getColor(R.color.red));
                            Processing.setBackgroundColor(getResources().getColor(R.color.green));
                            Processing.setEnabled(false);
                            WaitingorPickUp.setBackgroundColor(getResources().getColor(R.color.red));
                            InTransit.setBackgroundColor(getResources().getColor(R.color.red));
                            Delivered.setBackgroundColor(getResources().getColor(R.color.red));
                            order.orderStatus = "Processing";
                            userLocalStore.SetCurrentOrder(order);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(getApplicationContext(),"Some Error Eccured"+t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
            }
        });


        // Same flow as OrderPlaced, sending and storing "Packed".
        Packed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String encryptedOrderId;
                try{
                    encryptedOrderId = new SolrilioEncription().encrypt(Long.toString(order.orderId),myApplication.SiteSecret);}catch (Exception e){Toast.makeText(getApplicationContext(),"Issue In Order Number",Toast.LENGTH_LONG).show();return;}
                String encryptedStatus="";
                try {
                    encryptedStatus = new SolrilioEncription().encrypt("Packed",myApplication.SiteSecret);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"Issue In Shipping Status",Toast.LENGTH_LONG).show();
                    return;
                }
                OrderModel request = new OrderModel();
                request.mobile = encryptedOrderId;


                request.orderStatus = encryptedStatus;


                solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
                Call<String> call = solrilioApiInterface.UpdateOrderStatus("Bearer "+userLocalStore.GetToken(),request);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if("Done".equals(response.body())) {
                            Toast.makeText(getApplicationContext(),"Status Updated Successfully",Toast.LENGTH_LONG).show();
                            OrderPlaced.setBackgroundColor(getResources().getColor(R.color.red));
                            Packed.setBackgroundColor(getResources().getColor(R.color.green));
                            Packed.setEnabled(false);
                            Processing.setBackgroundColor(getResources().getColor(R.color.red));
                            WaitingorPickUp.setBackgroundColor(getResources().getColor(R.color.red));
                            InTransit.setBackgroundColor(getResources().getColor(R.color.red));
                            Delivered.setBackgroundColor(getResources().getColor(R.color.red));
                            order.orderStatus = "Packed";
                            userLocalStore.SetCurrentOrder(order);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(getApplicationContext(),"Some Error Eccured"+t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
            }
        });


        // Same flow as OrderPlaced. It sends "Waiting For PickUp" but stores an upper-case form,
        // which filldata still matches because it lower-cases both sides.
        WaitingorPickUp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String encryptedOrderId;
                try{
                    encryptedOrderId = new SolrilioEncription().encrypt(Long.toString(order.orderId),myApplication.SiteSecret);}catch (Exception e){Toast.makeText(getApplicationContext(),"Issue In Order Number",Toast.LENGTH_LONG).show();return;}
                String encryptedStatus="";
                try {
                    encryptedStatus = new SolrilioEncription().encrypt("Waiting For PickUp",myApplication.SiteSecret);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"Issue In Shipping Status",Toast.LENGTH_LONG).show();
                    return;
                }
                OrderModel request = new OrderModel();
                request.mobile = encryptedOrderId;


                request.orderStatus = encryptedStatus;


                solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
                Call<String> call = solrilioApiInterface.UpdateOrderStatus("Bearer "+userLocalStore.GetToken(),request);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if("Done".equals(response.body())) {
                            Toast.makeText(getApplicationContext(),"Status Updated Successfully",Toast.LENGTH_LONG).show();
                            OrderPlaced.setBackgroundColor(getResources().getColor(R.color.red));
                            Packed.setBackgroundColor(getResources().getColor(R.color.red));
                            Processing.setBackgroundColor(getResources().getColor(R.color.red));
                            WaitingorPickUp.setBackgroundColor(getResources().getColor(R.color.green));
                            WaitingorPickUp.setEnabled(false);
                            InTransit.setBackgroundColor(getResources().getColor(R.color.red));
                            Delivered.setBackgroundColor(getResources().getColor(R.color.red));
                            // This stored text differs in case from the one sent to the server.
                            // The case-insensitive check in filldata treats the two forms the
                            // same.
                            order.orderStatus = "WAITING FOR PICKUP";
                            userLocalStore.SetCurrentOrder(order);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(getApplicationContext(),"Some Error Eccured"+t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
            }
        });


        // Same flow as OrderPlaced, sending and storing "In Transit".
        InTransit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String encryptedOrderId;
                try{
                    encryptedOrderId = new SolrilioEncription().encrypt(Long.toString(order.orderId),myApplication.SiteSecret);}catch (Exception e){Toast.makeText(getApplicationContext(),"Issue In Order Number",Toast.LENGTH_LONG).show();return;}
                String encryptedStatus="";
                try {
                    encryptedStatus = new SolrilioEncription().encrypt("In Transit",myApplication.SiteSecret);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"Issue In Shipping Status",Toast.LENGTH_LONG).show();
                    return;
                }
                OrderModel request = new OrderModel();
                request.mobile = encryptedOrderId;


                request.orderStatus = encryptedStatus;


                solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
                Call<String> call = solrilioApiInterface.UpdateOrderStatus("Bearer "+userLocalStore.GetToken(),request);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if("Done".equals(response.body())) {
                            Toast.makeText(getApplicationContext(),"Status Updated Successfully",Toast.LENGTH_LONG).show();
                            OrderPlaced.setBackgroundColor(getResources().getColor(R.color.red));
                            Packed.setBackgroundColor(getResources().getColor(R.color.red));
                            Processing.setBackgroundColor(getResources().getColor(R.color.red));
                            WaitingorPickUp.setBackgroundColor(getResources().getColor(R.color.red));
                            InTransit.setBackgroundColor(getResources().getColor(R.color.green));
                            InTransit.setEnabled(false);
                            Delivered.setBackgroundColor(getResources().getColor(R.color.red));
                            order.orderStatus = "In Transit";
                            userLocalStore.SetCurrentOrder(order);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(getApplicationContext(),"Some Error Eccured"+t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
            }
        });



        // Same flow as OrderPlaced, but it also needs a device position. Without one no request is
        // sent.
        Delivered.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String encryptedOrderId;
                try{
                    encryptedOrderId = new SolrilioEncription().encrypt(Long.toString(order.orderId),myApplication.SiteSecret);}catch (Exception e){Toast.makeText(getApplicationContext(),"Issue In Order Number",Toast.LENGTH_LONG).show();return;}
                String encryptedStatus="";
                try {
                    encryptedStatus = new SolrilioEncription().encrypt("Delivered",myApplication.SiteSecret);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"Issue In Shipping Status",Toast.LENGTH_LONG).show();
                    return;
                }
                OrderModel request = new OrderModel();
                request.mobile = encryptedOrderId;


                request.orderStatus = encryptedStatus;
                // The position is checked only after both encryptions have succeeded. A null
                // position aborts with a message and sends nothing.
                Location currentLoc = getLastKnownLocation();
                if (currentLoc == null) {
                    Toast.makeText(getApplicationContext(),"Location Not Available! Cannot Update The Status",Toast.LENGTH_LONG).show();
                    return;
                }
                // For example a fix at latitude 12.9716 and longitude 77.5946 sends Currency
                // "77.5946" and orderDate "12.9716", both made by Double.toString.
                double longitude=currentLoc.getLongitude();
                double latitude=currentLoc.getLatitude();
                // The server reads the delivery position from these two fields
                request.Currency= Double.toString(longitude);
                request.orderDate=Double.toString(latitude);

                solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
                Call<String> call = solrilioApiInterface.UpdateOrderStatus("Bearer "+userLocalStore.GetToken(),request);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if("Done".equals(response.body())) {
                            Toast.makeText(getApplicationContext(),"Status Updated Successfully",Toast.LENGTH_LONG).show();
                            OrderPlaced.setBackgroundColor(getResources().getColor(R.color.red));
                            Packed.setBackgroundColor(getResources().getColor(R.color.red));
                            Processing.setBackgroundColor(getResources().getColor(R.color.red));
                            WaitingorPickUp.setBackgroundColor(getResources().getColor(R.color.red));
                            InTransit.setBackgroundColor(getResources().getColor(R.color.red));
                            Delivered.setBackgroundColor(getResources().getColor(R.color.green));
                            // The hiding below matches the Delivered branch in filldata, so the
                            // screen looks the same before and after a resume.
                            InTransit.setEnabled(false);
                            order.orderStatus = "Delivered";
                            userLocalStore.SetCurrentOrder(order);
                            OrderPlaced.setVisibility(View.GONE);
                            OrderPlaced.setEnabled(false);
                            Packed.setVisibility(View.GONE);
                            OrderPlaced.setEnabled(false);
                            Processing.setVisibility(View.GONE);
                            Processing.setEnabled(false);
                            WaitingorPickUp.setVisibility(View.GONE);
                            WaitingorPickUp.setEnabled(false);
                            InTransit.setVisibility(View.GONE);
                            InTransit.setEnabled(false);
                            Delivered.setEnabled(false);

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(getApplicationContext(),"Some Error Eccured"+t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
            }
        });


        final Button callButton = findViewById(R.id.call);
        final Button whatsAppButton = findViewById(R.id.whatsApp);
        // For client role id "9" the WhatsApp button and the item list are hidden.
        if(userLocalStore.GetLoggedInClient().userRollid.toString().equals("9")){
            whatsAppButton.setVisibility(View.GONE);
            MyCaseListView.setVisibility(View.GONE);
        }
        // For role id "9" the call button goes through the server instead of dialling on the
        // device. Every other role dials directly.
        if(userLocalStore.GetLoggedInClient().userRollid.toString().equals("9")){
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);

                    try {
                        // order.mobile is replaced in place by its encrypted form. If encryption
                        // throws, the empty catch leaves the plain number in place and it is sent
                        // as is.
                        order.mobile = new SolrilioEncription().encrypt(order.mobile,myApplication.SiteSecret);
                    }
                    catch (Exception ex){}
                    // The whole order object is sent, carrying the encrypted mobile, with the same
                    // Bearer token as the status calls.
                    Call<String> call = solrilioApiInterface.MakeACall("Bearer "+userLocalStore.GetToken(),order);
                    Log.e("OrderDetails",order.toString());
                    // The button is hidden as soon as the request is queued, so it sends once per
                    // build of the screen.
                    callButton.setVisibility(View.GONE);
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // The server's reply text is shown as it arrives. A reply with no body
                            // gives an empty toast.
                            Toast.makeText(getApplicationContext(),response.body(),Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            Toast.makeText(getApplicationContext(),t.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });
        }else {
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL dials at once and needs CALL_PHONE, which filldata asks for at
                    // its start. Without the grant the tap returns and does nothing.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + order.mobile));
                    if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                }
            });
        }
        whatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored mobile number is appended after a fixed digit prefix, and the link
                // opens in whatever app handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=91"+order.mobile));
                startActivity(intent);
            }
        });

        // The adapter gets this activity twice, as context and as activity, together with the
        // order and its line items for the list.
        MyOrderDetailsAdapter adp = new MyOrderDetailsAdapter(this,this,order,order.orderdetails);

        MyCaseListView.setAdapter(adp);
        // Java string concatenation writes any null field as the text "null" in the details.
        String detailsString = order.productName+"<br>";
        detailsString += "<b>Order Id  </b>: "+order.orderId+"<br>";
        detailsString += "<b>Order Date  </b>: "+order.orderDate+"<br>";
        // Only "Delivered" itself shows the delivery date. The other checks run in order on
        // substrings, so "cancelled" and "canceled" both hit the cancel branch. Returned and refund
        // statuses also show cancelledOn.
        if(order.orderStatus.toLowerCase().equals("delivered")){
            detailsString += "<b>Delivered On  : </b>"+order.deliveredOn+"<br>";
        }else if(order.orderStatus.toLowerCase().contains("cancel")){
            detailsString += "<b>Cancelled Date  : </b>"+order.cancelledOn+"<br>";
        }else if(order.orderStatus.toLowerCase().contains("returned")){
            detailsString += "<b>Cancelled Date  : </b>"+order.cancelledOn+"<br>";
        }else if(order.orderStatus.toLowerCase().contains("refund")){
            detailsString += "<b>Cancelled Date  : </b>"+order.cancelledOn+"<br>";
        }else {
            detailsString += "<b>Delivery Date  : </b>"+order.estimatedDeliveryDate+"<br>";
        }
        detailsString += "<b>Status  : </b>"+order.orderStatus+"<br>";
        detailsString += "<b>Type  : </b>"+order.orderType+"<br>";

        // orderPrice must parse as a number. A null value or a non-numeric one throws here, and
        // the screen is not finished. For example "850" adds the shipping line, while "1000" does
        // not.
        Double amt = Double.parseDouble(order.orderPrice);
        if(amt<1000){
            detailsString += "<b>Shipping  : </b>"+"As Configured"+"<br>";
        }
        MyTextView details = findViewById(R.id.details);
        // Html.fromHtml renders the b and br tags built above as bold text and line breaks.
        details.setText(Html.fromHtml(detailsString));
        MyTextView tprice = findViewById(R.id.tprice);
        // The price is shown after a rupee sign, exactly as stored, with no number formatting.
        tprice.setText("\u20b9 "+order.orderPrice);
        // The progress bar is hidden only after the list and text are filled, so it stays visible
        // if any earlier step throws.
        progressDoalog.setVisibility(View.GONE);
    }

    /**
     * The target class is kept so it can be launched once the camera grant arrives.
     */
    public void launchActivity(Class<?> clss) {
        // The camera permission is needed only to start the scanner. Once granted, later calls
        // start the class at once and mClss is not set.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            mClss = clss;
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, ZXING_CAMERA_PERMISSION);
        } else {

            Intent intent = new Intent(this, clss);

            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request is handled. The CALL_PHONE result has no case and falls through
        // with no effect.
        switch (requestCode) {
            case ZXING_CAMERA_PERMISSION:
                // An empty grantResults, which comes when the prompt is interrupted, is treated as
                // a denial and shows the message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // mClss is set only by launchActivity, so a grant from any other path starts
                    // nothing.
                    if (mClss != null) {
                        Intent intent = new Intent(this, mClss);

                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "Please grant camera permission to use the QR Scanner", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns the most accurate last fix from the enabled providers, or null when none has one.
     * Delivered depends on this null to refuse the update.
     */
    private Location getLastKnownLocation() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        // Only enabled providers are listed. An empty list skips the loop and the method returns
        // null.
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            // Any exception from one provider is swallowed, and the loop moves on to the next
            // provider.
            try {
                // The permission check runs once per provider, so with neither location permission
                // the message repeats for each enabled provider and the result is null.
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(),"Not All Permissions Are Givem! Cannot Update The Status",Toast.LENGTH_LONG).show();continue;
                }
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // Accuracy is a radius in metres, so the smaller value wins. For example a 5 m GPS
                // fix replaces a 30 m network fix.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } catch (Exception e) {

            }
        }
        return bestLocation;
    }


    /**
     * Returns whether a connected network exists and closes the screen when it does not. filldata
     * ignores the returned value.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, and this counts as
        // offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if(!isNetworkAvailable) {
            finish();
        }
        return isNetworkAvailable;
    }


    @Override
    public boolean onSupportNavigateUp(){
        // Returning true tells the action bar the up tap was handled. It behaves the same as the
        // back button.
        onBackPressed();
        return true;
    }



    /**
     * Posts one notification that reopens this screen. On Android O and later it first creates
     * channel "1", with a sound, lights and vibration. Earlier versions set priority and sound on
     * the notification itself.
     */
    public void show_Notification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // An android.resource URI naming the raw sound by package and resource id, so the sound
        // plays from inside the app.
        Uri alarmSound = Uri.parse("android.resource://"
                + getPackageName() + "/" + R.raw.hanuman);

        // A tap on the notification starts this activity again, and filldata then reads whatever
        // order is current in the store.
        Intent resultIntent = new Intent(getApplicationContext(), OrderDetails.class);
        int notificationId = 1;

        // The PendingIntent request code, 1, is separate from the notification id, 0, used in
        // notify.
        PendingIntent notificationIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, resultIntent, 0);
        // Create the notification to be displayed
        Notification notification;

        // The same id names both the builder's channel and the channel created below. The channel
        // must exist before notify for the notification to post on O and later.
        String channelId = "1";
        // The user-visible name of the channel.
        CharSequence channelName = "My Notifications";
        // The user-visible description of the channel.
        String description = "messageBody";

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(OrderDetails.this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("pTitle")
                    .setContentText("messageBody")
                    .setAutoCancel(true)
                    .setContentIntent(notificationIntent);
            // Create the notification channel object using unique ID and notification manager importance.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            // Channel sounds need audio attributes. These mark the sound as a notification with
            // speech content.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            mChannel.setSound(alarmSound, audioAttributes);
            // Configure the notification channel.
            mChannel.setDescription(description);

            mChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mChannel.setLightColor(Color.RED);

            // Waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms again.
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});

            mChannel.enableVibration(true);

            // Creating a channel whose id already exists does not make a second channel, so
            // calling this method again is harmless here.
            notificationManager.createNotificationChannel(mChannel);
            notification = builder.build();
            // Issue the notification.
            notificationManager.notify(0, notification);
        } else {
            // Before O there are no channels, so priority and sound are set directly on this
            // builder.
            notification = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("pTitle")
                    .setContentText("messageBody").setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSound(alarmSound)
                    .setContentIntent(notificationIntent)
                    .build();
            // Both branches use notification id 0, so a later call replaces the earlier
            // notification instead of adding another.
            notificationManager.notify(0, notification);
        }

    }



}
