/*
 * Binds the animal2017_auspicious_view layout, a LinearLayout holding a button, an image and a
 * text view. Either inflate overload creates the view and passes its root to bind, which looks up
 * the three children in order. It builds the binding only when all three are found, so the public
 * fields are never null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal2017AuspiciousViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private Animal2017AuspiciousViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnButton, @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2017AuspiciousViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2017AuspiciousViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here because attachToRoot is false. Attaching
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.animal2017_auspicious_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2017AuspiciousViewBinding bind(@NonNull View rootView) {
    int id;
    // If a child is absent, the labeled block is left with id still set to that child's id.
    // Lookups after it are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_button;
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new Animal2017AuspiciousViewBinding((LinearLayout) rootView, btnButton, ivImage, tvText);
    }
    // Reached only through a break; the resource name of the first missing id goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
