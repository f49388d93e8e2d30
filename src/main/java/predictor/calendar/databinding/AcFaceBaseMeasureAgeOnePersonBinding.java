/*
 * Holds typed references to the four child views of one inflated layout: an image and three text
 * views. It also holds the root, exposed twice, as the root and as onePerson. Construction goes
 * inflate, then bind, or bind alone on an existing view. bind looks the children up in a fixed
 * order and stops at the first one it cannot find. The private constructor means every instance
 * comes from bind with all five references set.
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

/**
 * Implements ViewBinding, so getRoot returns the view to hand to setContentView or to return from
 * a fragment.
 */
public final class AcFaceBaseMeasureAgeOnePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView champImg;

  @NonNull
  public final TextView faceOneDescription;

  @NonNull
  public final TextView faceOneScore;

  @NonNull
  public final TextView faceOneScoreDes;

  @NonNull
  public final LinearLayout onePerson;

  private AcFaceBaseMeasureAgeOnePersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView champImg, @NonNull TextView faceOneDescription,
      @NonNull TextView faceOneScore, @NonNull TextView faceOneScoreDes,
      @NonNull LinearLayout onePerson) {
    this.rootView = rootView;
    this.champImg = champImg;
    this.faceOneDescription = faceOneDescription;
    this.faceOneScore = faceOneScore;
    this.faceOneScoreDes = faceOneScoreDes;
    this.onePerson = onePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseMeasureAgeOnePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseMeasureAgeOnePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attach is false so root is the layout's own
    // root view. The optional addView below then attaches it.
    View root = inflater.inflate(R.layout.ac_face_base_measure_age_one_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseMeasureAgeOnePersonBinding bind(@NonNull View rootView) {
    // Leaves the block for the error path as soon as a required child view is missing.
    int id;
    // Lookups run in declaration order: champ_img, face_one_description, face_one_score, then
    // face_one_score_des. Only the first missing one is reported, even if several are absent.
    missingId: {
      id = R.id.champ_img;
      ImageView champImg = ViewBindings.findChildViewById(rootView, id);
      if (champImg == null) {
        break missingId;
      }

      id = R.id.face_one_description;
      TextView faceOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (faceOneDescription == null) {
        break missingId;
      }

      id = R.id.face_one_score;
      TextView faceOneScore = ViewBindings.findChildViewById(rootView, id);
      if (faceOneScore == null) {
        break missingId;
      }

      id = R.id.face_one_score_des;
      TextView faceOneScoreDes = ViewBindings.findChildViewById(rootView, id);
      if (faceOneScoreDes == null) {
        break missingId;
      }

      // onePerson is the root, not a child, so it is cast rather than found. getRoot and onePerson
      // therefore return the same LinearLayout.
      LinearLayout onePerson = (LinearLayout) rootView;

      return new AcFaceBaseMeasureAgeOnePersonBinding((LinearLayout) rootView, champImg,
          faceOneDescription, faceOneScore, faceOneScoreDes, onePerson);
    }
    // id holds whichever lookup failed last, so the NullPointerException names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
