/*
 * Runs the sign-in screen and sends a user to the home screen that matches their role. On create
 * it initialises Firebase. When a connected network is found, it subscribes to the app-wide push
 * topic held in MyApplication and saves this device's Firebase instance token in SolrilioSP once
 * the token arrives. A stored session token longer than ten characters goes straight to redirect
 * with the stored client; otherwise the sign-in button passes the typed credentials to
 * SolrilioAuthenticationBL. redirect matches the lowercased role by substring, subscribes to a
 * topic named after the role and opens the matching screen as a fresh task.
 */
package in.solrilio.vibcartdeliveryapp.Login;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import in.solrilio.vibcartdeliveryapp.AuthenticationBL.SolrilioAuthenticationBL;
import in.solrilio.vibcartdeliveryapp.Model.User.UserModel;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioDeliveryBoy.DeliveryBoy;
import in.solrilio.vibcartdeliveryapp.SolrilioOperator.OperatorMain;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.SolrilioStoreManager.StoreManager;
import in.solrilio.vibcartdeliveryapp.R;

import java.util.Locale;

public class SolrilioLogin extends AppCompatActivity {


    /**
     * Holds the session token, the logged-in client and the Firebase token that this screen reads
     * and writes.
     */
    SolrilioSP userLocalStore;
    MyApplication myApplication;
    ProgressBar pbar;
    EditText username,pass;
    Button signin;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Firebase is initialised before the FirebaseMessaging and FirebaseInstanceId calls below,
        // which need a default Firebase app to exist.
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.activity_solrilio_login);

        myApplication=(MyApplication)getApplicationContext();
        userLocalStore = new SolrilioSP(getApplicationContext());

        pbar=findViewById(R.id.pbar);
        username=findViewById(R.id.username);
        pass=findViewById(R.id.password);
        signin=findViewById(R.id.signin);
        // With no connected network, the topic subscription and token fetch are skipped for this
        // launch, while the stored-session check and sign-in button still run.
        if (isNetworkAvailable()){
            FirebaseMessaging.getInstance().subscribeToTopic(myApplication.FireBaseTopicName);

            // The token arrives in a callback after onCreate has returned; a failed task writes
            // nothing, so any token saved earlier stays in place.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }
                            String token = task.getResult().getToken();
                            userLocalStore.SetFirebaseToken(token);
                        }
                    });
        }

        // An already stored session token skips the login form
        if (userLocalStore.GetToken()!=null && userLocalStore.GetToken().length()>10){
            // A null token short-circuits before length() is called. Even when redirect starts
            // another screen, onCreate still runs to the end and wires the button.
            redirect(userLocalStore.GetLoggedInClient());
        }

        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user=username.getText().toString();
                String password=pass.getText().toString();
                // Each tap builds a new SolrilioAuthenticationBL with this activity and the
                // progress bar, and passes the raw field text to GetToken, untrimmed and possibly
                // empty.
                SolrilioAuthenticationBL auth= new  SolrilioAuthenticationBL(getApplicationContext(),SolrilioLogin.this,myApplication,pbar);
                auth.GetToken(user,password);
            }
        });


    }


    /**
     * Gives true only when an active network exists and reports itself connected; a null
     * NetworkInfo gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Tests the lowercased role as a substring in a fixed order: operator, telecaller,
     * storemanager, deliveryboy. For example, "DeliveryBoy" lowercases to "deliveryboy", fails the
     * first three tests, subscribes to the topic "DeliveryBoy" in its original case and opens
     * DeliveryBoy. Operator and telecaller roles both open OperatorMain. An unmatched role only
     * shows a toast of the lowercased role. A null user or role throws inside the try, and the
     * empty catch swallows it, so nothing happens.
     */
    public void redirect(UserModel user){
        try {
            if (user.userRoll.toLowerCase().contains("operator")){
                FirebaseMessaging.getInstance().subscribeToTopic(user.userRoll);
                Intent intent = new Intent(getApplicationContext(), OperatorMain.class);
                // NEW_TASK together with CLEAR_TASK empties the current task, so this login screen
                // is finished and Back from the home screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }else if (user.userRoll.toLowerCase().contains("telecaller")) {
                FirebaseMessaging.getInstance().subscribeToTopic(user.userRoll);
                Intent intent = new Intent(getApplicationContext(), OperatorMain.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }else if (user.userRoll.toLowerCase().contains("storemanager")) {
                FirebaseMessaging.getInstance().subscribeToTopic(user.userRoll);
                Intent intent = new Intent(getApplicationContext(), StoreManager.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            else if (user.userRoll.toLowerCase(Locale.ROOT).contains("deliveryboy")) {
                FirebaseMessaging.getInstance().subscribeToTopic(user.userRoll);
                Intent intent = new Intent(getApplicationContext(), DeliveryBoy.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            else {
                Toast.makeText(getApplicationContext(),user.userRoll.toLowerCase(),Toast.LENGTH_LONG).show();
           }
        }
      catch (Exception ex){

      }
    }
}
