/*
 * Holds the eight required child views of the face_age_main_view layout, among them a
 * MyScrollView, as final fields on one object. inflate creates the layout and delegates to bind.
 * bind finds each child by id and either builds the binding or throws naming the first absent id,
 * so a returned binding has no null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.myview.MyScrollView;

/**
 * Binding class for the inflated view {@link R.layout#face_age_main_view}.
 */
public final class FaceAgeMainViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts to LinearLayout only after every child is found, so a root
   * of another type fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceABImg;

  @NonNull
  public final TextView getCamera;

  @NonNull
  public final TextView getPhoto;

  @NonNull
  public final RelativeLayout photoBgLayout;

  @NonNull
  public final FrameLayout remindLay;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final FrameLayout transBmp;

  private FaceAgeMainViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceABImg,
      @NonNull TextView getCamera, @NonNull TextView getPhoto,
      @NonNull RelativeLayout photoBgLayout, @NonNull FrameLayout remindLay,
      @NonNull TextView remindTv, @NonNull MyScrollView scroll, @NonNull FrameLayout transBmp) {
    this.rootView = rootView;
    this.faceABImg = faceABImg;
    this.getCamera = getCamera;
    this.getPhoto = getPhoto;
    this.photoBgLayout = photoBgLayout;
    this.remindLay = remindLay;
    this.remindTv = remindTv;
    this.scroll = scroll;
    this.transBmp = transBmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attach; the returned root is detached.
   */
  @NonNull
  public static FaceAgeMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; the inflater
   * itself is always told not to attach, so the view is added only once.
   */
  @NonNull
  public static FaceAgeMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_age_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are absent: face_a_b_img is checked
   * first and trans_bmp last.
   */
  @NonNull
  public static FaceAgeMainViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id set to the id just tried.
    missingId: {
      id = R.id.face_a_b_img;
      ImageView faceABImg = ViewBindings.findChildViewById(rootView, id);
      if (faceABImg == null) {
        break missingId;
      }

      id = R.id.get_camera;
      TextView getCamera = ViewBindings.findChildViewById(rootView, id);
      if (getCamera == null) {
        break missingId;
      }

      id = R.id.get_photo;
      TextView getPhoto = ViewBindings.findChildViewById(rootView, id);
      if (getPhoto == null) {
        break missingId;
      }

      id = R.id.photo_bg_layout;
      RelativeLayout photoBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoBgLayout == null) {
        break missingId;
      }

      id = R.id.remind_lay;
      FrameLayout remindLay = ViewBindings.findChildViewById(rootView, id);
      if (remindLay == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The typed lookup casts the found view, so a view of another type under this id throws
      // ClassCastException here.
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.trans_bmp;
      FrameLayout transBmp = ViewBindings.findChildViewById(rootView, id);
      if (transBmp == null) {
        break missingId;
      }

      return new FaceAgeMainViewBinding((LinearLayout) rootView, faceABImg, getCamera, getPhoto,
          photoBgLayout, remindLay, remindTv, scroll, transBmp);
    }
    // Turns the numeric id into its resource name, so the message shows, for example, a name
    // ending in id/remind_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
