/*
 * Shows the list of store orders. onCreate builds the screen from GetLayout, and fillData enqueues
 * the call from GetList and fills the list through GetAdapter; these three protected hooks can be
 * overridden. An unsuccessful reply clears the stored credentials and opens login. The options
 * menu logs out, opens the stats screen (shown only for the role "it") or reloads the list.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioStoreManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import in.solrilio.vibcartdeliveryapp.Login.SolrilioLogin;
import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioAdapters.SolrilioStoreOrderAdapter;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApi;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApiInterface;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.SolrilioStats.Solrilio_Stats;
import in.solrilio.vibcartdeliveryapp.R;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreManager extends AppCompatActivity {
    MyApplication myApplication;
    protected SolrilioSP userLocalStore;
    protected SolrilioApiInterface solrilioApiInterface;

    ListView MyCaseListView;
    ProgressBar progressDoalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GetLayout runs before any field is set, so an override must not read fields.
        setContentView(GetLayout());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set Global MyApplication
        this.myApplication = (MyApplication) getApplicationContext();

        // The store must exist before fillData, because GetList reads both tokens from it.
        this.userLocalStore = new SolrilioSP(getApplicationContext());

        MyCaseListView = findViewById(R.id.MyCaseListView);

        // Progress bar
        progressDoalog = findViewById(R.id.pbar);

        // fillData runs last because it needs the list view, the progress bar and the store.
        fillData();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    void fillData(){
        progressDoalog.setVisibility(View.VISIBLE);

        // The API interface is assigned before GetList is called, since GetList reads this field.
        this.solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
        Call<List<OrderModel>> call = GetList();
        try {
            call.enqueue(new Callback<List<OrderModel>>() {
                @Override
                public void onResponse(Call<List<OrderModel>> call, Response<List<OrderModel>> response) {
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
                        // Removing the adapter empties the list, so an order list with no orders
                        // does not keep rows from an earlier load.
                        MyCaseListView.setAdapter(null);
                    }else{
                        if(response.isSuccessful()){
                            if(response.body() != null){
                                List<OrderModel> orders = response.body();
                                // A new adapter replaces the old one on every load; an empty reply
                                // clears the list instead.
                                MyCaseListView.setAdapter(GetAdapter(orders));
                            }
                        }else{
                            String errorMsg = response.message();
                            String loweredString = errorMsg.toLowerCase();
                            if(loweredString.contains("unauthorized")) {
                                Intent intent = new Intent(StoreManager.this, SolrilioLogin.class);
                                startActivity(intent);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<OrderModel>> call, Throwable t) {
                    // On failure the progress bar is hidden and login opens, but the stored
                    // credentials are kept.
                    progressDoalog.setVisibility(View.GONE);
                    Intent intent = new Intent(StoreManager.this, SolrilioLogin.class);
                    startActivity(intent);
                }
            });
        }catch(Exception ex){
            // Only exceptions thrown synchronously by enqueue reach here.
            progressDoalog.setVisibility(View.GONE);
            Intent intent1 = new Intent(this, SolrilioLogin.class);
            startActivity(intent1);
        }
    }

    /**
     * The screen's layout, list call and row adapter: the other role screens list their own, the
     * trips screen trips rather than orders (hence the raw types).
     */
    protected int GetLayout() {
        return R.layout.activity_operator_main;
    }

    protected Call GetList() {
        // Sends the access token as a Bearer header along with the Firebase token, which is an
        // empty string if none was ever stored.
        return solrilioApiInterface.GetOrderListStore("Bearer " + userLocalStore.GetToken(), userLocalStore.GetFirebaseToken());
    }

    protected ListAdapter GetAdapter(List orders) {
        // The adapter gets this activity in both of its first two parameters.
        return new SolrilioStoreOrderAdapter(StoreManager.this, StoreManager.this, orders);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Stats item is visible only for the IT role
        for(int x = 0;x < menu.size();x++)
        {
            MenuItem mItem = menu.getItem(x);
            // The role is read without a null check, so a logged-in user with a non-null role must
            // be stored before the menu is built.
            if(mItem.getItemId() == R.id.action_stats) {
                // The comparison is case-insensitive in any locale, so "IT" or "it" keeps Stats
                // visible.
                if(!userLocalStore.GetLoggedInClient().userRoll.toLowerCase(Locale.ROOT).equals("it")){
                    menu.getItem(x).setVisible(false);
                }
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_favorite) {
            // The user and token are cleared before login starts. NEW_TASK with CLEAR_TASK empties
            // the back stack so Back cannot return here, and NEW_TASK is needed because the intent
            // starts from the application context.
            userLocalStore.StoreLoggedInUser(null);
            userLocalStore.storeToken(null);
            finish();
            Intent intent = new Intent(getApplicationContext(), SolrilioLogin.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return true;
        }

        if (id == R.id.action_stats) {
            // There is no return here, so the stats item also falls through to the superclass
            // handler.
            startActivity(new Intent(this, Solrilio_Stats.class));
        }

        if(id == R.id.action_ref){
            // Method For Fill Orders
            fillData();
        }
        return super.onOptionsItemSelected(item);
    }
}
