/*
 * Binds OrderModel entries into order rows showing id, date, product name, price and a three-step
 * progress tracker. getView reuses rows through a ViewHolder and first resets the tracker views.
 * It then picks a look from orderStatus: delivered; ended, meaning cancelled, returned or
 * refunded; or still in progress, where "Order Placed" differs from other statuses. Tapping a
 * row's main block stores that order in SolrilioSP as the current order and starts the
 * OrderDetails screen.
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

public class SolrilioMyOrderAdapter extends BaseAdapter {
    /**
     * Backing list, used by reference. getCount and getItem index straight into it.
     */
    List<OrderModel> orders;
    Context context;
    Activity main;
    MyApplication myApplication;
    SolrilioSP userLocalStore;
    public SolrilioMyOrderAdapter(Activity main, Context context, List<OrderModel> orders) {
        this.main = main;
        this.context = context;
        this.orders = orders;
        // This cast throws ClassCastException unless the app's Application class is MyApplication.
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
        // Row position stands in as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and has its views looked up. A recycled row reuses the
        // ViewHolder stored in its tag.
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
        // Final so the click listener below captures this row's order.
        final OrderModel   bean = (OrderModel) getItem(position);
        holder.orderNumber.setText(Long.toString(bean.orderId));
        holder.orderday.setText(bean.orderDate);
        // The product name is parsed as HTML, so markup in it is rendered rather than shown as
        // text. The date fields below are parsed the same way.
        holder.ordername.setText(Html.fromHtml(bean.productName));
        holder.pr.setText(bean.orderPrice);
        // Reset on every bind, since rows are recycled: only the delivered branch turns radio2 and
        // the delivered label green, only a placed order blacks radio3, and only other in-progress
        // orders write their status into the shipped label.
        holder.radio2.setImageResource(R.drawable.radioblack);
        holder.radio3.setImageResource(R.mipmap.radiogreen);
        holder.shipped.setText("Shipped");
        holder.delivered.setTextColor(ContextCompat.getColor(context, R.color.textSub));
        // Status is matched lower-cased, "delivered" exactly and the others as substrings, and the
        // first match wins. For example, "Undelivered" shows as in progress.
        if(bean.orderStatus.toLowerCase().equals("delivered")){
            holder.estdate.setText("Delivered On");
            holder.date.setText(Html.fromHtml(bean.deliveredOn));
       holder.shiptracking.setVisibility(View.VISIBLE);
            // A delivered order fills the whole bar and shows its deliveredOn date.
            holder.progressBar1.setProgress(100);

            holder.radio2.setImageResource(R.mipmap.radiogreen);

            holder.delivered.setTextColor(ContextCompat.getColor(context, R.color.green));




        }else if(bean.orderStatus.toLowerCase().contains("cancel")){
            // Cancelled, returned and refunded orders all look alike: a "Cancelled Date" label
            // with cancelledOn, the tracker hidden and the bar at 0.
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
            // A status such as "Refund Initiated" lands here. One that also contains "cancel" is
            // caught by the earlier test first.
            holder.estdate.setText("Cancelled Date");
            holder.date.setText(Html.fromHtml(bean.cancelledOn));
            holder.shiptracking.setVisibility(View.GONE);
            holder.progressBar1.setProgress(0);
        }

        else {
            // Any status not matched above is treated as in progress and shows the estimated
            // delivery date.
            holder.estdate.setText("Delivery date");
            holder.date.setText(Html.fromHtml(bean.estimatedDeliveryDate));
            holder.shiptracking.setVisibility(View.VISIBLE);
            // Unlike the tests above, this one is exact and case-sensitive. So "order placed"
            // falls to the else branch: the shipped label reads "order placed" and the bar is at
            // 50.
            if(bean.orderStatus.equals("Order Placed")){
                // A newly placed order fills a tenth of the bar and turns radio3 black.
                holder.progressBar1.setProgress(10);
                holder.radio3.setImageResource(R.drawable.radioblack);
                holder.delivered.setTextColor(ContextCompat.getColor(context, R.color.textSub));
                holder.shipped.setTextColor(ContextCompat.getColor(context, R.color.textSub));
            }
            else {
                // Any other in-progress status replaces the "Shipped" label with its own text and
                // fills half the bar. For example, "Out for delivery" shows at 50.
                holder.shipped.setText(bean.orderStatus);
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
                // The order is saved before OrderDetails starts. The intent carries no extras, so
                // SolrilioSP is the only place this order is passed on.
                userLocalStore.SetCurrentOrder(bean);
                Intent intent=new Intent(context.getApplicationContext(),OrderDetails.class);
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Holds a row's child views, looked up once at inflation, so recycled rows bind without new
     * lookups.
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
