/*
 * Wraps the ac_part_input layout: a LinearLayout root with a Button, a View named line, many
 * LinearLayout rows and several tip and tv TextViews. Callers obtain an instance through inflate
 * or bind. bind looks up twenty-six children by ID in a fixed order and throws on the first one
 * absent, so every public field is non-null afterwards. viewMain is not looked up but set to the
 * root, and the constructor's twenty-eight parameters must be passed in field order.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPartInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Declared as a plain View, so any view class under R.id.line satisfies the lookup, and no cast
   * can fail for it.
   */
  @NonNull
  public final View line;

  /**
   * The ll fields are all LinearLayouts; a different class under any of their IDs fails the cast
   * in bind.
   */
  @NonNull
  public final LinearLayout llBird;

  @NonNull
  public final LinearLayout llCloces;

  @NonNull
  public final LinearLayout llDog;

  @NonNull
  public final LinearLayout llEarHot;

  @NonNull
  public final LinearLayout llEarRing;

  @NonNull
  public final LinearLayout llEye;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llFire;

  @NonNull
  public final LinearLayout llFuming;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llMuscle;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llSneez;

  @NonNull
  public final TextView tipIntroduce;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tipTwo;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  /**
   * The three viewGp groups are separate lookups, made in the order one, three, two, which decides
   * which is reported first if several are absent.
   */
  @NonNull
  public final LinearLayout viewGpOne;

  @NonNull
  public final LinearLayout viewGpThree;

  @NonNull
  public final LinearLayout viewGpTwo;

  /**
   * Always identical to getRoot(), so changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout viewMain;

  /**
   * Parameter order mirrors the field order and the argument list in bind. Many neighbours share a
   * type, so a swapped pair would compile and bind the wrong views.
   */
  private AcPartInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull View line, @NonNull LinearLayout llBird, @NonNull LinearLayout llCloces,
      @NonNull LinearLayout llDog, @NonNull LinearLayout llEarHot,
      @NonNull LinearLayout llEarRing, @NonNull LinearLayout llEye,
      @NonNull LinearLayout llFace, @NonNull LinearLayout llFire,
      @NonNull LinearLayout llFuming, @NonNull LinearLayout llHeart,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llMuscle,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSelectTime,
      @NonNull LinearLayout llSneez, @NonNull TextView tipIntroduce,
      @NonNull TextView tipOne, @NonNull TextView tipTwo, @NonNull TextView tvIntroduce,
      @NonNull TextView tvResult, @NonNull TextView tvTime, @NonNull LinearLayout viewGpOne,
      @NonNull LinearLayout viewGpThree, @NonNull LinearLayout viewGpTwo,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.line = line;
    this.llBird = llBird;
    this.llCloces = llCloces;
    this.llDog = llDog;
    this.llEarHot = llEarHot;
    this.llEarRing = llEarRing;
    this.llEye = llEye;
    this.llFace = llFace;
    this.llFire = llFire;
    this.llFuming = llFuming;
    this.llHeart = llHeart;
    this.llIntroduce = llIntroduce;
    this.llMuscle = llMuscle;
    this.llResult = llResult;
    this.llSelectTime = llSelectTime;
    this.llSneez = llSneez;
    this.tipIntroduce = tipIntroduce;
    this.tipOne = tipOne;
    this.tipTwo = tipTwo;
    this.tvIntroduce = tvIntroduce;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.viewGpOne = viewGpOne;
    this.viewGpThree = viewGpThree;
    this.viewGpTwo = viewGpTwo;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPartInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPartInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own top view, which bind then searches and
    // casts.
    View root = inflater.inflate(R.layout.ac_part_input, parent, false);
    // addView needs a non-null parent, so attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share the same checks, so a layout missing any required ID fails here
    // just as in a direct bind call.
    return bind(root);
  }

  @NonNull
  public static AcPartInputBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // All twenty-six lookups sit in this block; the first null breaks out, and later IDs are never
    // searched.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // findChildViewById searches the views under rootView and skips rootView itself, so the
      // root's own ID cannot satisfy any of these lookups.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bird;
      LinearLayout llBird = ViewBindings.findChildViewById(rootView, id);
      if (llBird == null) {
        break missingId;
      }

      id = R.id.ll_cloces;
      LinearLayout llCloces = ViewBindings.findChildViewById(rootView, id);
      if (llCloces == null) {
        break missingId;
      }

      id = R.id.ll_dog;
      LinearLayout llDog = ViewBindings.findChildViewById(rootView, id);
      if (llDog == null) {
        break missingId;
      }

      id = R.id.ll_earHot;
      LinearLayout llEarHot = ViewBindings.findChildViewById(rootView, id);
      if (llEarHot == null) {
        break missingId;
      }

      id = R.id.ll_earRing;
      LinearLayout llEarRing = ViewBindings.findChildViewById(rootView, id);
      if (llEarRing == null) {
        break missingId;
      }

      id = R.id.ll_eye;
      LinearLayout llEye = ViewBindings.findChildViewById(rootView, id);
      if (llEye == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = ViewBindings.findChildViewById(rootView, id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_fire;
      LinearLayout llFire = ViewBindings.findChildViewById(rootView, id);
      if (llFire == null) {
        break missingId;
      }

      id = R.id.ll_fuming;
      LinearLayout llFuming = ViewBindings.findChildViewById(rootView, id);
      if (llFuming == null) {
        break missingId;
      }

      id = R.id.ll_heart;
      LinearLayout llHeart = ViewBindings.findChildViewById(rootView, id);
      if (llHeart == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_muscle;
      LinearLayout llMuscle = ViewBindings.findChildViewById(rootView, id);
      if (llMuscle == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      // Each ID constant must match the layout's android:id exactly, case included, as in
      // ll_selectTime.
      id = R.id.ll_selectTime;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.ll_sneez;
      LinearLayout llSneez = ViewBindings.findChildViewById(rootView, id);
      if (llSneez == null) {
        break missingId;
      }

      id = R.id.tip_introduce;
      TextView tipIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tipIntroduce == null) {
        break missingId;
      }

      id = R.id.tip_one;
      TextView tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tip_two;
      TextView tipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipTwo == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_gp_one;
      LinearLayout viewGpOne = ViewBindings.findChildViewById(rootView, id);
      if (viewGpOne == null) {
        break missingId;
      }

      id = R.id.view_gp_three;
      LinearLayout viewGpThree = ViewBindings.findChildViewById(rootView, id);
      if (viewGpThree == null) {
        break missingId;
      }

      // viewGpTwo is the last lookup; if it succeeds, every required child exists and the
      // constructor call below runs.
      id = R.id.view_gp_two;
      LinearLayout viewGpTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewGpTwo == null) {
        break missingId;
      }

      // viewMain is the root view itself
      return new AcPartInputBinding((LinearLayout) rootView, btnOk, line, llBird, llCloces, llDog,
          llEarHot, llEarRing, llEye, llFace, llFire, llFuming, llHeart, llIntroduce, llMuscle,
          llResult, llSelectTime, llSneez, tipIntroduce, tipOne, tipTwo, tvIntroduce, tvResult,
          tvTime, viewGpOne, viewGpThree, viewGpTwo, (LinearLayout) rootView);
    }
    // Example: a layout lacking only tv_time keeps id at R.id.tv_time, so the message ends with
    // id/tv_time. If tip_one were also missing, tip_one would be named instead, because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
