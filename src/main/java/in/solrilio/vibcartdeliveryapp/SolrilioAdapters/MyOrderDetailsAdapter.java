/*
 * Feeds one order's line items to a list view. Each row is inflated once from list_order_deatils.
 * Its five views are cached in a ViewHolder stored as the view's tag, so later binds only reset
 * text and image from the OrderDetailsModel at that position. The price shows the final amount
 * alone, or with the MRP struck through above it when the two differ.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioAdapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import in.solrilio.vibcartdeliveryapp.Model.Order.OrderDetailsModel;
import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.R;

import java.util.List;

/**
 * Lists the lines of one order. orderDetails must be non-null, since getCount reads its size
 * directly.
 */
public class MyOrderDetailsAdapter  extends BaseAdapter {

    Context context; Activity main;
    List<OrderDetailsModel> orderDetails;
    MyApplication myApplication;
    SolrilioSP userLocalStore;

    OrderModel order;
    /**
     * Casts the application context to MyApplication, so construction throws ClassCastException
     * when the app runs under another Application class.
     */
    public MyOrderDetailsAdapter(Activity main, Context context, OrderModel order ,List<OrderDetailsModel> orderDetails) {
        this.main = main;
        this.context = context;
        this.orderDetails = orderDetails;
        this.order=order;
        myApplication=(MyApplication)context.getApplicationContext();
        userLocalStore = new SolrilioSP(context);
    }

    @Override
    public int getCount() {
        return orderDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return orderDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id does not stay with an item if the list changes.
        return position;
    }

    private class ViewHolder {
        SmartImageView productPic;
        TextView pname;
        TextView pr;
        TextView Quantity,Scanned;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A null view means there is no row to recycle; only then is the layout inflated and the
        // views looked up.
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.list_order_deatils, null);
            holder = new ViewHolder();
            holder.pname = view.findViewById(R.id.pname);
            holder.pr = view.findViewById(R.id.pr);
            holder.Quantity=view.findViewById(R.id.Quantity);
            holder.Scanned=view.findViewById(R.id.scanned1);
            holder.productPic=view.findViewById(R.id.productPic);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();

        }
        final OrderDetailsModel bean = orderDetails.get(position);

        holder.pname.setText(Html.fromHtml(bean.productName));
        // Example: with currency "Rs", mrp 120.0 and finalamount 99.5, the values differ, so the
        // text is "Rs 120.0" struck through, a line break from the br tag, then "Rs 99.5". With
        // both at 50.0 it is plain "Rs 50.0". The test is exact, so values that differ only by
        // floating-point rounding still take the struck-through path.
        if (bean.mrp==bean.finalamount){
            holder.pr.setText(bean.currency+" "+Double.toString(bean.finalamount));
        }
        else {
            // Show the struck-through MRP above the discounted price
            holder.pr.setText(Html.fromHtml("<strike>"+bean.currency+" "+bean.mrp+"</strike><br>\n"+bean.currency+" "+ Double.toString(bean.finalamount)));
        }

        // quantity is a double, so 2 displays as "2.0".
        holder.Quantity.setText(Double.toString(bean.quantity));
        holder.Scanned.setText(" Total Scanned : "+Integer.toString(bean.scannedquantity));

        // The URL is set on every bind, replacing the one the recycled row last held.
        holder.productPic.setImageUrl(bean.productImage);

        return view;
    }


}
