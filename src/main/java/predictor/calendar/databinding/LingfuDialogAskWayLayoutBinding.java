/*
 * Wraps the lingfu_dialog_ask_way_layout layout, a LinearLayout root with no bound children, so
 * the binding carries only the root. inflate builds the root and passes it to bind, which rejects
 * null and casts.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class LingfuDialogAskWayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LingfuDialogAskWayLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuDialogAskWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuDialogAskWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root, never the parent, even when
    // attaching afterwards.
    View root = inflater.inflate(R.layout.lingfu_dialog_ask_way_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuDialogAskWayLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, since casting null to LinearLayout would not fail and would leave getRoot
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new LingfuDialogAskWayLayoutBinding((LinearLayout) rootView);
  }
}
