/*
 * Loads order reports with the stored access token as soon as the screen opens and shows them in a
 * list through MyStatsAdapter. It also toasts the installs and amount of the first report. An
 * unsuccessful reply clears the stored token and user and opens the login screen. A network
 * failure or an exception from enqueue opens the login screen too.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioStats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.solrilio.vibcartdeliveryapp.Login.SolrilioLogin;
import in.solrilio.vibcartdeliveryapp.Model.Order.OrderReport;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioAdapters.MyStatsAdapter;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApi;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApiInterface;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Solrilio_Stats extends AppCompatActivity {

    //region Private Global Variables
    private static final int ZXING_CAMERA_PERMISSION = 1;
    private Class<?> mClss;

    MyApplication myApplication;
    SolrilioSP userLocalStore;
    ProgressBar progressDoalog;
    //endregion

    //region API
    private SolrilioApiInterface solrilioApiInterface;
    //endregion

    ListView MyCaseListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solrilio_stats);

        // Set Global MyApplication
        this.myApplication = (MyApplication) getApplicationContext();

        // User Local Storage
        this.userLocalStore = new SolrilioSP(getApplicationContext());

        MyCaseListView = findViewById(R.id.MyCaseListView);

        progressDoalog = findViewById(R.id.pbar);

        // Call For Fill Data
        fillData();
    }

    void fillData(){
        // The progress bar is shown before the request and hidden in onResponse and in the catch
        // block.
        progressDoalog.setVisibility(View.VISIBLE);

        this.solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
        Call<List<OrderReport>> call = solrilioApiInterface.TS("Bearer " + userLocalStore.GetToken());
        try {
            call.enqueue(new Callback<List<OrderReport>>() {
                @Override
                public void onResponse(Call<List<OrderReport>> call, Response<List<OrderReport>> response) {
                    progressDoalog.setVisibility(View.GONE);

                    // No Active Access Token
                    if (!response.isSuccessful()) {
                        // Remove Data
                        userLocalStore.storeToken(null);
                        userLocalStore.StoreLoggedInUser(null);

                        // No Auth Token
                        Context context = getApplicationContext();
                        Intent intent = new Intent(context, SolrilioLogin.class);
                        startActivity(intent);
                    }

                    // Unauthorized: clear the stored token
                    if(response.code() == 401){
                        userLocalStore.storeToken(null);
                    }else if(response.body() == null || response.body().size() == 0){

                    }else{
                        if(response.isSuccessful()){
                            if(response.body() != null){
                                List<OrderReport> reports = response.body();
                                if(response.isSuccessful() && response.body() != null){

                                    // The size check above ensures the list has at least one
                                    // report, so index 0 exists.
                                    Toast.makeText(getApplicationContext(), "Installs : " + reports.get(0).installs, Toast.LENGTH_LONG).show();
                                    Toast.makeText(getApplicationContext(), "Sale : " + reports.get(0).amount, Toast.LENGTH_LONG).show();

                                    Context context = getApplicationContext();
                                    // The adapter gets both this activity and the application
                                    // context.
                                    MyStatsAdapter myAdapter = new MyStatsAdapter(Solrilio_Stats.this,  context, reports);
                                    MyCaseListView.setAdapter(myAdapter);
                                }
                            }
                        }else{
                            String errorMsg = response.message();
                            String loweredString = errorMsg.toLowerCase();
                            if(loweredString.contains("unauthorized")) {
                                Intent intent = new Intent(Solrilio_Stats.this, SolrilioLogin.class);
                                startActivity(intent);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<OrderReport>> call, Throwable t) {
                    // A network failure opens login without clearing the stored token or user.
                    Intent intent = new Intent(Solrilio_Stats.this, SolrilioLogin.class);
                    startActivity(intent);
                }
            });
        }catch(Exception ex){
            progressDoalog.setVisibility(View.GONE);
            Intent intent1 = new Intent(this, SolrilioLogin.class);
            startActivity(intent1);
        }
    }
}
