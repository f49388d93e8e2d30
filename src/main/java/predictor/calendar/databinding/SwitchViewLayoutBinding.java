/*
 * Binds the switch_view_layout layout, a RelativeLayout root holding three ImageViews and a
 * FrameLayout, to final fields. The inflate overloads inflate the layout and pass its root to
 * bind, which finds bottom, icClose, icOpen and topIcon in that order under the root. If all four
 * are present, bind builds the binding. Otherwise it throws NullPointerException naming the first
 * id not found, and the views found before it are dropped.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class SwitchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icOpen;

  /**
   * The view with id topIcon must be a FrameLayout, because bind assigns the lookup result to a
   * FrameLayout variable.
   */
  @NonNull
  public final FrameLayout topIcon;

  private SwitchViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottom,
      @NonNull ImageView icClose, @NonNull ImageView icOpen, @NonNull FrameLayout topIcon) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.icClose = icClose;
    this.icOpen = icOpen;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is left to addView so bind receives the
    // inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icOpen;
      ImageView icOpen = ViewBindings.findChildViewById(rootView, id);
      if (icOpen == null) {
        break missingId;
      }

      id = R.id.topIcon;
      FrameLayout topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new SwitchViewLayoutBinding((RelativeLayout) rootView, bottom, icClose, icOpen, topIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
