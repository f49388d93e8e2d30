/*
 * Binds the face_choose_photo_view layout to an object that exposes its camera and photo text
 * views. inflate creates the layout and passes its root to bind, which looks up both children by
 * id and throws if either is absent.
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

/**
 * Binding class for the inflated view {@link R.layout#face_choose_photo_view}.
 */
public final class FaceChoosePhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are set once from bind's lookups and are non-null in any returned binding.
   */
  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView photo;

  private FaceChoosePhotoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView photo) {
    this.rootView = rootView;
    this.camera = camera;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceChoosePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params, but attaches only through addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FaceChoosePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_choose_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceChoosePhotoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // If camera is missing, photo is never looked up and the message names camera.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FaceChoosePhotoViewBinding((LinearLayout) rootView, camera, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
