/*
 * Wraps the kind_item layout, a LinearLayout root that holds a LinearLayout llProgram and a
 * TextView tvKind. inflate inflates the layout and passes the root to bind, which finds both
 * children by ID, llProgram first, and builds the binding only when both exist.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class KindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final TextView tvKind;

  /**
   * Only bind calls this, so each field holds a view already found in the tree under rootView.
   */
  private KindItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProgram,
      @NonNull TextView tvKind) {
    this.rootView = rootView;
    this.llProgram = llProgram;
    this.tvKind = tvKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KindItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llProgram;
      LinearLayout llProgram = ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      // id is reassigned before every lookup so that, after a break, the failure path reports this
      // child's ID and not the one before it.
      id = R.id.tvKind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      return new KindItemBinding((LinearLayout) rootView, llProgram, tvKind);
    }
    // For example, if llProgram is present but tvKind is not, id equals R.id.tvKind here, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
