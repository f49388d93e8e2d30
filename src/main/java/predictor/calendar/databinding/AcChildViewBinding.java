/*
 * Holds typed references to the views of the ac_child_view layout, so callers do not have to look
 * each one up. Either inflate overload builds the layout and hands its root to bind. bind finds
 * each required child by id and fails with the name of the first one that is absent. Otherwise it
 * returns an immutable holder whose getRoot is the inflated LinearLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlZeRi;

  private AcChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentView, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout llTitle, @NonNull RelativeLayout rlZeRi) {
    this.rootView = rootView;
    this.llContentView = llContentView;
    this.llParent = llParent;
    this.llTitle = llTitle;
    this.rlZeRi = rlZeRi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChildViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      // The cast runs before the llTitle lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the later views exist.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlZeRi;
      RelativeLayout rlZeRi = ViewBindings.findChildViewById(rootView, id);
      if (rlZeRi == null) {
        break missingId;
      }

      return new AcChildViewBinding((LinearLayout) rootView, llContentView, llParent, llTitle,
          rlZeRi);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
