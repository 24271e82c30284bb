/*
 * Keeps the Firebase token, the access token, the current order and the logged-in user in one
 * private SharedPreferences file. Orders and users are written as Gson JSON and parsed back on
 * read.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioSharedPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.Model.User.UserModel;

public class SolrilioSP {
    public static final String SP_NAME = "SolrilioVibcartDetails";
    SharedPreferences userLocalDatabase;

    public SolrilioSP(Context context){
        // Every instance opens the same named file, so instances created in different screens see
        // the same values.
        userLocalDatabase = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String GetFirebaseToken() {
        return userLocalDatabase.getString("FirebaseToken", "");
    }

    public void SetFirebaseToken(String token) {
        SharedPreferences.Editor spEditor = userLocalDatabase.edit();
        spEditor.putString("FirebaseToken", token);
        // commit() writes synchronously, so a new SolrilioSP created right after reads the updated
        // value.
        spEditor.commit();
    }



    public void storeToken(String token) {
        SharedPreferences.Editor spEditor = userLocalDatabase.edit();
        spEditor.putString("accesstoken", token);
        spEditor.commit();
    }

    public String GetToken(){
        // Unlike GetFirebaseToken, this returns null when nothing is stored. storeToken(null)
        // removes the key, because putString with null acts as remove.
        return userLocalDatabase.getString("accesstoken", null);
    }

    public void SetCurrentOrder(OrderModel order) {
        SharedPreferences.Editor spEditor = userLocalDatabase.edit();
        // Passing null stores the JSON text "null", which Gson reads back as a null order.
        spEditor.putString("SolrilioCurrentOrder", new Gson().toJson(order));
        spEditor.commit();
    }

    public OrderModel GetCurrentOrder() {
        String json = userLocalDatabase.getString("SolrilioCurrentOrder", "");
        return new Gson().fromJson(json, OrderModel.class);
    }

    public void StoreLoggedInUser(UserModel client) {
        SharedPreferences.Editor spEditor = userLocalDatabase.edit();
        spEditor.putString("LoggedInUser", new Gson().toJson(client));
        spEditor.commit();
    }

    public UserModel GetLoggedInClient() {
        String json = userLocalDatabase.getString("LoggedInUser", "");
        // After StoreLoggedInUser(null) the stored "null" parses back to null, so callers must
        // check the result before using its fields.
        return new Gson().fromJson(json, UserModel.class);
    }
}
