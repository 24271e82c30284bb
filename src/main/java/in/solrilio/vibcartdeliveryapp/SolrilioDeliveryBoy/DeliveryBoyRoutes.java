/*
 * Reuses the StoreManager list screen for trips instead of orders. It swaps in its own layout,
 * fetches the signed-in user's trips with the stored token, and lists them through the routes
 * adapter.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioDeliveryBoy;

import android.widget.ListAdapter;

import in.solrilio.vibcartdeliveryapp.R;
import in.solrilio.vibcartdeliveryapp.SolrilioAdapters.SolrilioDeliveryBoyRoutesAdapter;
import in.solrilio.vibcartdeliveryapp.SolrilioStoreManager.StoreManager;

import java.util.List;

import retrofit2.Call;

/**
 * The delivery boy's trips; each open one can be marked complete.
 */
public class DeliveryBoyRoutes extends StoreManager {

    @Override
    protected int GetLayout() {
        return R.layout.activity_deliveryboy_routes;
    }

    @Override
    protected Call GetList() {
        // Unlike the order lists, this request carries no messaging token.
        return solrilioApiInterface.GetTrips("Bearer " + userLocalStore.GetToken());
    }

    @Override
    protected ListAdapter GetAdapter(List trips) {
        return new SolrilioDeliveryBoyRoutesAdapter(this, this, trips);
    }
}
