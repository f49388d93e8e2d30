/*
 * Binds the ac_mark_history layout: a LinearLayout root holding an ImageView imgFresh, a ListView
 * lvMarkHistory and a RelativeLayout rlSync, all required. inflate creates the tree and passes it
 * to bind. bind looks the three views up in that order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMarkHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFresh;

  @NonNull
  public final ListView lvMarkHistory;

  @NonNull
  public final RelativeLayout rlSync;

  /**
   * Private; bind is the only caller, and it first confirms that none of the three children is
   * null.
   */
  private AcMarkHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFresh,
      @NonNull ListView lvMarkHistory, @NonNull RelativeLayout rlSync) {
    this.rootView = rootView;
    this.imgFresh = imgFresh;
    this.lvMarkHistory = lvMarkHistory;
    this.rlSync = rlSync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back. When attachToParent is true, the parent
    // is added to by hand and must be non-null.
    View root = inflater.inflate(R.layout.ac_mark_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarkHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the throw below reports exactly the lookup that failed.
    missingId: {
      id = R.id.imgFresh;
      ImageView imgFresh = ViewBindings.findChildViewById(rootView, id);
      if (imgFresh == null) {
        break missingId;
      }

      id = R.id.lvMarkHistory;
      ListView lvMarkHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvMarkHistory == null) {
        break missingId;
      }

      id = R.id.rlSync;
      RelativeLayout rlSync = ViewBindings.findChildViewById(rootView, id);
      if (rlSync == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's top view must be a LinearLayout.
      return new AcMarkHistoryBinding((LinearLayout) rootView, imgFresh, lvMarkHistory, rlSync);
    }
    // getResourceName expands the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
