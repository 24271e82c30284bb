/*
 * Feeds daily OrderReport entries to a list, recycling rows from list_stat_deatils through a
 * ViewHolder kept in the view's tag. Each row shows the formatted date, the day's amount and one
 * long summary line. That line holds the total, the old and new percentages, the budget, the new
 * and previous client amounts with their share of amount, and the installs.
 */
package in.solrilio.vibcartdeliveryapp.SolrilioAdapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import in.solrilio.vibcartdeliveryapp.Model.Order.OrderModel;
import in.solrilio.vibcartdeliveryapp.Model.Order.OrderReport;
import in.solrilio.vibcartdeliveryapp.MyApplication.MyApplication;
import in.solrilio.vibcartdeliveryapp.SolrilioSharedPref.SolrilioSP;
import in.solrilio.vibcartdeliveryapp.R;

import java.util.List;

public class MyStatsAdapter  extends BaseAdapter {

    Context context; Activity main;
    List<OrderReport> reports;
    MyApplication myApplication;
    SolrilioSP userLocalStore;

    OrderModel order;
    public MyStatsAdapter(Activity main, Context context, List<OrderReport> reports) {
        this.main = main;
        this.context = context;
        this.reports = reports;
        this.order=order;
        // Casts the application context to MyApplication, so construction throws
        // ClassCastException under any other Application class.
        myApplication=(MyApplication)context.getApplicationContext();
        userLocalStore = new SolrilioSP(context);
    }

    @Override
    public int getCount() {
        return reports.size();
    }

    @Override
    public Object getItem(int position) {
        return reports.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The holder caches the same five views as the order-details row; this bind writes text only
     * into pname, pr and Quantity.
     */
    private class ViewHolder {
        SmartImageView productPic;
        TextView pname;
        TextView pr;
        TextView Quantity,Scanned;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.list_stat_deatils, null);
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
        final OrderReport bean = reports.get(position);

        holder.pname.setText(bean.formateddate);
        // Concatenating with an empty string formats the float through Float.toString, so 1250.5f
        // shows "1250.5" and 12345678f shows "1.2345678E7".
        holder.pr.setText(""+bean.amount);

        // Each share is a client amount divided by amount, times 100, rounded to int:
        // newClientAmount 300 with amount 1200 gives 0.25 × 100 = 25. With amount 0, a 0 numerator
        // gives NaN, which rounds to 0; any other numerator gives infinity, which rounds to
        // Integer.MAX_VALUE or MIN_VALUE. A null budget prints as "null".
        holder.Quantity.setText(bean.total+ " | new Percentage : "+bean.newper+" |  Old Per : "+bean.oldper+" |  Budget : "+ bean.budget+ " New Amount : "+bean.newClientAmount+ " New Amount % : "+ Math.round(bean.newClientAmount/bean.amount* 100f) + " Previous Amount : "+bean.previousClientAmount + " Previous Amount % : "+ Math.round(bean.previousClientAmount/bean.amount* 100f)  + " Installs: "+ bean.installs);

        return view;
    }

}
