/*
 * Keeps StoreManager's layout, menu and refresh, and overrides only the fetch and the adapter. It
 * requests the general order list with the stored token and messaging token, and draws the rows
 * with SolrilioMyOrderAdapter. Both the operator and the telecaller are sent here after sign-in.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioOperator;

import android.widget.ListAdapter;

import in.solrilio.vibcartdeliveryapp.SolrilioAdapters.SolrilioMyOrderAdapter;
import in.solrilio.vibcartdeliveryapp.SolrilioStoreManager.StoreManager;

import java.util.List;

import retrofit2.Call;

/**
 * The operator's and the telecaller's orders, with the store screen's menu and handling.
 */
public class OperatorMain extends StoreManager {

    @Override
    protected Call GetList() {
        return solrilioApiInterface.GetOrderList("Bearer " + userLocalStore.GetToken(), userLocalStore.GetFirebaseToken());
    }

    @Override
    protected ListAdapter GetAdapter(List orders) {
        return new SolrilioMyOrderAdapter(this, this, orders);
    }
}
