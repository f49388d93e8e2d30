/*
 * Binds a layout whose root is also its background container to typed fields for two text views
 * and an inner container. The root is exposed through getRoot and again as
 * faceMeasureAgeSexBgShape. inflate creates the view tree and passes it to bind. bind resolves
 * each child by id and throws a NullPointerException naming the first one it cannot find.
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
 * 测试年龄和性别
 */
public final class AcFaceBaseMeasureAgeSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final LinearLayout faceMeasureAgeSexBgShape;

  @NonNull
  public final LinearLayout faceMeasureAgeSexCenterShape;

  @NonNull
  public final TextView sex;

  private AcFaceBaseMeasureAgeSexBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull LinearLayout faceMeasureAgeSexBgShape,
      @NonNull LinearLayout faceMeasureAgeSexCenterShape, @NonNull TextView sex) {
    this.rootView = rootView;
    this.age = age;
    this.faceMeasureAgeSexBgShape = faceMeasureAgeSexBgShape;
    this.faceMeasureAgeSexCenterShape = faceMeasureAgeSexCenterShape;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseMeasureAgeSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseMeasureAgeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back instead of the parent. Attaching happens
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_face_base_measure_age_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseMeasureAgeSexBinding bind(@NonNull View rootView) {
    // Leaves the block for the error path as soon as a required child view is missing.
    int id;
    // Order matters for error reporting: age is checked first, then the center shape, then sex. If
    // both age and sex are missing, only age is named.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      // The background shape is the root itself. The cast runs before the center-shape lookup, so
      // a root of the wrong type fails with ClassCastException even when later children are
      // absent.
      LinearLayout faceMeasureAgeSexBgShape = (LinearLayout) rootView;

      id = R.id.face_measure_age_sex_center_shape;
      // findChildViewById returns null when no view has this id, and that null sends control to
      // the error path.
      LinearLayout faceMeasureAgeSexCenterShape = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasureAgeSexCenterShape == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      return new AcFaceBaseMeasureAgeSexBinding((LinearLayout) rootView, age,
          faceMeasureAgeSexBgShape, faceMeasureAgeSexCenterShape, sex);
    }
    // Builds the message from the resource name of the id that failed, for example the name of sex
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
