/*
 * Holds typed references to five views of the activity_store_manager layout under its
 * ConstraintLayout root: a ListView, a plain View, an ImageView, a ProgressBar and an AppCompat
 * Toolbar. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * id in a fixed order and builds the instance only when all five are found. The fields are final,
 * so a binding always refers to the views of the tree it was built from.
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

public final class ActivityStoreManagerBinding implements ViewBinding {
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

  private ActivityStoreManagerBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityStoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root, so the addView below is the only attach
    // step. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_store_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.MyCaseListView;
      // The assignment fixes the view type. A view with this id but of another class throws
      // ClassCastException here instead of taking the break.
      ListView MyCaseListView = rootView.findViewById(id);
      if (MyCaseListView == null) {
        break missingId;
      }

      id = R.id.div0;
      // div0 is kept as a plain View, so any view class under this id is accepted.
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

      // This point is reached only when all five lookups succeed. The root itself must be a
      // ConstraintLayout for the cast to pass.
      return new ActivityStoreManagerBinding((ConstraintLayout) rootView, MyCaseListView, div0,
          noorder, pbar, toolbar);
    }
    // Example: if the tree has MyCaseListView but lacks div0, id still holds R.id.div0 at the
    // break. The message then names div0, and noorder, pbar and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
