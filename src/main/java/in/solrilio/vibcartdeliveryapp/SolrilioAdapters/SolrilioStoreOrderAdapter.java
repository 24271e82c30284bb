/*
 * Shows OrderModel entries as order rows with id, date, product name, price and a progress
 * tracker. Rows are recycled through a ViewHolder, and the tracker views are reset on each bind
 * before orderStatus picks a style. The styles are delivered, ended (cancel, returned or refund in
 * the text) or in progress. Within in progress, the exact status "Order Placed" gets its own
 * style. A tap on the row's main block saves the order as current in SolrilioSP and opens
 * OrderDetails.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioAdapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.Orders.OrderDetails;
import in.solrilio.vibcartdeliveryapp.R;

import java.util.List;

public class SolrilioStoreOrderAdapter extends BaseAdapter {
    /**
     * The caller's list, kept by reference. Changes to it show after notifyDataSetChanged.
     */
    List<OrderModel> orders;
    Context context;
    Activity main;
    MyApplication myApplication;
    SolrilioSP userLocalStore;
    public SolrilioStoreOrderAdapter(Activity main, Context context, List<OrderModel> orders) {
        this.main = main;
        this.context = context;
        this.orders = orders;
        // Throws ClassCastException if the application context is not a MyApplication.
        myApplication = (MyApplication) context.getApplicationContext();
        userLocalStore = new SolrilioSP(context);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row indexes, not order ids, so they do not stay with an order when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflation and view lookup happen once per row. Later binds fetch the ViewHolder from the
        // view's tag.
        if (convertView == null)
        {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.list_order, null);
            holder = new ViewHolder();
            holder.orderNumber = convertView.findViewById(R.id.idnumber);
            holder.orderday = convertView.findViewById(R.id.orderday1);

            holder.ordername = convertView.findViewById(R.id.ordername);

            holder.pr = convertView.findViewById(R.id.pr);
            holder.estdate = convertView.findViewById(R.id.estdate);

            holder.date = convertView.findViewById(R.id.date);

            holder.shipped = convertView.findViewById(R.id.shipped);

            holder.delivered = convertView.findViewById(R.id.delivered);

            holder.shiptracking = convertView.findViewById(R.id.shiptracking);

            holder.progressBar1 = convertView.findViewById(R.id.progressBar1);
            holder.radio2 = convertView.findViewById(R.id.radio2);
            holder.radio3 = convertView.findViewById(R.id.radio3);
            holder.oooo = convertView.findViewById(R.id.oooo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the row's click listener can capture this order.
        final OrderModel   bean = (OrderModel) getItem(position);
        holder.orderNumber.setText(Long.toString(bean.orderId));
        holder.orderday.setText(bean.orderDate);
        // The product name is parsed as HTML, as are the dates below, so tags in the text are
        // rendered.
        holder.ordername.setText(Html.fromHtml(bean.productName));
        holder.pr.setText(bean.orderPrice);
        // Reset on each bind because rows are recycled, and only one branch each sets the green
        // marks, the black radio3 or the status in the shipped label.
        holder.radio2.setImageResource(R.drawable.radioblack);
        holder.radio3.setImageResource(R.mipmap.radiogreen);
        holder.shipped.setText("Shipped");
        holder.delivered.setTextColor(ContextCompat.getColor(context, R.color.textSub));
        // Matching is case-insensitive, exact for "delivered" and a substring test for the rest,
        // checked in order, and the first hit decides. "Undelivered" counts as in progress.
        if(bean.orderStatus.toLowerCase().equals("delivered")){
            holder.estdate.setText("Delivered On");
            holder.date.setText(Html.fromHtml(bean.deliveredOn));
            holder.shiptracking.setVisibility(View.VISIBLE);
            // A delivered order shows its deliveredOn date and a full bar.
            holder.progressBar1.setProgress(100);

            holder.radio2.setImageResource(R.mipmap.radiogreen);

            holder.delivered.setTextColor(ContextCompat.getColor(context, R.color.green));




        }else if(bean.orderStatus.toLowerCase().contains("cancel")){
            // Each of the three ended cases shows cancelledOn under "Cancelled Date", hides the
            // tracker and sets the bar to 0.
            holder.estdate.setText("Cancelled Date");
            holder.date.setText(Html.fromHtml(bean.cancelledOn));
            holder.shiptracking.setVisibility(View.GONE);
            holder.progressBar1.setProgress(0);
        }
        else if(bean.orderStatus.toLowerCase().contains("returned")){
            holder.estdate.setText("Cancelled Date");
            holder.date.setText(Html.fromHtml(bean.cancelledOn));
            holder.shiptracking.setVisibility(View.GONE);
            holder.progressBar1.setProgress(0);
        }
        else if(bean.orderStatus.toLowerCase().contains("refund")){
            // Reached only when the status contains neither "cancel" nor "returned". For example,
            // "Refund Pending" shows here.
            holder.estdate.setText("Cancelled Date");
            holder.date.setText(Html.fromHtml(bean.cancelledOn));
            holder.shiptracking.setVisibility(View.GONE);
            holder.progressBar1.setProgress(0);
        }

        else {
            // Every status not caught above counts as in progress, with the estimated delivery
            // date.
            holder.estdate.setText("Delivery date");
            holder.date.setText(Html.fromHtml(bean.estimatedDeliveryDate));
            holder.shiptracking.setVisibility(View.VISIBLE);
            // This test is exact and case-sensitive, unlike the lower-cased tests above. "ORDER
            // PLACED" therefore goes to the else branch and shows at 50.
            if(bean.orderStatus.equals("Order Placed")){
                // A placed order sets the bar at 10 and turns radio3 black.
                holder.progressBar1.setProgress(10);
                holder.radio3.setImageResource(R.drawable.radioblack);
                holder.delivered.setTextColor(ContextCompat.getColor(context, R.color.textSub));
                holder.shipped.setTextColor(ContextCompat.getColor(context, R.color.textSub));
            }
            else {
                // Other in-progress statuses appear, parsed as HTML, in place of "Shipped", with
                // the bar at 50.
                holder.shipped.setText(Html.fromHtml(bean.orderStatus));
                holder.progressBar1.setProgress(50);
            }
        }

        holder.orderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.oooo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order goes to SolrilioSP first, since the intent that starts OrderDetails
                // carries no extras.
                userLocalStore.SetCurrentOrder(bean);
                Intent intent=new Intent(context.getApplicationContext(),OrderDetails.class);
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Caches a row's child views so that rebinding a recycled row skips findViewById.
     */
    private class ViewHolder {
        TextView orderNumber;
        TextView ordername,pr;
        TextView estdate,orderday,delivered;
        TextView date,shipped;
        ProgressBar progressBar1;
        ImageView radio2,radio3;
        LinearLayout oooo,shiptracking;
    }
}
