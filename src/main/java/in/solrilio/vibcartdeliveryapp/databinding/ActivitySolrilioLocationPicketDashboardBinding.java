/*
 * Holds the LinearLayout root of the activity_solrilio_location_picket_dashboard layout and its
 * single TextView. The inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind for the one lookup.
 */
package in.solrilio.vibcartdeliveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.solrilio.vibcartdeliveryapp.R;

/**
 * Wraps R.layout.activity_solrilio_location_picket_dashboard. Only bind constructs it, so
 * textViewMain is never null.
 */
public final class ActivitySolrilioLocationPicketDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMain;

  private ActivitySolrilioLocationPicketDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMain) {
    this.rootView = rootView;
    this.textViewMain = textViewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolrilioLocationPicketDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolrilioLocationPicketDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root. That root is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_solrilio_location_picket_dashboard, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolrilioLocationPicketDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name textViewMain differs from the resource id textView_main. The lookup goes by
      // the id, so renaming the field does not change which view is found.
      id = R.id.textView_main;
      TextView textViewMain = rootView.findViewById(id);
      if (textViewMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ActivitySolrilioLocationPicketDashboardBinding((LinearLayout) rootView,
          textViewMain);
    }
    // Reached only when the lookup failed. The message carries the resource name of textView_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
