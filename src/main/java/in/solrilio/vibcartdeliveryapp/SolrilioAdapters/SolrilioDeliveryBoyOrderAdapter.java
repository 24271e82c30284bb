/*
 * Lists orders on the delivery screen, one recycled row per OrderModel with its number, date,
 * product name, price and a tracking strip. Each bind first resets the marks; then the order's
 * status picks the date label, which date to show, whether the strip is visible and how far the
 * progress bar fills. The bar shows 100 for delivered, 0 for cancelled, returned or refunded, 10
 * for "Order Placed" and 50 otherwise. Tapping the row's container stores the order through
 * SolrilioSP.SetCurrentOrder and opens OrderDetails.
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

public class SolrilioDeliveryBoyOrderAdapter extends BaseAdapter {
    Context context; Activity main;
    /**
     * Must be non-null, since getCount reads its size directly.
     */
    List<OrderModel> orders;
    MyApplication myApplication;
    SolrilioSP userLocalStore;


    /**
     * Casts the application context to MyApplication, so construction throws ClassCastException
     * under any other Application class.
     */
    public SolrilioDeliveryBoyOrderAdapter(Activity main, Context context, List<OrderModel> orders) {
        this.main = main;
        this.context = context;
        this.orders = orders;

        myApplication=(MyApplication)context.getApplicationContext();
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
        return position;
    }

    /**
     * Caches every view a bind touches so recycled rows skip findViewById; oooo is the container
     * that takes the row tap.
     */
    private class ViewHolder {
        TextView orderNumber;
        TextView orderday;
        TextView ordername;
        TextView pr;
        TextView estdate;
        TextView date;
        TextView shipped;
        TextView delivered;
        ImageView radio2;
        ImageView radio3;
        ProgressBar progressBar1;
        LinearLayout shiptracking;
        LinearLayout oooo;

    }
    /**
     * Rows are recycled through the tag holder, so widget state that a branch sets carries over to
     * the next order bound into that view unless the bind resets it first.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.list_order_deliveryboy, null);
            holder = new ViewHolder();
            holder.orderNumber = view.findViewById(R.id.idnumber);
            holder.orderday = view.findViewById(R.id.orderday1);
            holder.ordername = view.findViewById(R.id.ordername);
            holder.pr = view.findViewById(R.id.pr);
            holder.estdate = view.findViewById(R.id.estdate);
            holder.date = view.findViewById(R.id.date);
            holder.shipped = view.findViewById(R.id.shipped);
            holder.delivered = view.findViewById(R.id.delivered);
            holder.shiptracking = view.findViewById(R.id.shiptracking);
            holder.progressBar1 = view.findViewById(R.id.progressBar1);
            holder.radio2 = view.findViewById(R.id.radio2);
            holder.radio3 = view.findViewById(R.id.radio3);
            holder.oooo = view.findViewById(R.id.oooo);

            view.setTag(holder);
        }

        else {
            holder = (ViewHolder) view.getTag();

        }
        // getItem returns Object, so the cast recovers the OrderModel at this position.
        final OrderModel bean = (OrderModel) getItem(position);
        holder.orderNumber.setText(Long.toString(bean.orderId));
        holder.orderday.setText(bean.orderDate);
        // The product name is parsed as HTML, so entities and tags in it render rather than show
        // literally.
        holder.ordername.setText(Html.fromHtml(bean.productName));

        // orderPrice is already a string and is shown as given, with no currency formatting here.
        holder.pr.setText(bean.orderPrice);

        // The marks and labels are reset on every bind so a recycled row from another order does
        // not keep its green mark, black radio3 or status text.
        holder.radio2.setImageResource(R.drawable.radioblack);
        holder.radio3.setImageResource(R.mipmap.radiogreen);
        holder.shipped.setText("Shipped");
        holder.delivered.setTextColor(ContextCompat.getColor(context, R.color.textSub));



        // Status checks are case-insensitive and taken in order: "delivered" must match exactly,
        // the others as substrings. A null orderStatus throws here.
        if (bean.orderStatus.toLowerCase().equals("delivered")){
            // Delivered fills the bar to 100 and turns radio2 and the Delivered label green;
            // radio3 keeps the green it got from the reset.
            holder.estdate.setText("Delivered On");
            holder.date.setText(Html.fromHtml(bean.deliveredOn));
            holder.shiptracking.setVisibility(View.VISIBLE);
            holder.progressBar1.setProgress(100);
            holder.radio2.setImageResource(R.mipmap.radiogreen);
            holder.delivered.setTextColor(ContextCompat.getColor(context, R.color.green));

        }
        else if (bean.orderStatus.toLowerCase().contains("cancel")){
            // A cancelled order hides the tracking strip, zeroes the bar and shows cancelledOn.
            // "cancel" is tested before "returned" and "refund", so a status holding several of
            // these words lands here, with the same outcome.
            holder.estdate.setText("Cancelled Date");
            holder.date.setText(Html.fromHtml(bean.cancelledOn));
            holder.shiptracking.setVisibility(View.GONE);
            holder.progressBar1.setProgress(0);
        }
        else if (bean.orderStatus.toLowerCase().contains("returned")){
            // Returned and refund statuses reuse the cancelled label and the cancelledOn date. For
            // example, "Refund Initiated" lowercases to a string containing "refund" and takes the
            // next branch.
            holder.estdate.setText("Cancelled Date");
            holder.date.setText(Html.fromHtml(bean.cancelledOn));
            holder.shiptracking.setVisibility(View.GONE);
            holder.progressBar1.setProgress(0);
        }
        else if (bean.orderStatus.toLowerCase().contains("refund")){
            holder.estdate.setText("Cancelled Date");
            holder.date.setText(Html.fromHtml(bean.cancelledOn));
            holder.shiptracking.setVisibility(View.GONE);
            holder.progressBar1.setProgress(0);
        }
        else {
            // Every status not caught above lands here. For example, "Delivered Late" fails the
            // exact delivered match and all three substrings, so it shows the estimated delivery
            // date.
            holder.estdate.setText("Delivery date");
            holder.date.setText(Html.fromHtml(bean.estimatedDeliveryDate));
            holder.shiptracking.setVisibility(View.VISIBLE);

            // Unlike the checks above, this match is case-sensitive, so "order placed"
            // falls to the 50% branch.
            if (bean.orderStatus.equals("Order Placed")){
                // "Order Placed" fills the bar to 10, turns radio3 black, which reverses the
                // reset, and sets both the Shipped and Delivered labels to textSub.
                holder.progressBar1.setProgress(10);
                holder.radio3.setImageResource(R.drawable.radioblack);
                holder.delivered.setTextColor(ContextCompat.getColor(context, R.color.textSub));
                holder.shipped.setTextColor(ContextCompat.getColor(context, R.color.textSub));
            }
            else {
                // Any other status, such as "Out for Delivery", replaces the "Shipped" label with
                // the status text, parsed as HTML, and fills the bar halfway.
                holder.shipped.setText(Html.fromHtml(bean.orderStatus));
                holder.progressBar1.setProgress(50);
            }
        }
        holder.orderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A new listener is attached on every bind and captures this bind's final bean, so a
        // recycled row opens the order it shows now, not the one it was created for. The intent
        // carries no extras; the order is handed over only by SetCurrentOrder, which runs before
        // the activity is started.
        holder.oooo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userLocalStore.SetCurrentOrder(bean);
                Intent intent = new Intent(context.getApplicationContext(), OrderDetails.class);

                context.startActivity(intent);
            }
        });

        return view;
    }


}
