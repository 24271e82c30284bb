/*
 * Inflates or binds the activity_solrilio_stats layout and keeps its ConstraintLayout root with a
 * ListView, a plain View, an ImageView, a ProgressBar and a Toolbar. Callers with a LayoutInflater
 * use inflate, and callers that already hold an inflated tree use bind directly. Both paths end in
 * the same five lookups, done in a fixed order.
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

/**
 * Holds the views of R.layout.activity_solrilio_stats. Only bind constructs it and it returns only
 * when every lookup succeeds, so no field is null.
 */
public final class ActivitySolrilioStatsBinding implements ViewBinding {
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

  private ActivitySolrilioStatsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySolrilioStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the caller is responsible
    // for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolrilioStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attaching. Parent only lets it build layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.activity_solrilio_stats, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolrilioStatsBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break from any check leaves it naming the missing
    // view. If pbar and toolbar were both absent, pbar would be reported because it is looked up
    // first.
    missingId: {
      id = R.id.MyCaseListView;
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
      // The Toolbar type here is the androidx.appcompat one, so a view of another class under this
      // id throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySolrilioStatsBinding((ConstraintLayout) rootView, MyCaseListView, div0,
          noorder, pbar, toolbar);
    }
    // Only reached after a break. The NullPointerException carries the resource name of the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
