/*
 * Signs in through two chained asynchronous calls. GetToken posts the form's username and password
 * and stores the returned token; only then does GetLoggedInUser fetch the user with that token,
 * store it and pass it to the login activity's redirect. The progress bar is shown at the start.
 * It is hidden on every outcome: by ShowMessage after a refusal or network failure, or just before
 * redirect on success. Replies come back on the main thread through the shared Retrofit's callback
 * executor, so the callbacks can touch views directly.
 */
package in.solrilio.vibcartdeliveryapp.AuthenticationBL;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import in.solrilio.vibcartdeliveryapp.Login.SolrilioLogin;
import in.solrilio.vibcartdeliveryapp.Model.User.UserModel;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApi;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApiInterface;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in from the login form: asks the server for a token, then for the user behind it, stores
 * both and lets the login screen open the role's screen.
 */
public class SolrilioAuthenticationBL {
    Context context;
    /**
     * Must be a SolrilioLogin, because the success path casts it to call redirect.
     */
    Activity main;
    MyApplication myApplication;
    ProgressBar pbar;
    /**
     * Holds the token and the user between the two calls and across launches of the login screen.
     */
    SolrilioSP userLocalStore;
    private SolrilioApiInterface solrilioApiInterface;

    public SolrilioAuthenticationBL(Context context, Activity main, MyApplication myApplication, ProgressBar pbar) {
        this.context = context;
        this.main = main;
        this.myApplication = myApplication;
        this.pbar = pbar;
        this.userLocalStore = new SolrilioSP(context);
        // Built from the single Retrofit that SolrilioApi caches, so this class shares its base
        // address and converters with every other caller.
        this.solrilioApiInterface = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class);
    }

    public void GetToken(String user, String pass) {
        // Shown before the request is queued, so it covers the whole chain of both calls.
        pbar.setVisibility(View.VISIBLE);
        solrilioApiInterface.GetToken(user, pass).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-success status, such as a wrong password, ends the chain here. Nothing is
                // stored, so the store's token stays null.
                if (!response.isSuccessful()) {
                    ShowRefusal(response);
                    return;
                }
                // The token has to be stored first, because GetLoggedInUser reads it back from the
                // store to build its Bearer header.
                userLocalStore.storeToken(response.body());
                GetLoggedInUser();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Reached when no HTTP reply arrives or it cannot be converted, rather than for a
                // refusal status.
                ShowMessage(t.getMessage());
            }
        });
    }

    void GetLoggedInUser() {
        // Sends the token stored a moment earlier by GetToken's success path.
        solrilioApiInterface.GetLoggedInUser("Bearer " + userLocalStore.GetToken()).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                if (!response.isSuccessful()) {
                    ShowRefusal(response);
                    return;
                }
                // Hidden before redirect, since the login screen then opens another activity.
                pbar.setVisibility(View.GONE);
                userLocalStore.StoreLoggedInUser(response.body());
                ((SolrilioLogin) main).redirect(response.body());
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                ShowMessage(t.getMessage());
            }
        });
    }

    /**
     * The server says why it refused in the reply's body.
     */
    void ShowRefusal(Response<?> response) {
        // The HTTP reason phrase is the fallback if the error body cannot be read.
        String message = response.message();
        try {
            message = response.errorBody().string();
        } catch (IOException e) {
        }
        ShowMessage(message);
    }

    void ShowMessage(String message) {
        pbar.setVisibility(View.GONE);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
