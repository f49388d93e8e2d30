/*
 * Wraps the ac_electional_collect_list layout, giving typed access to its list view, its title bar
 * and its root. Both inflate overloads end in bind, which looks up the two children by id, stops
 * at the first one that is absent and reports its resource name in a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcElectionalCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * bind passes the same object as rootView and viewMain, so either field gives the root
   * LinearLayout.
   */
  private AcElectionalCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull TitleBarView2 title, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.listView = listView;
    this.title = title;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcElectionalCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcElectionalCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching,
    // which needs a non-null parent, is done by hand below.
    View root = inflater.inflate(R.layout.ac_electional_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcElectionalCollectListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // viewMain is the root itself rather than a looked-up child, so it needs no null check; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcElectionalCollectListBinding((LinearLayout) rootView, listView, title, viewMain);
    }
    // id still holds the lookup that failed, for example R.id.title when listView was found but
    // the title bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
