/*
 * Inflates or binds the activity_operator_main layout, exposing its ConstraintLayout root plus a
 * ListView, a plain View, an ImageView, a ProgressBar and a Toolbar. The two inflate overloads
 * differ only in whether a parent is involved and both finish in bind. bind either fills every
 * field or throws on the first id it cannot find.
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

public final class ActivityOperatorMainBinding implements ViewBinding {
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

  private ActivityOperatorMainBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOperatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done manually below so that root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_operator_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorMainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking this labeled block skips the constructor and lands on the throw, with id holding
    // the lookup that returned null.
    missingId: {
      id = R.id.MyCaseListView;
      ListView MyCaseListView = rootView.findViewById(id);
      if (MyCaseListView == null) {
        break missingId;
      }

      // div0 is typed as a plain View, so any view class with this id is accepted.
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

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityOperatorMainBinding((ConstraintLayout) rootView, MyCaseListView, div0,
          noorder, pbar, toolbar);
    }
    // The message uses the resource entry name from getResourceName, for example ending in id/pbar
    // when pbar is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
