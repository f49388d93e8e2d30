/*
 * Wraps the face_marriage_measure_view layout and exposes only its tips text view besides the
 * RelativeLayout root; bind requires tips to exist and throws naming it otherwise.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Binding class for the inflated view {@link R.layout#face_marriage_measure_view}.
 */
public final class FaceMarriageMeasureViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every returned binding, since bind throws when tips is absent.
   */
  @NonNull
  public final TextView tips;

  private FaceMarriageMeasureViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceMarriageMeasureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation; attachToParent true then adds the root
   * with addView and needs a non-null parent.
   */
  @NonNull
  public static FaceMarriageMeasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_marriage_measure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceMarriageMeasureViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    // With a single child, the only id this block can report is tips, for example as a name ending
    // in id/tips.
    missingId: {
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a RelativeLayout.
      return new FaceMarriageMeasureViewBinding((RelativeLayout) rootView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
