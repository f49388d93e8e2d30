/*
 * Binds the nine_number_include_view layout, a LinearLayout root holding a ScrollView and an inner
 * LinearLayout, llMain. Callers either inflate the layout through one of the inflate overloads or
 * call bind on a root already in a view hierarchy.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class NineNumberIncludeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ScrollView scroll;

  private NineNumberIncludeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NineNumberIncludeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, so its own layout_width and
    // layout_height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NineNumberIncludeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nine_number_include_view, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NineNumberIncludeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llMain;
      // llMain is looked up before scroll; if both are missing, the exception names only llMain.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new NineNumberIncludeViewBinding((LinearLayout) rootView, llMain, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
