/*
 * Specialises the StoreManager list screen by overriding its hooks: the layout, the call that
 * fetches the signed-in delivery boy's orders and the adapter that draws them. Its menu reuses the
 * parent's and also shows the trips item, which opens DeliveryBoyRoutes.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioDeliveryBoy;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListAdapter;

import in.solrilio.vibcartdeliveryapp.R;
import in.solrilio.vibcartdeliveryapp.SolrilioAdapters.SolrilioDeliveryBoyOrderAdapter;
import in.solrilio.vibcartdeliveryapp.SolrilioStoreManager.StoreManager;

import java.util.List;

import retrofit2.Call;

/**
 * The delivery boy's orders. Besides refresh and logout, his menu opens his trips.
 */
public class DeliveryBoy extends StoreManager {

    @Override
    protected int GetLayout() {
        return R.layout.activity_delivery_boy;
    }

    @Override
    protected Call GetList() {
        // Both tokens are read when the call is built, so a refresh uses whatever the store holds
        // at that moment.
        return solrilioApiInterface.GetOrderListDeliveryBoy("Bearer " + userLocalStore.GetToken(), userLocalStore.GetFirebaseToken());
    }

    @Override
    protected ListAdapter GetAdapter(List orders) {
        return new SolrilioDeliveryBoyOrderAdapter(this, this, orders);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The parent call comes first so that the trips item exists in the menu and can be made
        // visible.
        super.onCreateOptionsMenu(menu);
        menu.findItem(R.id.action_trips).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_trips) {
            startActivity(new Intent(this, DeliveryBoyRoutes.class));
            return true;
        }
        // Every other item, such as refresh or logout, falls through to the parent's handling.
        return super.onOptionsItemSelected(item);
    }
}
