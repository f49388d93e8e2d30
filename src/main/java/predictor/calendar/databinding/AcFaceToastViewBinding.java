/*
 * Binds the ac_face_toast_view layout, whose LinearLayout root holds one required TextView. The
 * inflate overloads inflate the layout, optionally attach it, and hand the root to bind. bind
 * either returns a binding with both references set or throws, naming the missing id.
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

public final class AcFaceToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acFaceToast;

  private AcFaceToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView acFaceToast) {
    this.rootView = rootView;
    this.acFaceToast = acFaceToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.ac_face_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceToastViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ac_face_toast;
      TextView acFaceToast = ViewBindings.findChildViewById(rootView, id);
      if (acFaceToast == null) {
        break missingId;
      }

      // Both references are known non-null here; a root that is not a LinearLayout throws
      // ClassCastException on the cast.
      return new AcFaceToastViewBinding((LinearLayout) rootView, acFaceToast);
    }
    // Only one id is checked, so this path runs only when ac_face_toast is absent, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
