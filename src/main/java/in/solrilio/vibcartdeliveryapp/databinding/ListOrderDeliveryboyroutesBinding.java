/*
 * Holds direct references to the views of the list_order_deliveryboyroutes layout, so callers can
 * use them without repeated lookups. Callers get an instance through inflate, which builds the
 * layout from XML and hands its root to bind, or they call bind directly on a root that was
 * inflated elsewhere. bind looks up each of the twenty-one child views by id. The private
 * constructor runs only after every lookup has succeeded, so every public field is non-null for
 * the life of the object. The root must be a LinearLayout, because bind casts it to that type.
 */
package in.solrilio.vibcartdeliveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import customfonts.MyTextView;

import in.solrilio.vibcartdeliveryapp.R;

public final class ListOrderDeliveryboyroutesBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliverypackage;

  @NonNull
  public final MyTextView endtime;

  @NonNull
  public final LinearLayout endtimediv;

  @NonNull
  public final MyTextView et;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView more;

  @NonNull
  public final MyTextView ooo;

  @NonNull
  public final LinearLayout oooo;

  @NonNull
  public final MyTextView ordercount;

  @NonNull
  public final MyTextView orderid;

  @NonNull
  public final MyTextView orderpalced;

  @NonNull
  public final MyTextView placed;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ImageView radio1;

  @NonNull
  public final ImageView radio2;

  @NonNull
  public final ImageView radio3;

  @NonNull
  public final LinearLayout shiptracking;

  @NonNull
  public final MyTextView st;

  @NonNull
  public final MyTextView starttime;

  @NonNull
  public final MyTextView tripdate;

  @NonNull
  public final MyTextView tripid;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked that none
   * of these arguments is null; the constructor only stores them.
   */
  private ListOrderDeliveryboyroutesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliverypackage, @NonNull MyTextView endtime,
      @NonNull LinearLayout endtimediv, @NonNull MyTextView et, @NonNull ImageView image,
      @NonNull ImageView more, @NonNull MyTextView ooo, @NonNull LinearLayout oooo,
      @NonNull MyTextView ordercount, @NonNull MyTextView orderid, @NonNull MyTextView orderpalced,
      @NonNull MyTextView placed, @NonNull ProgressBar progressBar1, @NonNull ImageView radio1,
      @NonNull ImageView radio2, @NonNull ImageView radio3, @NonNull LinearLayout shiptracking,
      @NonNull MyTextView st, @NonNull MyTextView starttime, @NonNull MyTextView tripdate,
      @NonNull MyTextView tripid) {
    this.rootView = rootView;
    this.deliverypackage = deliverypackage;
    this.endtime = endtime;
    this.endtimediv = endtimediv;
    this.et = et;
    this.image = image;
    this.more = more;
    this.ooo = ooo;
    this.oooo = oooo;
    this.ordercount = ordercount;
    this.orderid = orderid;
    this.orderpalced = orderpalced;
    this.placed = placed;
    this.progressBar1 = progressBar1;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.shiptracking = shiptracking;
    this.st = st;
    this.starttime = starttime;
    this.tripdate = tripdate;
    this.tripid = tripid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderDeliveryboyroutesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root stands alone, and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderDeliveryboyroutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root LayoutParams of the parent's type. Passing
    // false keeps inflate returning the layout's own root rather than the parent, and that root is
    // the view bind needs.
    View root = inflater.inflate(R.layout.list_order_deliveryboyroutes, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderDeliveryboyroutesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id in id before the lookup, so when a check breaks out of this labelled
    // block the variable still names the view that was not found. The lookups run in a fixed
    // order: if both endtime and radio2 were absent, the error would name endtime.
    missingId: {
      id = R.id.deliverypackage;
      // findViewById searches rootView and all of its descendants, so a view with this id anywhere
      // in the tree passes the check.
      ImageView deliverypackage = rootView.findViewById(id);
      if (deliverypackage == null) {
        break missingId;
      }

      id = R.id.endtime;
      MyTextView endtime = rootView.findViewById(id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.endtimediv;
      LinearLayout endtimediv = rootView.findViewById(id);
      if (endtimediv == null) {
        break missingId;
      }

      id = R.id.et;
      MyTextView et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.ooo;
      MyTextView ooo = rootView.findViewById(id);
      if (ooo == null) {
        break missingId;
      }

      id = R.id.oooo;
      LinearLayout oooo = rootView.findViewById(id);
      if (oooo == null) {
        break missingId;
      }

      id = R.id.ordercount;
      MyTextView ordercount = rootView.findViewById(id);
      if (ordercount == null) {
        break missingId;
      }

      id = R.id.orderid;
      MyTextView orderid = rootView.findViewById(id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.orderpalced;
      MyTextView orderpalced = rootView.findViewById(id);
      if (orderpalced == null) {
        break missingId;
      }

      id = R.id.placed;
      MyTextView placed = rootView.findViewById(id);
      if (placed == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.radio1;
      ImageView radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      ImageView radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      ImageView radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.shiptracking;
      LinearLayout shiptracking = rootView.findViewById(id);
      if (shiptracking == null) {
        break missingId;
      }

      id = R.id.st;
      MyTextView st = rootView.findViewById(id);
      if (st == null) {
        break missingId;
      }

      id = R.id.starttime;
      MyTextView starttime = rootView.findViewById(id);
      if (starttime == null) {
        break missingId;
      }

      id = R.id.tripdate;
      MyTextView tripdate = rootView.findViewById(id);
      if (tripdate == null) {
        break missingId;
      }

      id = R.id.tripid;
      MyTextView tripid = rootView.findViewById(id);
      if (tripid == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new ListOrderDeliveryboyroutesBinding((LinearLayout) rootView, deliverypackage,
          endtime, endtimediv, et, image, more, ooo, oooo, ordercount, orderid, orderpalced,
          placed, progressBar1, radio1, radio2, radio3, shiptracking, st, starttime, tripdate,
          tripid);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, rather than surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
