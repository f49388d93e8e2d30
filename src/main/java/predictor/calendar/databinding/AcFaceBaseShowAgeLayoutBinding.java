/*
 * Binds the views of the ac_face_base_show_age_layout resource to typed fields; its LinearLayout
 * root is also exposed as acFaceResultLayout. Both inflate methods end in bind, and bind can also
 * take a root that was inflated elsewhere. bind resolves the two text views and the button, and
 * throws if any is absent, so every binding it returns has all fields set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseShowAgeLayoutBinding implements ViewBinding {
  /**
   * Same object as acFaceResultLayout; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acFaceResultLayout;

  @NonNull
  public final TextView faceAge;

  @NonNull
  public final Button faceGetResultBtn;

  @NonNull
  public final TextView faceSex;

  private AcFaceBaseShowAgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acFaceResultLayout, @NonNull TextView faceAge,
      @NonNull Button faceGetResultBtn, @NonNull TextView faceSex) {
    this.rootView = rootView;
    this.acFaceResultLayout = acFaceResultLayout;
    this.faceAge = faceAge;
    this.faceGetResultBtn = faceGetResultBtn;
    this.faceSex = faceSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseShowAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseShowAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always false
    // here and done by hand below. This means attachToParent true needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.ac_face_base_show_age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseShowAgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because this field is the root itself. A root that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-view error.
      LinearLayout acFaceResultLayout = (LinearLayout) rootView;
      // id is set before each lookup so that on break it still holds the id that was not found.
      // For example, with face_age present and face_get_result_btn absent, the message names
      // face_get_result_btn.
      id = R.id.face_age;
      TextView faceAge = ViewBindings.findChildViewById(rootView, id);
      if (faceAge == null) {
        break missingId;
      }

      id = R.id.face_get_result_btn;
      Button faceGetResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceGetResultBtn == null) {
        break missingId;
      }

      id = R.id.face_sex;
      TextView faceSex = ViewBindings.findChildViewById(rootView, id);
      if (faceSex == null) {
        break missingId;
      }

      return new AcFaceBaseShowAgeLayoutBinding((LinearLayout) rootView, acFaceResultLayout,
          faceAge, faceGetResultBtn, faceSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
