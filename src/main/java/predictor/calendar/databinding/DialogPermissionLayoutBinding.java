/*
 * Binds the dialog_permission_layout layout: a LinearLayout root, five FrameLayout rows named for
 * audio, camera, location, phone and storage, and two Buttons named for open and exit. Instances
 * come only from bind, which both inflate overloads call after inflating. bind requires all seven
 * child IDs and throws a NullPointerException with the resource name of the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout permissionAudio;

  @NonNull
  public final FrameLayout permissionCamera;

  @NonNull
  public final Button permissionExitBtn;

  @NonNull
  public final FrameLayout permissionLocation;

  @NonNull
  public final Button permissionOpenBtn;

  @NonNull
  public final FrameLayout permissionPhone;

  @NonNull
  public final FrameLayout permissionStorage;

  /**
   * Private, so every instance carries views that bind has already found.
   */
  private DialogPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout permissionAudio, @NonNull FrameLayout permissionCamera,
      @NonNull Button permissionExitBtn, @NonNull FrameLayout permissionLocation,
      @NonNull Button permissionOpenBtn, @NonNull FrameLayout permissionPhone,
      @NonNull FrameLayout permissionStorage) {
    this.rootView = rootView;
    this.permissionAudio = permissionAudio;
    this.permissionCamera = permissionCamera;
    this.permissionExitBtn = permissionExitBtn;
    this.permissionLocation = permissionLocation;
    this.permissionOpenBtn = permissionOpenBtn;
    this.permissionPhone = permissionPhone;
    this.permissionStorage = permissionStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params. Adding to it happens below, so the view
    // handed to bind stays the layout's root. A true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.dialog_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field name, mixing FrameLayouts and Buttons, and the
    // first null result stops the chain. For example, if permission_camera is absent, id holds its
    // ID. permission_exit_btn and the later views are never looked up, and the message names
    // permission_camera.
    missingId: {
      id = R.id.permission_audio;
      FrameLayout permissionAudio = ViewBindings.findChildViewById(rootView, id);
      if (permissionAudio == null) {
        break missingId;
      }

      id = R.id.permission_camera;
      FrameLayout permissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (permissionCamera == null) {
        break missingId;
      }

      id = R.id.permission_exit_btn;
      Button permissionExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionExitBtn == null) {
        break missingId;
      }

      id = R.id.permission_location;
      FrameLayout permissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (permissionLocation == null) {
        break missingId;
      }

      id = R.id.permission_open_btn;
      Button permissionOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionOpenBtn == null) {
        break missingId;
      }

      id = R.id.permission_phone;
      FrameLayout permissionPhone = ViewBindings.findChildViewById(rootView, id);
      if (permissionPhone == null) {
        break missingId;
      }

      id = R.id.permission_storage;
      FrameLayout permissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorage == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new DialogPermissionLayoutBinding((LinearLayout) rootView, permissionAudio,
          permissionCamera, permissionExitBtn, permissionLocation, permissionOpenBtn, permissionPhone,
          permissionStorage);
    }
    // Looks up the resource name of the ID left in id to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
