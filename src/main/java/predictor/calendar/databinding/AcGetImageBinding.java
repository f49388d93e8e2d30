/*
 * Binds the ac_get_image layout: inflate creates the view tree, and bind turns its root into an
 * instance holding three looked-up children plus the root itself. llBackground is not looked up
 * but is the root cast to LinearLayout, so it and getRoot return the same view.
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

public final class AcGetImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private AcGetImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llMain, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.llMain = llMain;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_get_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGetImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    LinearLayout llBackground = (LinearLayout) rootView;

    int id;
    // A failed check jumps past the return to the error below with id still set to the failed
    // lookup, so a missing text2, for example, yields a message naming text2.
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llBackground. The root's own id cannot be
      // found by findChildViewById, which searches only below the root.
      return new AcGetImageBinding((LinearLayout) rootView, llBackground, llMain, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
