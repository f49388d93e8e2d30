/*
 * Wraps the ac_face_base_button_to_circle_layout layout, whose root is a FrameLayout holding an
 * image view and a button. bind finds the two children by id and throws a NullPointerException
 * naming the first one that is absent. Otherwise it passes them with the root to the private
 * constructor, and postAnimLayout is that same root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseButtonToCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView faceButtonCircle;

  @NonNull
  public final Button faceMeasurePost;

  /**
   * Not a separate child: bind assigns the root cast to FrameLayout, so postAnimLayout and
   * getRoot() always return the same object.
   */
  @NonNull
  public final FrameLayout postAnimLayout;

  private AcFaceBaseButtonToCircleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView faceButtonCircle, @NonNull Button faceMeasurePost,
      @NonNull FrameLayout postAnimLayout) {
    this.rootView = rootView;
    this.faceButtonCircle = faceButtonCircle;
    this.faceMeasurePost = faceMeasurePost;
    this.postAnimLayout = postAnimLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseButtonToCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseButtonToCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params for the
    // root; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_face_base_button_to_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseButtonToCircleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // face_button_circle is checked before face_measure_post, so if both are missing, only
      // face_button_circle is named in the error.
      id = R.id.face_button_circle;
      ImageView faceButtonCircle = ViewBindings.findChildViewById(rootView, id);
      if (faceButtonCircle == null) {
        break missingId;
      }

      id = R.id.face_measure_post;
      Button faceMeasurePost = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasurePost == null) {
        break missingId;
      }

      // Needs no lookup or null check; a root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-view error.
      FrameLayout postAnimLayout = (FrameLayout) rootView;

      return new AcFaceBaseButtonToCircleLayoutBinding((FrameLayout) rootView, faceButtonCircle,
          faceMeasurePost, postAnimLayout);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
