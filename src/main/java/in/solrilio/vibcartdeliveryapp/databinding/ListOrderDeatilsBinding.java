/*
 * Binds the list_order_deatils layout: a LinearLayout root with four MyTextView children, a nested
 * LinearLayout and a SmartImageView from the loopj image library. Both inflate overloads lead into
 * bind. bind resolves the six ids in constructor order and either returns a binding holding them
 * all or throws, naming the first absent id.
 */
package in.solrilio.vibcartdeliveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopj.android.image.SmartImageView;

import customfonts.MyTextView;

import in.solrilio.vibcartdeliveryapp.R;

public final class ListOrderDeatilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView Quantity;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final MyTextView pname;

  @NonNull
  public final MyTextView pr;

  @NonNull
  public final SmartImageView productPic;

  @NonNull
  public final MyTextView scanned1;

  private ListOrderDeatilsBinding(@NonNull LinearLayout rootView, @NonNull MyTextView Quantity,
      @NonNull LinearLayout lin1, @NonNull MyTextView pname, @NonNull MyTextView pr,
      @NonNull SmartImageView productPic, @NonNull MyTextView scanned1) {
    this.rootView = rootView;
    this.Quantity = Quantity;
    this.lin1 = lin1;
    this.pname = pname;
    this.pr = pr;
    this.productPic = productPic;
    this.scanned1 = scanned1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added below when attachToParent is
    // set, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.list_order_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderDeatilsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Quantity;
      MyTextView Quantity = rootView.findViewById(id);
      if (Quantity == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.pname;
      MyTextView pname = rootView.findViewById(id);
      if (pname == null) {
        break missingId;
      }

      // R.id.pr is also looked up by the order row bindings. The search here covers only this
      // tree, so the shared id does not clash.
      id = R.id.pr;
      MyTextView pr = rootView.findViewById(id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.productPic;
      // The assignment requires a SmartImageView; a plain ImageView under this id would throw
      // ClassCastException.
      SmartImageView productPic = rootView.findViewById(id);
      if (productPic == null) {
        break missingId;
      }

      id = R.id.scanned1;
      MyTextView scanned1 = rootView.findViewById(id);
      if (scanned1 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to pass.
      return new ListOrderDeatilsBinding((LinearLayout) rootView, Quantity, lin1, pname, pr,
          productPic, scanned1);
    }
    // Example: if productPic is missing, the first four lookups pass and id stays at
    // R.id.productPic, so scanned1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
