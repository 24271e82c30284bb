/*
 * Scans barcodes with the camera and checks each scanned text against the barcodes of the current
 * order's lines, which are kept in shared preferences. A matching line's scanned count goes up
 * until it reaches the required quantity, and every scan gets a toast and a sound. Once every line
 * is fully scanned, the order id and the status "Packed" are encrypted with the application's site
 * secret and sent to the status update endpoint. A reply of "Done" stores the packed status and
 * closes the screen. The camera runs between onResume and onPause, and the preview is re-armed two
 * seconds after each result.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioScan;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.zxing.Result;

import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApi;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApiInterface;
import in.solrilio.vibcartdeliveryapp.SolrilioEncription.SolrilioEncription;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimpleScannerActivity extends Activity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;

    //region Local Storage and Global Variables
    SolrilioSP userLocalStore;
    MyApplication myApplication;
    //endregion

    private SolrilioApiInterface solrilioApiInterface;

    @Override
    public void onCreate(Bundle state) {
        // The application object, the store and the API interface are set up before super.onCreate
        // because none of them needs the view.
        this.myApplication = (MyApplication) getApplicationContext();
        this.userLocalStore = new SolrilioSP(getApplicationContext());
        this.solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);

        super.onCreate(state);
        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        setContentView(mScannerView);                // Set the scanner view as the content view
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for
                                             // scan results.
        mScannerView.startCamera();          // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        // Exists becomes true if any line matches. ScannedMaxQty is overwritten at each match, so
        // it ends up holding the outcome for the last matching line.
        boolean Exists = false;
        boolean ScannedMaxQty = false;
        OrderModel currentOrder = this.userLocalStore.GetCurrentOrder();

        // The loop does not stop at the first match, so every line whose barcode matches is
        // handled, and each one that still has room gets one more count.
        for(int i = 0; i < currentOrder.orderdetails.size(); i++){
            // Both sides are trimmed but the comparison is case-sensitive, so " ABC1 " matches
            // "ABC1" but "abc1" does not.
            if(currentOrder.orderdetails.get(i).bc.trim().equals(rawResult.getText().trim())){
                Exists = true;
                // A line already at or above its quantity keeps its count. For example, quantity 2
                // with 2 scanned stays at 2.
                if(currentOrder.orderdetails.get(i).scannedquantity >= currentOrder.orderdetails.get(i).quantity){
                    ScannedMaxQty = true;
                    Exists = true;
                }else{
                    ScannedMaxQty = false;
                    currentOrder.orderdetails.get(i).scannedquantity += 1;
                    // The order is saved after each increment because checkPackingEligibility
                    // reads the order again from storage rather than using this copy.
                    userLocalStore.SetCurrentOrder(currentOrder);
                    Exists = true;
                }
            }
        }

        if(Exists == true && ScannedMaxQty == false){
            Toast.makeText(getApplicationContext(), "Product " + " Exists In The List!\"", Toast.LENGTH_LONG).show();
            MediaPlayer mp = MediaPlayer.create(this, R.raw.correct);
            // Each player releases itself when playback ends, so repeated scans do not keep
            // players alive.
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }else if(Exists == true && ScannedMaxQty == true) {
            Toast.makeText(getApplicationContext(), "You have aleady scanned required items in the cart\"", Toast.LENGTH_LONG).show();
            MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }else{
            if(Exists == false)
                Toast.makeText(getApplicationContext(), "Product Not Exists In The List", Toast.LENGTH_LONG).show();

            MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }

        // This also runs when the scanned item was already full, so a rescan on a complete order
        // sends the update again. A one-line order of quantity 1 is sent on its first scan, where
        // the count goes from 0 to 1.
        if(Exists == true && this.checkPackingEligibility()){
            // Encrypt Order Number
            String encryptedOrderId = "";
            try {
                // The id is encrypted as its decimal text. If encryption throws, the return also
                // skips the delayed preview resume at the end.
                encryptedOrderId = new SolrilioEncription().encrypt(Long.toString(currentOrder.orderId), this.myApplication.SiteSecret);
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), "Issue In Order Number", Toast.LENGTH_LONG).show();
                return;
            }

            // Encrypt Shipping Status
            String encryptedStatus = "";
            try {
                encryptedStatus = new SolrilioEncription().encrypt("Packed", this.myApplication.SiteSecret);
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), "Issue In Shipping Status", Toast.LENGTH_LONG).show();
                return;
            }

            // The request object is built fresh and carries only the encrypted id, in the mobile
            // field, and the encrypted status.
            OrderModel order = new OrderModel();
            order.mobile = encryptedOrderId;
            order.orderStatus = encryptedStatus;
            this.solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
            // The stored access token is sent as a Bearer header. If no token is stored, the
            // header text becomes "Bearer null".
            Call<String> call = solrilioApiInterface.UpdateOrderStatus("Bearer " + userLocalStore.GetToken(), order);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Only a body of exactly "Done" counts as success. Any other reply is shown as
                    // an error and leaves the local status unchanged and the scanner open.
                    if("Done".equals(response.body())){
                        // currentOrder is the copy taken when the scan was handled, so saving it
                        // here overwrites whatever order is stored at that moment.
                        currentOrder.orderStatus = "Packed";
                        userLocalStore.SetCurrentOrder(currentOrder);
                        Toast.makeText(getApplicationContext(), "Packed Successfull", Toast.LENGTH_LONG).show();
                        finish();

                        // finish() does not end this callback, so the scanning-mode flag is still
                        // cleared after it.
                        myApplication.scanningMode = false;
                    }else{
                        Toast.makeText(getApplicationContext(), "Some Error Eccured" + response.message(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On a network failure the local status is left unchanged and the scanner
                    // stays open for another try.
                    Toast.makeText(getApplicationContext(), "Some Error Eccured" + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }

        // Resume scanning after a short delay
        Handler handler = new Handler();
        // Re-arming the preview with this handler is what lets the next barcode reach
        // handleResult.
        handler.postDelayed(new Runnable() {
            public void run() {
                mScannerView.resumeCameraPreview(SimpleScannerActivity.this);
            }
        }, 2000);
    }

    /**
     * Returns true only when the stored order has at least one line and every line's scanned count
     * equals its quantity exactly. For lines (2 of 2, 0 of 1) the check stops at the second line
     * and returns false. An empty list returns false.
     */
    private boolean checkPackingEligibility(){
        OrderModel currentOrder = userLocalStore.GetCurrentOrder();
        boolean eligible = true;
        for(int x = 0;x < currentOrder.orderdetails.size(); x++){
            if(currentOrder.orderdetails.get(x).quantity != currentOrder.orderdetails.get(x).scannedquantity){
                eligible = false;
                break;
            }
        }

        if(currentOrder.orderdetails.size() == 0){
            eligible = false;
        }
        return eligible;
    }
}
