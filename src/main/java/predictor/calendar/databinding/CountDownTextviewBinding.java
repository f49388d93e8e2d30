/*
 * Binds a layout whose root is itself a single TextView and exposes it as tvCountDown. The inflate
 * overloads funnel into bind, which looks up no children; it only null-checks and casts, so the
 * root must be a TextView.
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

public final class CountDownTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCountDown;

  private CountDownTextviewBinding(@NonNull TextView rootView, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done explicitly, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.count_down_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownTextviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null root fail here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCountDown and the root are the same view object.
    TextView tvCountDown = (TextView) rootView;

    return new CountDownTextviewBinding((TextView) rootView, tvCountDown);
  }
}
