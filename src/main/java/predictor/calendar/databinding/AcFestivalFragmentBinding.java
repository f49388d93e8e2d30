/*
 * Wraps the ac_festival_fragment layout, whose one required child is a PinnedHeaderListView, in a
 * typed holder; inflate builds the tree and passes its root to bind, which finds the list or
 * throws.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.PinnedHeaderListView;

public final class AcFestivalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedHeaderListView listView;

  private AcFestivalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedHeaderListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFestivalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFestivalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout parameters; addView
    // attaches the view afterwards if asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_festival_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFestivalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break here means listView was absent, and id still holds
    // its id for the message below.
    missingId: {
      id = R.id.listView;
      PinnedHeaderListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new AcFestivalFragmentBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
