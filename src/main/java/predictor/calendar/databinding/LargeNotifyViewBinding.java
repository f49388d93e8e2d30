/*
 * Wraps the large_notify_view layout, a RelativeLayout root containing an ImageView imgFes and a
 * TextView tvFesExplain, and keeps both as final fields. inflate inflates the layout and passes
 * the root to bind, which finds both children by ID in that order. A missing child stops bind with
 * an exception, and no binding is made.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LargeNotifyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFes;

  @NonNull
  public final TextView tvFesExplain;

  private LargeNotifyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFes,
      @NonNull TextView tvFesExplain) {
    this.rootView = rootView;
    this.imgFes = imgFes;
    this.tvFesExplain = tvFesExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to the attachToParent
    // branch, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.large_notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNotifyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgFes;
      ImageView imgFes = ViewBindings.findChildViewById(rootView, id);
      if (imgFes == null) {
        break missingId;
      }

      id = R.id.tvFesExplain;
      TextView tvFesExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFesExplain == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here, after both children were found.
      return new LargeNotifyViewBinding((RelativeLayout) rootView, imgFes, tvFesExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
