/*
 * Wraps the ac_face_base_input_date layout, a FrameLayout root holding two text views for a date
 * and a sex field. Either inflate overload ends in bind, which finds both text views by id and
 * reports the first absent one by resource name in a NullPointerException. Otherwise bind builds
 * the binding with inputDateLayout set to the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseInputDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView faceMarriageDate;

  @NonNull
  public final TextView faceMarriageSex;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout inputDateLayout;

  private AcFaceBaseInputDateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView faceMarriageDate, @NonNull TextView faceMarriageSex,
      @NonNull FrameLayout inputDateLayout) {
    this.rootView = rootView;
    this.faceMarriageDate = faceMarriageDate;
    this.faceMarriageSex = faceMarriageSex;
    this.inputDateLayout = inputDateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseInputDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseInputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; when
    // attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.ac_face_base_input_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseInputDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If face_marriage_date is found but face_marriage_sex is not, the second lookup breaks out
      // with id set to R.id.face_marriage_sex, and that name appears in the message.
      id = R.id.face_marriage_date;
      TextView faceMarriageDate = ViewBindings.findChildViewById(rootView, id);
      if (faceMarriageDate == null) {
        break missingId;
      }

      id = R.id.face_marriage_sex;
      TextView faceMarriageSex = ViewBindings.findChildViewById(rootView, id);
      if (faceMarriageSex == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root of another type throws ClassCastException
      // here.
      FrameLayout inputDateLayout = (FrameLayout) rootView;

      return new AcFaceBaseInputDateBinding((FrameLayout) rootView, faceMarriageDate,
          faceMarriageSex, inputDateLayout);
    }
    // Resolves the failed id to its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
