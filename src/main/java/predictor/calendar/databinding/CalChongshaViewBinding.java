/*
 * Exposes the children of cal_chongsha_view, two ImageViews and two TextViews under a LinearLayout
 * root, as typed fields. inflate builds the view tree and passes it to bind. bind checks all four
 * IDs and throws on the first one absent, so a returned binding never has a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalChongshaViewBinding implements ViewBinding {
  /**
   * This is the root bind received; getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgShengxiao1 and imgShengxiao2 are distinct views with distinct IDs; bind fills them from
   * R.id.imgShengxiao1 and R.id.imgShengxiao2, in that order.
   */
  @NonNull
  public final ImageView imgShengxiao1;

  @NonNull
  public final ImageView imgShengxiao2;

  @NonNull
  public final TextView tvSXAge;

  @NonNull
  public final TextView tvSXIntroduce;

  private CalChongshaViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShengxiao1, @NonNull ImageView imgShengxiao2,
      @NonNull TextView tvSXAge, @NonNull TextView tvSXIntroduce) {
    this.rootView = rootView;
    this.imgShengxiao1 = imgShengxiao1;
    this.imgShengxiao2 = imgShengxiao2;
    this.tvSXAge = tvSXAge;
    this.tvSXIntroduce = tvSXIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalChongshaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalChongshaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the view; the branch below attaches it instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cal_chongsha_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalChongshaViewBinding bind(@NonNull View rootView) {
    // Resolve each required child view; break out with the id of the first one missing.
    int id;
    missingId: {
      // A missing imgShengxiao1 stops the search here, so the later IDs are not looked up.
      id = R.id.imgShengxiao1;
      ImageView imgShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao1 == null) {
        break missingId;
      }

      id = R.id.imgShengxiao2;
      ImageView imgShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao2 == null) {
        break missingId;
      }

      id = R.id.tvSXAge;
      TextView tvSXAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSXAge == null) {
        break missingId;
      }

      id = R.id.tvSXIntroduce;
      TextView tvSXIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvSXIntroduce == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CalChongshaViewBinding((LinearLayout) rootView, imgShengxiao1, imgShengxiao2,
          tvSXAge, tvSXIntroduce);
    }
    // Example: with both images found but tvSXAge absent, id is R.id.tvSXAge and the thrown
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
