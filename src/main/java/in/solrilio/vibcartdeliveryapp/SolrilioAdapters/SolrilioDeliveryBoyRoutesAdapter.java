/*
 * Lists delivery trips and lets the driver mark an open trip complete. getView binds each
 * SolrilioRoutes entry into a recycled row through a ViewHolder. A row whose completed flag is 1
 * shows its end time, and any other row shows a "Complete Trip" action. Confirming that action
 * encrypts the trip id with the application's SiteSecret and sends it, with the stored bearer
 * token, through the CompleteTrip call. On a "Done" reply it flips that same list element to
 * completed and redraws the list.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioAdapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.Model.Routes.SolrilioRoutes;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApi;
import in.solrilio.vibcartdeliveryapp.SolrilioApi.SolrilioApiInterface;
import in.solrilio.vibcartdeliveryapp.SolrilioEncription.SolrilioEncription;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SolrilioDeliveryBoyRoutesAdapter extends BaseAdapter {

    /**
     * Backing list, held by reference. getCount, getItem and the completion callback all read or
     * change the caller's own list.
     */
    List<SolrilioRoutes> trips;
    Context context;
    Activity main;
    /**
     * The cast means the Context passed in must belong to an app whose Application class is
     * MyApplication, or the constructor throws ClassCastException.
     */
    MyApplication myApplication;
    /**
     * Supplies the bearer token sent with the completion request.
     */
    SolrilioSP userLocalStore;

    public SolrilioDeliveryBoyRoutesAdapter(Activity main, Context context, List<SolrilioRoutes> trips) {

        this.main = main;
        this.context = context;
        this.trips = trips;
        myApplication = (MyApplication) context.getApplicationContext();
        userLocalStore = new SolrilioSP(context);
    }

    @Override
    public int getCount() {

        return trips.size();
    }

    @Override
    public Object getItem(int position) {

        return trips.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The id is just the row index, so it does not follow a trip if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // Views are inflated and looked up only for a fresh row. A recycled row already carries
        // its ViewHolder as its tag.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.list_order_deliveryboyroutes, null);

            holder = new ViewHolder();

            holder.tripdate = convertView.findViewById(R.id.tripdate);
            holder.tripid = convertView.findViewById(R.id.tripid);
            holder.starttime = convertView.findViewById(R.id.starttime);
            holder.ordercount = convertView.findViewById(R.id.ordercount);
            holder.placed = convertView.findViewById(R.id.placed);
            holder.endtimediv = convertView.findViewById(R.id.endtimediv);
            holder.endtime = convertView.findViewById(R.id.endtime);

            convertView.setTag(holder);
        }

        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the dialog and network callbacks below can capture it and update this
        // exact trip object.
        final SolrilioRoutes bean = (SolrilioRoutes) getItem(position);

        holder.tripid.setText(Long.toString(bean.netshelldeliverytripId));
        holder.tripdate.setText(bean.today);
        holder.starttime.setText(bean.starttime);
        holder.ordercount.setText(Integer.toString(bean.totalorders));

        // Only the value 1 counts as completed; 0, 2 or any other value shows the complete action.
        if (bean.completed == 1) {
            holder.placed.setText("Trip Completed Successfully");
            holder.endtimediv.setVisibility(View.VISIBLE);
            holder.endtime.setText(bean.endtime);

            // This replaces whatever listener the row had before, since a recycled row may come
            // from an open trip whose listener opens the dialog.
            holder.placed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        else {
            holder.placed.setText("Complete Trip");
            // A recycled row may come from a completed trip, so the end-time block is hidden
            // explicitly here.
            holder.endtimediv.setVisibility(View.GONE);

            holder.placed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new AlertDialog.Builder(context)
                            .setTitle("Mark Trip Complete")
                            .setMessage("Do you really want to Mark this Trip Complete?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    String encryptedTripId = "";

                                    try {
                                        // Encryption with the app's SiteSecret can throw. The
                                        // catch shows a toast and returns before any request is
                                        // built, so nothing is sent.
                                        encryptedTripId = new SolrilioEncription().encrypt(Long.toString(bean.netshelldeliverytripId),myApplication.SiteSecret);

                                    }
                                    catch (Exception e) {

                                        Toast.makeText(context, "Issue In Trip ID", Toast.LENGTH_LONG).show();
                                        return;
                                    }

                                    OrderModel model = new OrderModel();

                                    // the encrypted trip id is sent in the mobile field
                                    model.mobile=encryptedTripId;
                                    // Status is left empty, and only the encrypted id is filled in
                                    // on the model.
                                    model.orderStatus = "";

                                    // The stored token goes as a Bearer authorization value.
                                    // enqueue runs the request asynchronously, so the dialog
                                    // closes before the reply arrives.
                                    Call<String> completeTripCall = SolrilioApi.GetSolrilioApi().create(SolrilioApiInterface.class).CompleteTrip("Bearer " + userLocalStore.GetToken(), model);
                                    // Retrofit on Android delivers these callbacks on the main
                                    // thread, which lets them call notifyDataSetChanged and show
                                    // toasts directly.
                                    completeTripCall.enqueue(new Callback<String>() {
                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {

                                            // Only an exact "Done" body counts as success.
                                            // Comparing from the literal side means a null body,
                                            // as from an error response, does not throw here. Any
                                            // other body is shown to the user as it is.
                                            if ("Done".equals(response.body())) {

                                                // The trip itself is marked, so whichever row
                                                // shows it now, or later, reads completed.
                                                bean.completed = 1;
                                                notifyDataSetChanged();

                                                Toast.makeText(context, "Trip Marked Completed Successfully", Toast.LENGTH_LONG).show();
                                            } else {
                                                Toast.makeText(context, response.body(), Toast.LENGTH_LONG).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {

                                            // The failure text is the fixed prefix followed
                                            // directly by the throwable's message, with no
                                            // separator.
                                            Toast.makeText(context, "Some Error Eccured" + t.getMessage(), Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    });
                                }

                            }).setNegativeButton("No", null).show();
                }
            });
        }

        return convertView;
    }

    /**
     * Caches a row's child views so that binding a recycled row needs no findViewById lookups.
     */
    private class ViewHolder {

        TextView tripdate, tripid, starttime, ordercount, placed, endtime;
        LinearLayout endtimediv;

    }
}
