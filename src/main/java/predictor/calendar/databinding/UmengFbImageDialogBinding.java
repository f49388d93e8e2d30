/*
 * Binds umeng_fb_image_dialog: a RelativeLayout root holding one ImageView found by id. Both
 * inflate overloads route through bind. bind returns the binding when the ImageView exists and
 * otherwise throws a NullPointerException carrying its resource name.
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

public final class UmengFbImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView umengFbImageDetailImageview;

  private UmengFbImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView umengFbImageDetailImageview) {
    this.rootView = rootView;
    this.umengFbImageDetailImageview = umengFbImageDetailImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengFbImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengFbImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached afterwards by addView,
    // which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.umeng_fb_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengFbImageDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a break out of this block always leaves id at
    // R.id.umeng_fb_image_detail_imageview.
    missingId: {
      id = R.id.umeng_fb_image_detail_imageview;
      ImageView umengFbImageDetailImageview = ViewBindings.findChildViewById(rootView, id);
      if (umengFbImageDetailImageview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout or throws ClassCastException.
      return new UmengFbImageDialogBinding((RelativeLayout) rootView, umengFbImageDetailImageview);
    }
    // Reached only through the break above; the numeric id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
