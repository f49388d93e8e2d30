/*
 * Binds the ac_face_check_result_layout resource: a RelativeLayout root, exposed both by getRoot
 * and as bg, and eight children found by id. The children include a content area, an ellipse
 * background and a face image. They also include a ScrollView, a text view and a bottom row with
 * collect and share buttons. Callers go through inflate, which attaches only on request and then
 * calls bind, or call bind directly on a root they already have. Any absent child stops bind with
 * a NullPointerException that names the resource.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceCheckResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final Button collect;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView downPic;

  @NonNull
  public final ImageView ellipseBg;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button share;

  private AcFaceCheckResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bg, @NonNull LinearLayout bottomButtonLayout,
      @NonNull Button collect, @NonNull LinearLayout content, @NonNull TextView downPic,
      @NonNull ImageView ellipseBg, @NonNull ImageView faceImg, @NonNull ScrollView scrollView,
      @NonNull Button share) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomButtonLayout = bottomButtonLayout;
    this.collect = collect;
    this.content = content;
    this.downPic = downPic;
    this.ellipseBg = ellipseBg;
    this.faceImg = faceImg;
    this.scrollView = scrollView;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceCheckResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout params that would come from a container are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceCheckResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is only used for layout params, since the inflater is told not
    // to attach.
    View root = inflater.inflate(R.layout.ac_face_check_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceCheckResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup. If the root is not a RelativeLayout, the
      // ClassCastException is thrown before any child is checked.
      RelativeLayout bg = (RelativeLayout) rootView;

      // Each lookup first records its id in id, so a failed lookup leaves behind the id of the
      // view that was missing.
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.collect;
      Button collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.down_pic;
      TextView downPic = ViewBindings.findChildViewById(rootView, id);
      if (downPic == null) {
        break missingId;
      }

      id = R.id.ellipse_bg;
      ImageView ellipseBg = ViewBindings.findChildViewById(rootView, id);
      if (ellipseBg == null) {
        break missingId;
      }

      id = R.id.face_img;
      ImageView faceImg = ViewBindings.findChildViewById(rootView, id);
      if (faceImg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held in
      // bg.
      return new AcFaceCheckResultLayoutBinding((RelativeLayout) rootView, bg, bottomButtonLayout,
          collect, content, downPic, ellipseBg, faceImg, scrollView, share);
    }
    // Reached only when a lookup came back null. For example, if content is missing, id still
    // holds the content id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
