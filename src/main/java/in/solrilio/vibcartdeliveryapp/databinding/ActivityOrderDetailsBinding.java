/*
 * Inflates or binds the activity_order_details layout, whose root is a RelativeLayout, and exposes
 * twenty of its views as final public fields. These are ten Buttons, four MyTextView views, two
 * LinearLayouts, an ExpandableHeightListView, an ImageView, a ProgressBar and a plain View. Both
 * inflate overloads funnel into bind, which resolves the ids in one fixed order. It either returns
 * a holder with every field set or throws on the first id that is absent, so the fields can be
 * used without null checks.
 */
package in.solrilio.vibcartdeliveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vibcart.vibcart.mainfront.ExpandableHeightListView;

import customfonts.MyTextView;

import in.solrilio.vibcartdeliveryapp.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button Delivered;

  @NonNull
  public final Button InTransit;

  /**
   * The type is ExpandableHeightListView, and bind assigns the findViewById result to it. The
   * layout's view with this id must therefore be of that class, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final ExpandableHeightListView MyCaseListView;

  @NonNull
  public final Button OrderPlaced;

  @NonNull
  public final Button Packed;

  @NonNull
  public final Button Processing;

  @NonNull
  public final Button WaitingorPickUp;

  @NonNull
  public final LinearLayout buttons123;

  @NonNull
  public final Button call;

  /**
   * The type is MyTextView from the customfonts package. The same cast rule holds for details,
   * disc, qt1 and tprice.
   */
  @NonNull
  public final MyTextView details;

  @NonNull
  public final MyTextView disc;

  @NonNull
  public final View div0;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final Button mapdirections;

  @NonNull
  public final Button netshellscan;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final MyTextView qt1;

  @NonNull
  public final MyTextView tprice;

  @NonNull
  public final Button whatsApp;

  /**
   * Only bind calls this, passing its arguments in field order. Adding or removing a view means
   * changing the field, this signature and the call in bind together.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button Delivered,
      @NonNull Button InTransit, @NonNull ExpandableHeightListView MyCaseListView,
      @NonNull Button OrderPlaced, @NonNull Button Packed, @NonNull Button Processing,
      @NonNull Button WaitingorPickUp, @NonNull LinearLayout buttons123, @NonNull Button call,
      @NonNull MyTextView details, @NonNull MyTextView disc, @NonNull View div0,
      @NonNull ImageView imageView2, @NonNull LinearLayout lin1, @NonNull Button mapdirections,
      @NonNull Button netshellscan, @NonNull ProgressBar pbar, @NonNull MyTextView qt1,
      @NonNull MyTextView tprice, @NonNull Button whatsApp) {
    this.rootView = rootView;
    this.Delivered = Delivered;
    this.InTransit = InTransit;
    this.MyCaseListView = MyCaseListView;
    this.OrderPlaced = OrderPlaced;
    this.Packed = Packed;
    this.Processing = Processing;
    this.WaitingorPickUp = WaitingorPickUp;
    this.buttons123 = buttons123;
    this.call = call;
    this.details = details;
    this.disc = disc;
    this.div0 = div0;
    this.imageView2 = imageView2;
    this.lin1 = lin1;
    this.mapdirections = mapdirections;
    this.netshellscan = netshellscan;
    this.pbar = pbar;
    this.qt1 = qt1;
    this.tprice = tprice;
    this.whatsApp = whatsApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block to the throw below, with id still holding
    // the view that was not found. Lookups run in the order written, so if both Delivered and
    // whatsApp were missing, the message would name Delivered.
    missingId: {
      id = R.id.Delivered;
      Button Delivered = rootView.findViewById(id);
      if (Delivered == null) {
        break missingId;
      }

      id = R.id.InTransit;
      Button InTransit = rootView.findViewById(id);
      if (InTransit == null) {
        break missingId;
      }

      id = R.id.MyCaseListView;
      // findViewById searches the whole tree under rootView and returns the first match for the
      // id.
      ExpandableHeightListView MyCaseListView = rootView.findViewById(id);
      if (MyCaseListView == null) {
        break missingId;
      }

      id = R.id.OrderPlaced;
      Button OrderPlaced = rootView.findViewById(id);
      if (OrderPlaced == null) {
        break missingId;
      }

      id = R.id.Packed;
      Button Packed = rootView.findViewById(id);
      if (Packed == null) {
        break missingId;
      }

      id = R.id.Processing;
      Button Processing = rootView.findViewById(id);
      if (Processing == null) {
        break missingId;
      }

      id = R.id.WaitingorPickUp;
      Button WaitingorPickUp = rootView.findViewById(id);
      if (WaitingorPickUp == null) {
        break missingId;
      }

      id = R.id.buttons123;
      LinearLayout buttons123 = rootView.findViewById(id);
      if (buttons123 == null) {
        break missingId;
      }

      id = R.id.call;
      Button call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.details;
      MyTextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.disc;
      MyTextView disc = rootView.findViewById(id);
      if (disc == null) {
        break missingId;
      }

      // div0 is looked up as a plain View, so its class in the layout does not matter.
      id = R.id.div0;
      View div0 = rootView.findViewById(id);
      if (div0 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.mapdirections;
      Button mapdirections = rootView.findViewById(id);
      if (mapdirections == null) {
        break missingId;
      }

      id = R.id.netshellscan;
      Button netshellscan = rootView.findViewById(id);
      if (netshellscan == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.qt1;
      MyTextView qt1 = rootView.findViewById(id);
      if (qt1 == null) {
        break missingId;
      }

      id = R.id.tprice;
      MyTextView tprice = rootView.findViewById(id);
      if (tprice == null) {
        break missingId;
      }

      id = R.id.whatsApp;
      Button whatsApp = rootView.findViewById(id);
      if (whatsApp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. Arguments must follow the
      // constructor's order, because many share a type: swapping two Buttons would compile but
      // wire the wrong view to a field.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, Delivered, InTransit,
          MyCaseListView, OrderPlaced, Packed, Processing, WaitingorPickUp, buttons123, call,
          details, disc, div0, imageView2, lin1, mapdirections, netshellscan, pbar, qt1, tprice,
          whatsApp);
    }
    // Reaching this line means some lookup broke out. getResourceName turns that id into its name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
