/*
 * Binds the face_rotation_anim_layout layout, whose FrameLayout root doubles as the animation
 * frame holding three image views. bind takes the frame straight from the root and looks up the
 * three images by id, throwing on the first absent one.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceRotationAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout animFrame;

  @NonNull
  public final ImageView faceAnim2;

  @NonNull
  public final ImageView faceAnim3;

  @NonNull
  public final ImageView faceAnim4;

  private FaceRotationAnimLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animFrame, @NonNull ImageView faceAnim2, @NonNull ImageView faceAnim3,
      @NonNull ImageView faceAnim4) {
    this.rootView = rootView;
    this.animFrame = animFrame;
    this.faceAnim2 = faceAnim2;
    this.faceAnim3 = faceAnim3;
    this.faceAnim4 = faceAnim4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceRotationAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceRotationAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_rotation_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id is assigned for the animFrame step, which needs no lookup and cannot break; id is first
   * set for face_anim2, so every break leaves a real id for the message.
   */
  @NonNull
  public static FaceRotationAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the animation frame.
      FrameLayout animFrame = (FrameLayout) rootView;

      id = R.id.face_anim2;
      ImageView faceAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (faceAnim2 == null) {
        break missingId;
      }

      id = R.id.face_anim3;
      ImageView faceAnim3 = ViewBindings.findChildViewById(rootView, id);
      if (faceAnim3 == null) {
        break missingId;
      }

      id = R.id.face_anim4;
      ImageView faceAnim4 = ViewBindings.findChildViewById(rootView, id);
      if (faceAnim4 == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for animFrame; both casts require a
      // FrameLayout root element.
      return new FaceRotationAnimLayoutBinding((FrameLayout) rootView, animFrame, faceAnim2,
          faceAnim3, faceAnim4);
    }
    // Reports the missing image's resource name, so the message points at face_anim2, face_anim3
    // or face_anim4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
