/*
 * Binds the face_recog_measure_view layout to seven typed view fields under a LinearLayout root.
 * inflate builds the tree from that layout and passes it to bind, which looks up each id in a
 * fixed order and throws naming the first id that is absent; only bind constructs instances.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.myview.MyScrollView;

public final class FaceRecogMeasureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceMeasureImg;

  @NonNull
  public final TextView getCamera;

  @NonNull
  public final TextView getPhoto;

  @NonNull
  public final TextView manInfor;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final FrameLayout transBmp;

  private FaceRecogMeasureViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceMeasureImg, @NonNull TextView getCamera, @NonNull TextView getPhoto,
      @NonNull TextView manInfor, @NonNull MyScrollView scroll, @NonNull RelativeLayout top,
      @NonNull FrameLayout transBmp) {
    this.rootView = rootView;
    this.faceMeasureImg = faceMeasureImg;
    this.getCamera = getCamera;
    this.getPhoto = getPhoto;
    this.manInfor = manInfor;
    this.scroll = scroll;
    this.top = top;
    this.transBmp = transBmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceRecogMeasureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceRecogMeasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, after inflating with attachToRoot false, so a
    // caller passing attachToParent true must also pass a parent.
    View root = inflater.inflate(R.layout.face_recog_measure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path with id still set to
   * that lookup's id; with scroll missing, for example, face_measure_img through man_infor succeed
   * and the exception names the scroll id.
   */
  @NonNull
  public static FaceRecogMeasureViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_measure_img;
      ImageView faceMeasureImg = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasureImg == null) {
        break missingId;
      }

      id = R.id.get_camera;
      TextView getCamera = ViewBindings.findChildViewById(rootView, id);
      if (getCamera == null) {
        break missingId;
      }

      id = R.id.get_photo;
      TextView getPhoto = ViewBindings.findChildViewById(rootView, id);
      if (getPhoto == null) {
        break missingId;
      }

      id = R.id.man_infor;
      TextView manInfor = ViewBindings.findChildViewById(rootView, id);
      if (manInfor == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.trans_bmp;
      FrameLayout transBmp = ViewBindings.findChildViewById(rootView, id);
      if (transBmp == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new FaceRecogMeasureViewBinding((LinearLayout) rootView, faceMeasureImg, getCamera,
          getPhoto, manInfor, scroll, top, transBmp);
    }
    // Builds the message from the resource name of the id that failed, so it names the XML id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
