/*
 * Holds typed references to the views of the face_recog_marriage_view layout so callers reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * it to bind, which finds each required child by id in a fixed order and throws at the first one
 * that is absent. The progress line is wrapped in its own nested binding rather than kept as a
 * plain view. Instances are immutable, and getRoot returns the LinearLayout the whole tree hangs
 * from.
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
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.myview.MyScrollView;

public final class FaceRecogMarriageViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the passed view to LinearLayout, so a
   * layout whose root element is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyPositiveButton chooseOkBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView faceChoose;

  @NonNull
  public final TextView faceFirstOne;

  @NonNull
  public final TextView faceFirstTwo;

  @NonNull
  public final ImageView faceMainImg;

  @NonNull
  public final TextView faceStartTest;

  @NonNull
  public final TextView getCamera;

  @NonNull
  public final TextView getPhoto;

  @NonNull
  public final TextView manInfor;

  /**
   * Stores the binding of the included progress layout, not its raw view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final FaceLineProgressViewBinding progressLine;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final FrameLayout transBmp;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; nothing is null-checked here.
   */
  private FaceRecogMarriageViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyPositiveButton chooseOkBtn, @NonNull TextView date,
      @NonNull RelativeLayout dateLayout, @NonNull TextView faceChoose,
      @NonNull TextView faceFirstOne, @NonNull TextView faceFirstTwo,
      @NonNull ImageView faceMainImg, @NonNull TextView faceStartTest, @NonNull TextView getCamera,
      @NonNull TextView getPhoto, @NonNull TextView manInfor,
      @NonNull FaceLineProgressViewBinding progressLine, @NonNull MyScrollView scroll,
      @NonNull TextView sex, @NonNull RelativeLayout top, @NonNull FrameLayout transBmp) {
    this.rootView = rootView;
    this.chooseOkBtn = chooseOkBtn;
    this.date = date;
    this.dateLayout = dateLayout;
    this.faceChoose = faceChoose;
    this.faceFirstOne = faceFirstOne;
    this.faceFirstTwo = faceFirstTwo;
    this.faceMainImg = faceMainImg;
    this.faceStartTest = faceStartTest;
    this.getCamera = getCamera;
    this.getPhoto = getPhoto;
    this.manInfor = manInfor;
    this.progressLine = progressLine;
    this.scroll = scroll;
    this.sex = sex;
    this.top = top;
    this.transBmp = transBmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is left detached for the
   * caller to place.
   */
  @NonNull
  public static FaceRecogMarriageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceRecogMarriageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.face_recog_marriage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id always holds the id of the lookup in progress, so when a lookup returns null the
   * break leaves the labeled block and the code after it names that id. For example, if
   * date_layout is absent, choose_ok_btn and date are found first, id stays at R.id.date_layout,
   * and the message ends with that resource name.
   */
  @NonNull
  public static FaceRecogMarriageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_ok_btn;
      MyPositiveButton chooseOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseOkBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.face_choose;
      TextView faceChoose = ViewBindings.findChildViewById(rootView, id);
      if (faceChoose == null) {
        break missingId;
      }

      id = R.id.face_first_one;
      TextView faceFirstOne = ViewBindings.findChildViewById(rootView, id);
      if (faceFirstOne == null) {
        break missingId;
      }

      id = R.id.face_first_two;
      TextView faceFirstTwo = ViewBindings.findChildViewById(rootView, id);
      if (faceFirstTwo == null) {
        break missingId;
      }

      id = R.id.face_main_img;
      ImageView faceMainImg = ViewBindings.findChildViewById(rootView, id);
      if (faceMainImg == null) {
        break missingId;
      }

      id = R.id.face_start_test;
      TextView faceStartTest = ViewBindings.findChildViewById(rootView, id);
      if (faceStartTest == null) {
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

      id = R.id.man_infor;
      TextView manInfor = ViewBindings.findChildViewById(rootView, id);
      if (manInfor == null) {
        break missingId;
      }

      // The included layout is found as a plain View and bound on the next line; a missing include
      // stops here like any other view.
      id = R.id.progress_line;
      View progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }
      FaceLineProgressViewBinding binding_progressLine = FaceLineProgressViewBinding.bind(progressLine);

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.trans_bmp;
      FrameLayout transBmp = ViewBindings.findChildViewById(rootView, id);
      if (transBmp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new FaceRecogMarriageViewBinding((LinearLayout) rootView, chooseOkBtn, date, dateLayout,
          faceChoose, faceFirstOne, faceFirstTwo, faceMainImg, faceStartTest, getCamera, getPhoto,
          manInfor, binding_progressLine, scroll, sex, top, transBmp);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the XML id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
