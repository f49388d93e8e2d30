/*
 * Binds ultimate_listview_layout: a LinearLayout root holding a BasicUltimateListView and a
 * SwipeRefreshLayout. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds the two children by id, the list first, and builds the binding only when both exist. A
 * missing child stops binding with a NullPointerException that names its resource id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.BasicUltimateListView;

public final class UltimateListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasicUltimateListView basicUltimateListView;

  @NonNull
  public final SwipeRefreshLayout ultimateListviewSwipeLayout;

  private UltimateListviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BasicUltimateListView basicUltimateListView,
      @NonNull SwipeRefreshLayout ultimateListviewSwipeLayout) {
    this.rootView = rootView;
    this.basicUltimateListView = basicUltimateListView;
    this.ultimateListviewSwipeLayout = ultimateListviewSwipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimateListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params, while attaching happens
    // separately so the same bind path runs either way. attachToParent true with a null parent
    // fails inside addView.
    View root = inflater.inflate(R.layout.ultimate_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimateListviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that after a break it still names the view that was
    // not found. For example, if only the swipe layout is absent, id is
    // R.id.ultimate_listview_swipe_layout when the throw runs.
    missingId: {
      id = R.id.basicUltimateListView;
      BasicUltimateListView basicUltimateListView = ViewBindings.findChildViewById(rootView, id);
      if (basicUltimateListView == null) {
        break missingId;
      }

      id = R.id.ultimate_listview_swipe_layout;
      SwipeRefreshLayout ultimateListviewSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ultimateListviewSwipeLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new UltimateListviewLayoutBinding((LinearLayout) rootView, basicUltimateListView,
          ultimateListviewSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
