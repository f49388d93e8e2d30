/*
 * Binds the paper_notification_hide_view layout, a LinearLayout root with two images, imgPaper0
 * and imgPaper1, and three RelativeLayout children, rl0, rl1 and rl2. Both inflate overloads end
 * in bind, which checks the five ids in order and returns a holder only when every one is found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PaperNotificationHideViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaper0;

  @NonNull
  public final ImageView imgPaper1;

  /**
   * rl0 to rl2 are held as RelativeLayout, so a different view class under these ids throws
   * ClassCastException in bind instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout rl0;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  private PaperNotificationHideViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaper0, @NonNull ImageView imgPaper1, @NonNull RelativeLayout rl0,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2) {
    this.rootView = rootView;
    this.imgPaper0 = imgPaper0;
    this.imgPaper1 = imgPaper1;
    this.rl0 = rl0;
    this.rl1 = rl1;
    this.rl2 = rl2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperNotificationHideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperNotificationHideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_notification_hide_view, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static PaperNotificationHideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the resource ids: imgPaper0 binds R.id.imgPaper_0 and rl0 binds
      // R.id.rl_0. Searching the layout XML needs the underscored form.
      id = R.id.imgPaper_0;
      ImageView imgPaper0 = ViewBindings.findChildViewById(rootView, id);
      if (imgPaper0 == null) {
        break missingId;
      }

      id = R.id.imgPaper_1;
      ImageView imgPaper1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPaper1 == null) {
        break missingId;
      }

      id = R.id.rl_0;
      RelativeLayout rl0 = ViewBindings.findChildViewById(rootView, id);
      if (rl0 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      return new PaperNotificationHideViewBinding((LinearLayout) rootView, imgPaper0, imgPaper1,
          rl0, rl1, rl2);
    }
    // For example, when only rl_2 is absent, the first four lookups pass, id is R.id.rl_2, and the
    // message ends with the resource name of rl_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
