/*
 * Declares the Retrofit endpoints the app calls: a form-encoded token request, GETs for the user,
 * the order lists, the trips and the TS report, and POSTs that send an OrderModel as JSON. The
 * replies typed as String are plain text, read by the scalars converter that SolrilioApi registers
 * first. Model and list replies are parsed by Gson.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioApi;

import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.Model.Order.OrderReport;
import in.solrilio.vibcartdeliveryapp.Model.Routes.SolrilioRoutes;
import in.solrilio.vibcartdeliveryapp.Model.User.UserModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's calls. Each first argument is the Authorization header ("Bearer " + token).
 */
public interface SolrilioApiInterface {
    /** The session token for a username and password, as plain text. */
    @FormUrlEncoded
    @POST("token")
    Call<String> GetToken(@Field("username") String username, @Field("password") String password);

    /**
     * Returns the user behind the Bearer token; the login chain calls it right after storing the
     * token.
     */
    @GET("api/Users/GetLoggedInUser")
    Call<UserModel> GetLoggedInUser(@Header("Authorization") String auth);

    /**
     * The order lists differ only by path. OperatorMain uses this one and DeliveryBoy the
     * delivery-boy one. Each also sends the stored messaging token as a query parameter.
     */
    @GET("api/Orders/GetOrderList")
    Call<List<OrderModel>> GetOrderList(@Header("Authorization") String auth, @Query("firebaseToken") String firebaseToken);

    @GET("api/Orders/GetOrderListStore")
    Call<List<OrderModel>> GetOrderListStore(@Header("Authorization") String auth, @Query("firebaseToken") String firebaseToken);

    @GET("api/Orders/GetOrderListDeliveryBoy")
    Call<List<OrderModel>> GetOrderListDeliveryBoy(@Header("Authorization") String auth, @Query("firebaseToken") String firebaseToken);

    /**
     * Takes only the Authorization header, with no messaging token.
     */
    @GET("api/Trips/GetTrips")
    Call<List<SolrilioRoutes>> GetTrips(@Header("Authorization") String auth);

    /**
     * These three POSTs send the whole order as a JSON body and read back a plain-text reply.
     */
    @POST("api/Orders/UpdateOrderStatus")
    Call<String> UpdateOrderStatus(@Header("Authorization") String auth, @Body OrderModel order);

    @POST("api/Orders/MakeACall")
    Call<String> MakeACall(@Header("Authorization") String auth, @Body OrderModel order);

    @POST("api/Trips/CompleteTrip")
    Call<String> CompleteTrip(@Header("Authorization") String auth, @Body OrderModel order);

    @GET("api/Reports/TS")
    Call<List<OrderReport>> TS(@Header("Authorization") String auth);
}
