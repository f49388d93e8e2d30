/*
 * Binds the ac_cropper_photo layout: a LinearLayout root holding a save button and a CropImageView
 * from the com.edmodo.cropper library. inflate creates the layout, and bind checks the two
 * children in order. It throws with the name of the first missing one before it builds the holder.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edmodo.cropper.CropImageView;

import predictor.calendar.R;

public final class AcCropperPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as the library's CropImageView, so the layout must declare that class under cropView or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CropImageView cropView;

  private AcCropperPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CropImageView cropView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cropView = cropView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCropperPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCropperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the layout's own root view. Any attaching is done below
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_cropper_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCropperPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing btnSave or cropView
      // is reported before a wrong root type.
      return new AcCropperPhotoBinding((LinearLayout) rootView, btnSave, cropView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
