/*
 * Inflates or binds the activity_solrilio_login layout, holding its ConstraintLayout root together
 * with an ImageView, two EditText views, a ProgressBar and a Button. bind resolves the views in
 * the order logo, password, pbar, signin, username. The first view that is absent stops binding
 * with a NullPointerException naming its id.
 */
package in.solrilio.vibcartdeliveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.solrilio.vibcartdeliveryapp.R;

/**
 * Views of R.layout.activity_solrilio_login. bind either fills all five fields or throws, so none
 * is ever null.
 */
public final class ActivitySolrilioLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final Button signin;

  @NonNull
  public final EditText username;

  private ActivitySolrilioLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull EditText password, @NonNull ProgressBar pbar, @NonNull Button signin,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.logo = logo;
    this.password = password;
    this.pbar = pbar;
    this.signin = signin;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolrilioLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: getRoot is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolrilioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when a parent is given. Attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_solrilio_login, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolrilioLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each check below breaks to the throw after this block, with id naming the view that was null
    // at that point.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      // This is a typed lookup: the view with id password must be an EditText, or the assignment
      // throws ClassCastException. The same holds for username.
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.signin;
      Button signin = rootView.findViewById(id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. The two EditText arguments are
      // the same type, so keep password and username in the constructor's order.
      return new ActivitySolrilioLoginBinding((ConstraintLayout) rootView, logo, password, pbar,
          signin, username);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
