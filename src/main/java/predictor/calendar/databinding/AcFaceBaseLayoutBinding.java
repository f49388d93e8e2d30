/*
 * Wraps one inflated layout so its two image children and its root are reached through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind either returns a complete binding or throws,
 * so a binding never holds a null child.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 面相检测base界面
 */
public final class AcFaceBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView acFaceMainBack;

  @NonNull
  public final ImageView acFaceMainText;

  @NonNull
  public final RelativeLayout acFaceMainTitleLayout;

  private AcFaceBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView acFaceMainBack, @NonNull ImageView acFaceMainText,
      @NonNull RelativeLayout acFaceMainTitleLayout) {
    this.rootView = rootView;
    this.acFaceMainBack = acFaceMainBack;
    this.acFaceMainText = acFaceMainText;
    this.acFaceMainTitleLayout = acFaceMainTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated root rather than
    // the parent. A non-null parent still supplies the layout params. Attaching is done below with
    // addView only when asked.
    View root = inflater.inflate(R.layout.ac_face_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block for the error path as soon as a required child view is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if ac_face_main_text is absent, the message names that id and not
    // ac_face_main_back.
    missingId: {
      id = R.id.ac_face_main_back;
      ImageView acFaceMainBack = ViewBindings.findChildViewById(rootView, id);
      if (acFaceMainBack == null) {
        break missingId;
      }

      id = R.id.ac_face_main_text;
      ImageView acFaceMainText = ViewBindings.findChildViewById(rootView, id);
      if (acFaceMainText == null) {
        break missingId;
      }

      // The title layout is the root itself, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout acFaceMainTitleLayout = (RelativeLayout) rootView;

      return new AcFaceBaseLayoutBinding((RelativeLayout) rootView, acFaceMainBack,
          acFaceMainText, acFaceMainTitleLayout);
    }
    // Turns the failed numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
