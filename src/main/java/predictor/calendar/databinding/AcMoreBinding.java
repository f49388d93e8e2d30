/*
 * Binds the ac_more layout, a LinearLayout root with a GridView and an EditText inside it, to
 * final fields. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. Each path either returns a binding with every field set or throws.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gv;

  @NonNull
  public final EditText txtSearch;

  /**
   * Same object as rootView, because bind reuses the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout viewMain;

  private AcMoreBinding(@NonNull LinearLayout rootView, @NonNull GridView gv,
      @NonNull EditText txtSearch, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.gv = gv;
    this.txtSearch = txtSearch;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the first view not found,
    // which the code after the block turns into a resource name.
    missingId: {
      id = R.id.gv;
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcMoreBinding((LinearLayout) rootView, gv, txtSearch, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
