/*
 * Binds the pdetailtoolbar layout, whose root view is itself an androidx Toolbar, to typed fields
 * for the backbutton, fav1 and fav2 ImageViews and the title text view. inflate builds the layout
 * and passes the root to bind. bind looks up the four child views by id and throws with the name
 * of the first one missing. The toolbar field is filled from the root itself rather than by a
 * lookup.
 */
package in.solrilio.vibcartdeliveryapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import customfonts.MyTextView;

import in.solrilio.vibcartdeliveryapp.R;

public final class PdetailtoolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ImageView fav1;

  @NonNull
  public final ImageView fav2;

  @NonNull
  public final MyTextView title;

  /**
   * Refers to the same object as rootView, since the layout's root is the toolbar itself.
   */
  @NonNull
  public final Toolbar toolbar;

  private PdetailtoolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backbutton,
      @NonNull ImageView fav1, @NonNull ImageView fav2, @NonNull MyTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.fav1 = fav1;
    this.fav2 = fav2;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PdetailtoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdetailtoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attaching off returns the Toolbar root itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pdetailtoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdetailtoolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that, after a break, it holds the first missing id in
    // the order backbutton, fav1, fav2, title.
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.fav1;
      ImageView fav1 = rootView.findViewById(id);
      if (fav1 == null) {
        break missingId;
      }

      id = R.id.fav2;
      ImageView fav2 = rootView.findViewById(id);
      if (fav2 == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is not looked up by id: the root itself is cast, so no missing-view check
      // applies to it, and a root that is not a Toolbar fails here with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new PdetailtoolbarBinding((Toolbar) rootView, backbutton, fav1, fav2, title, toolbar);
    }
    // The message carries the full resource name, so the failing view can be identified without
    // looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
