package in.solrilio.vibcartdeliveryapp.SolrilioApi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The shop's REST server. Its address is the setting "solrilio.server", this machine unless set
 * otherwise. Plain-text replies ("Done") go through the scalars converter, models through Gson.
 */
public class SolrilioApi {
    private static Retrofit retrofit;

    public static Retrofit GetSolrilioApi() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("solrilio.server", "http://localhost:8080/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Replies reach the screens on the main thread, as Retrofit does on a phone.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }
}
