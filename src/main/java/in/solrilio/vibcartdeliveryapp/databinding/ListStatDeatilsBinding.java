/*
 * Binds the list_stat_deatils layout, whose root is a LinearLayout, to four typed fields:
 * Quantity, lin1, pname and pr. inflate builds the layout and hands its root to bind. bind finds
 * each view by id and fails with the missing view's resource name if any is absent, so a returned
 * object never holds a null field.
 */
package in.solrilio.vibcartdeliveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import customfonts.MyTextView;

import in.solrilio.vibcartdeliveryapp.R;

public final class ListStatDeatilsBinding implements ViewBinding {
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

  private ListStatDeatilsBinding(@NonNull LinearLayout rootView, @NonNull MyTextView Quantity,
      @NonNull LinearLayout lin1, @NonNull MyTextView pname, @NonNull MyTextView pr) {
    this.rootView = rootView;
    this.Quantity = Quantity;
    this.lin1 = lin1;
    this.pname = pname;
    this.pr = pr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStatDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStatDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attaching off returns the layout's own root; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.list_stat_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStatDeatilsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order Quantity, lin1, pname, pr, and id is set before each one, so the
    // exception names the first of these that is missing.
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

      id = R.id.pr;
      MyTextView pr = rootView.findViewById(id);
      if (pr == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the root passed to bind is some other view type.
      return new ListStatDeatilsBinding((LinearLayout) rootView, Quantity, lin1, pname, pr);
    }
    // The resource name goes into the message instead of the raw integer, so the failing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
