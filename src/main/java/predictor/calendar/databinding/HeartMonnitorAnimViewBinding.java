/*
 * Binds the heart_monnitor_anim_view layout to typed fields for its three ImageViews. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by ID and builds
 * the binding only when all three exist; otherwise it throws, naming the missing ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HeartMonnitorAnimViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView heartCirleLarge;

  @NonNull
  public final ImageView heartCirleMiddle;

  @NonNull
  public final ImageView heartCirleSmall;

  private HeartMonnitorAnimViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView heartCirleLarge, @NonNull ImageView heartCirleMiddle,
      @NonNull ImageView heartCirleSmall) {
    this.rootView = rootView;
    this.heartCirleLarge = heartCirleLarge;
    this.heartCirleMiddle = heartCirleMiddle;
    this.heartCirleSmall = heartCirleSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartMonnitorAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartMonnitorAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout parameters and addView does
    // the attaching. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.heart_monnitor_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartMonnitorAnimViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookups run large, middle, small, and the first absent one is reported. For example, with
    // large present and middle absent, the message names heart_cirle_middle and small is never
    // searched.
    missingId: {
      id = R.id.heart_cirle_large;
      ImageView heartCirleLarge = ViewBindings.findChildViewById(rootView, id);
      if (heartCirleLarge == null) {
        break missingId;
      }

      id = R.id.heart_cirle_middle;
      ImageView heartCirleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (heartCirleMiddle == null) {
        break missingId;
      }

      id = R.id.heart_cirle_small;
      ImageView heartCirleSmall = ViewBindings.findChildViewById(rootView, id);
      if (heartCirleSmall == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new HeartMonnitorAnimViewBinding((FrameLayout) rootView, heartCirleLarge,
          heartCirleMiddle, heartCirleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
