/*
 * Binds the list_order layout, a LinearLayout root with twenty-one required child views: twelve
 * MyTextView views, six ImageViews, two nested LinearLayouts and one ProgressBar. The inflate
 * overloads create the tree and hand its root to bind. bind fetches each child by id in the same
 * order as the constructor's parameters and throws at the first absent id. On success the views
 * are exposed as public final fields, so a caller can fill a row without repeating the lookups.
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

/**
 * Each instance is tied to the one tree it was bound from; to reach another tree's views, call
 * bind again on that tree's root.
 */
public final class ListOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final MyTextView delivered;

  @NonNull
  public final ImageView deliverypackage;

  @NonNull
  public final MyTextView estdate;

  @NonNull
  public final MyTextView idnumber;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout oooo;

  @NonNull
  public final MyTextView orderday1;

  @NonNull
  public final MyTextView orderid;

  @NonNull
  public final MyTextView ordername;

  @NonNull
  public final MyTextView orderpalced;

  @NonNull
  public final MyTextView placed;

  @NonNull
  public final MyTextView pr;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final MyTextView qt1;

  @NonNull
  public final ImageView radio1;

  @NonNull
  public final ImageView radio2;

  @NonNull
  public final ImageView radio3;

  @NonNull
  public final MyTextView shipped;

  @NonNull
  public final LinearLayout shiptracking;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the tree.
   */
  private ListOrderBinding(@NonNull LinearLayout rootView, @NonNull MyTextView date,
      @NonNull MyTextView delivered, @NonNull ImageView deliverypackage,
      @NonNull MyTextView estdate, @NonNull MyTextView idnumber, @NonNull ImageView image,
      @NonNull ImageView more, @NonNull LinearLayout oooo, @NonNull MyTextView orderday1,
      @NonNull MyTextView orderid, @NonNull MyTextView ordername, @NonNull MyTextView orderpalced,
      @NonNull MyTextView placed, @NonNull MyTextView pr, @NonNull ProgressBar progressBar1,
      @NonNull MyTextView qt1, @NonNull ImageView radio1, @NonNull ImageView radio2,
      @NonNull ImageView radio3, @NonNull MyTextView shipped, @NonNull LinearLayout shiptracking) {
    this.rootView = rootView;
    this.date = date;
    this.delivered = delivered;
    this.deliverypackage = deliverypackage;
    this.estdate = estdate;
    this.idnumber = idnumber;
    this.image = image;
    this.more = more;
    this.oooo = oooo;
    this.orderday1 = orderday1;
    this.orderid = orderid;
    this.ordername = ordername;
    this.orderpalced = orderpalced;
    this.placed = placed;
    this.pr = pr;
    this.progressBar1 = progressBar1;
    this.qt1 = qt1;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.shipped = shipped;
    this.shiptracking = shiptracking;
  }

  /**
   * The return type narrows the ViewBinding signature to LinearLayout, so callers need no cast to
   * use the root as a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root element are not turned into
    // layout params when the tree is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent builds the root's layout params, and false leaves the attach to the check
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.date;
      // A view of the wrong class under this id fails with ClassCastException at this assignment,
      // not with the missing-view error below.
      MyTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delivered;
      MyTextView delivered = rootView.findViewById(id);
      if (delivered == null) {
        break missingId;
      }

      id = R.id.deliverypackage;
      ImageView deliverypackage = rootView.findViewById(id);
      if (deliverypackage == null) {
        break missingId;
      }

      id = R.id.estdate;
      MyTextView estdate = rootView.findViewById(id);
      if (estdate == null) {
        break missingId;
      }

      id = R.id.idnumber;
      MyTextView idnumber = rootView.findViewById(id);
      if (idnumber == null) {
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

      id = R.id.oooo;
      LinearLayout oooo = rootView.findViewById(id);
      if (oooo == null) {
        break missingId;
      }

      id = R.id.orderday1;
      MyTextView orderday1 = rootView.findViewById(id);
      if (orderday1 == null) {
        break missingId;
      }

      id = R.id.orderid;
      MyTextView orderid = rootView.findViewById(id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.ordername;
      MyTextView ordername = rootView.findViewById(id);
      if (ordername == null) {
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

      id = R.id.pr;
      MyTextView pr = rootView.findViewById(id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      // A missing progress bar is handled like any other view: bind fails instead of returning a
      // binding with a null field.
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.qt1;
      MyTextView qt1 = rootView.findViewById(id);
      if (qt1 == null) {
        break missingId;
      }

      // The three radio image views are separate required lookups. Sharing a type does not let one
      // stand in for another.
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

      id = R.id.shipped;
      MyTextView shipped = rootView.findViewById(id);
      if (shipped == null) {
        break missingId;
      }

      // shiptracking is the last lookup, so it is reported as missing only when every earlier view
      // exists.
      id = R.id.shiptracking;
      LinearLayout shiptracking = rootView.findViewById(id);
      if (shiptracking == null) {
        break missingId;
      }

      // All twenty-one views have been found at this point. The cast still requires the tree's
      // root to be a LinearLayout; otherwise ClassCastException escapes instead of the
      // missing-view error.
      return new ListOrderBinding((LinearLayout) rootView, date, delivered, deliverypackage,
          estdate, idnumber, image, more, oooo, orderday1, orderid, ordername, orderpalced, placed,
          pr, progressBar1, qt1, radio1, radio2, radio3, shipped, shiptracking);
    }
    // Example: a tree lacking only pr passes the first thirteen lookups and breaks with id equal
    // to R.id.pr. The message carries that resource's name in package:type/entry form, and
    // progressBar1 and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
