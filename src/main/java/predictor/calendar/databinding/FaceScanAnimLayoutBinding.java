/*
 * Binds the face_scan_anim_layout layout: two image views looked up by id and a RelativeLayout
 * root that serves as the scan layout itself. bind resolves scan_blue, takes the root as
 * scanLayout, then resolves scan_red, throwing on the first missing id.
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

public final class FaceScanAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView scanBlue;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final ImageView scanRed;

  private FaceScanAnimLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView scanBlue,
      @NonNull RelativeLayout scanLayout, @NonNull ImageView scanRed) {
    this.rootView = rootView;
    this.scanBlue = scanBlue;
    this.scanLayout = scanLayout;
    this.scanRed = scanRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceScanAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceScanAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_scan_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root step between the two lookups does not touch id, so a missing scan_red still reports
   * scan_red, and a missing scan_blue stops before the root is cast.
   */
  @NonNull
  public static FaceScanAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scan_blue;
      ImageView scanBlue = ViewBindings.findChildViewById(rootView, id);
      if (scanBlue == null) {
        break missingId;
      }

      // The root view itself is the scan layout.
      RelativeLayout scanLayout = (RelativeLayout) rootView;

      id = R.id.scan_red;
      ImageView scanRed = ViewBindings.findChildViewById(rootView, id);
      if (scanRed == null) {
        break missingId;
      }

      // Both casts need the layout's root element to be a RelativeLayout, or they throw
      // ClassCastException.
      return new FaceScanAnimLayoutBinding((RelativeLayout) rootView, scanBlue, scanLayout,
          scanRed);
    }
    // The message carries the resource name of whichever image id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
