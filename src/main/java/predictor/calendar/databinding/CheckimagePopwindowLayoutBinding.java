/*
 * Wraps the checkimage_popwindow_layout layout, a LinearLayout root with one ListView child.
 * inflate builds the tree and hands it to bind, which finds the list once so callers reach it
 * through the field without repeated lookups.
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

public final class CheckimagePopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewPopwindow;

  private CheckimagePopwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewPopwindow) {
    this.rootView = rootView;
    this.listviewPopwindow = listviewPopwindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckimagePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckimagePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkimage_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckimagePopwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview_popwindow;
      // With a single required child, any failure here reports listview_popwindow, since id can
      // hold no other value when the block is left.
      ListView listviewPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (listviewPopwindow == null) {
        break missingId;
      }

      return new CheckimagePopwindowLayoutBinding((LinearLayout) rootView, listviewPopwindow);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException message gives the package, type and entry name instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
