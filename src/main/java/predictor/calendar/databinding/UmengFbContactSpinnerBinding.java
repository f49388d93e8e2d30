/*
 * Binds umeng_fb_contact_spinner, whose root is a lone TextView that also serves as
 * umengFbSpinnerTarget, so no child lookup takes place.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class UmengFbContactSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView instance as rootView, offered as a public field under its id name.
   */
  @NonNull
  public final TextView umengFbSpinnerTarget;

  private UmengFbContactSpinnerBinding(@NonNull TextView rootView,
      @NonNull TextView umengFbSpinnerTarget) {
    this.rootView = rootView;
    this.umengFbSpinnerTarget = umengFbSpinnerTarget;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbContactSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbContactSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.umeng_fb_contact_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFbContactSpinnerBinding bind(@NonNull View rootView) {
    // Checked directly because nothing else would fail on null before the casts; the
    // NullPointerException carries the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView umengFbSpinnerTarget = (TextView) rootView;

    return new UmengFbContactSpinnerBinding((TextView) rootView, umengFbSpinnerTarget);
  }
}
