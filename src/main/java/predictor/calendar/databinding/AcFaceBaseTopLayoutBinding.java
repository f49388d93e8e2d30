/*
 * Turns an inflated ac_face_base_top_layout into a binding that holds the media button, the top
 * image and its frame. The RelativeLayout root is stored twice, as rootView and as
 * faceMeasureTopBg. inflate builds the view tree and passes it to bind. bind looks each child up
 * by id and throws NullPointerException naming the first id it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chooseMedia;

  @NonNull
  public final RelativeLayout faceMeasureTopBg;

  @NonNull
  public final ImageView faceMeasureTopImg;

  @NonNull
  public final FrameLayout faceMeasureTopLayout;

  private AcFaceBaseTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chooseMedia, @NonNull RelativeLayout faceMeasureTopBg,
      @NonNull ImageView faceMeasureTopImg, @NonNull FrameLayout faceMeasureTopLayout) {
    this.rootView = rootView;
    this.chooseMedia = chooseMedia;
    this.faceMeasureTopBg = faceMeasureTopBg;
    this.faceMeasureTopImg = faceMeasureTopImg;
    this.faceMeasureTopLayout = faceMeasureTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_face_base_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: button, image, frame. The first one missing ends the block,
      // so later ids are never searched.
      id = R.id.choose_media;
      Button chooseMedia = ViewBindings.findChildViewById(rootView, id);
      if (chooseMedia == null) {
        break missingId;
      }

      // The cast comes after the choose_media lookup. A missing choose_media is therefore reported
      // before a wrong root type shows up as ClassCastException.
      RelativeLayout faceMeasureTopBg = (RelativeLayout) rootView;

      id = R.id.face_measure_top_img;
      ImageView faceMeasureTopImg = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasureTopImg == null) {
        break missingId;
      }

      id = R.id.face_measure_top_layout;
      FrameLayout faceMeasureTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasureTopLayout == null) {
        break missingId;
      }

      return new AcFaceBaseTopLayoutBinding((RelativeLayout) rootView, chooseMedia,
          faceMeasureTopBg, faceMeasureTopImg, faceMeasureTopLayout);
    }
    // getResourceName gives the full package:type/entry name of the id left over from the failed
    // lookup, so the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
