/*
 * Binds the views of the ac_face_test_layout resource to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be handed a root
 * that was inflated elsewhere. bind looks up each required child in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Once built, the object only
 * holds these references and keeps no other state.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;

public final class AcFaceTestLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, reached through getRoot; bind fills it by casting the view it is
   * given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomHorizontalProgres acFaceProgress;

  @NonNull
  public final TextView acFaceProgressTv;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final RelativeLayout faceShapeLayout;

  @NonNull
  public final FrameLayout finishAnimLayout;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final TextView screat;

  @NonNull
  public final ScrollView screatScrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AcFaceTestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomHorizontalProgres acFaceProgress, @NonNull TextView acFaceProgressTv,
      @NonNull ImageView faceImg, @NonNull RelativeLayout faceShapeLayout,
      @NonNull FrameLayout finishAnimLayout, @NonNull ImageView gifView, @NonNull TextView screat,
      @NonNull ScrollView screatScrollView) {
    this.rootView = rootView;
    this.acFaceProgress = acFaceProgress;
    this.acFaceProgressTv = acFaceProgressTv;
    this.faceImg = faceImg;
    this.faceShapeLayout = faceShapeLayout;
    this.finishAnimLayout = finishAnimLayout;
    this.gifView = gifView;
    this.screat = screat;
    this.screatScrollView = screatScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent rather
    // than the layout root; the root is added by hand below instead.
    View root = inflater.inflate(R.layout.ac_face_test_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceTestLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ac_face_progress;
      // The generic lookup casts on assignment, so a view with this id but of another type throws
      // ClassCastException here rather than returning null.
      CustomHorizontalProgres acFaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (acFaceProgress == null) {
        break missingId;
      }

      id = R.id.ac_face_progress_tv;
      TextView acFaceProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (acFaceProgressTv == null) {
        break missingId;
      }

      id = R.id.face_img;
      ImageView faceImg = ViewBindings.findChildViewById(rootView, id);
      if (faceImg == null) {
        break missingId;
      }

      id = R.id.face_shape_layout;
      RelativeLayout faceShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceShapeLayout == null) {
        break missingId;
      }

      id = R.id.finish_anim_layout;
      FrameLayout finishAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimLayout == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.screat;
      TextView screat = ViewBindings.findChildViewById(rootView, id);
      if (screat == null) {
        break missingId;
      }

      id = R.id.screat_scrollView;
      ScrollView screatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (screatScrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only
      // accepts a root of that type.
      return new AcFaceTestLayoutBinding((RelativeLayout) rootView, acFaceProgress, acFaceProgressTv,
          faceImg, faceShapeLayout, finishAnimLayout, gifView, screat, screatScrollView);
    }
    // Example: if ac_face_progress and ac_face_progress_tv are found but face_img is not, id still
    // holds R.id.face_img here, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
