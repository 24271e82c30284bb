/*
 * Inflates or binds the activity_deliveryboy_routes layout, holding its ConstraintLayout root with
 * a ListView, a plain View, an ImageView, a ProgressBar and a Toolbar. Both inflate overloads pass
 * the fresh root to bind. bind resolves the five ids in a fixed order and returns only when all
 * are found, otherwise it throws naming the first missing one.
 */
package in.solrilio.vibcartdeliveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.solrilio.vibcartdeliveryapp.R;

public final class ActivityDeliveryboyRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView MyCaseListView;

  @NonNull
  public final View div0;

  @NonNull
  public final ImageView noorder;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDeliveryboyRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView MyCaseListView, @NonNull View div0, @NonNull ImageView noorder,
      @NonNull ProgressBar pbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.MyCaseListView = MyCaseListView;
    this.div0 = div0;
    this.noorder = noorder;
    this.pbar = pbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryboyRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the result is detached and the caller must place
    // getRoot in a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryboyRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the inflater returns the layout root
    // itself rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.activity_deliveryboy_routes, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryboyRoutesBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a check breaks out, the throw after the block
    // reports exactly the view that was null.
    missingId: {
      id = R.id.MyCaseListView;
      // findViewById searches rootView and its descendants. The assignment casts to ListView, so a
      // different view type under this id throws ClassCastException.
      ListView MyCaseListView = rootView.findViewById(id);
      if (MyCaseListView == null) {
        break missingId;
      }

      id = R.id.div0;
      View div0 = rootView.findViewById(id);
      if (div0 == null) {
        break missingId;
      }

      id = R.id.noorder;
      ImageView noorder = rootView.findViewById(id);
      if (noorder == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDeliveryboyRoutesBinding((ConstraintLayout) rootView, MyCaseListView, div0,
          noorder, pbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
