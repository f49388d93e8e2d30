/*
 * Binds the heart_monitor_view layout, whose RelativeLayout root contains seventeen required
 * children. One of them, title_layout, is held as a nested HeartTitleBarBinding rather than as a
 * plain view. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves the children by id in a fixed order, building the nested binding from the title_layout
 * view as soon as that view is found, and throws on the first id it cannot find. getRoot returns
 * the root view, and the public fields give the children, including the custom
 * CircularProgressView.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import predictor.calendar.ui.heart.control.CircularProgressView;

public final class HeartMonitorViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind was given, and the constructor requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkTextLinearGroup;

  /**
   * Typed as the app's own CircularProgressView, so the view with circle_progress in the layout
   * must be that class for the lookup's cast to pass.
   */
  @NonNull
  public final CircularProgressView circleProgress;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView heartCurrentTv;

  @NonNull
  public final ImageView heartHeart;

  @NonNull
  public final Button heartLieStart;

  @NonNull
  public final TextView heartQuestion;

  @NonNull
  public final TextView heartQuestionTitle;

  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final ImageView popwindowGroupImg;

  @NonNull
  public final RelativeLayout relaCoverPart;

  @NonNull
  public final SurfaceView surfaceview;

  @NonNull
  public final TextView tipsPop;

  /**
   * Holds a second binding rather than a View. The title bar's children are reached through this
   * object's fields, and its root through its getRoot.
   */
  @NonNull
  public final HeartTitleBarBinding titleLayout;

  /**
   * Declared as plain View, like viewLayout, so any view class with this id is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View touchView;

  @NonNull
  public final RelativeLayout upPart;

  @NonNull
  public final View viewLayout;

  /**
   * Private, so every instance comes from bind. titleLayout arrives here already wrapped in its
   * own binding.
   */
  private HeartMonitorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkTextLinearGroup, @NonNull CircularProgressView circleProgress,
      @NonNull FrameLayout frameLayout, @NonNull TextView heartCurrentTv,
      @NonNull ImageView heartHeart, @NonNull Button heartLieStart,
      @NonNull TextView heartQuestion, @NonNull TextView heartQuestionTitle,
      @NonNull FrameLayout ll, @NonNull ImageView popwindowGroupImg,
      @NonNull RelativeLayout relaCoverPart, @NonNull SurfaceView surfaceview,
      @NonNull TextView tipsPop, @NonNull HeartTitleBarBinding titleLayout,
      @NonNull View touchView, @NonNull RelativeLayout upPart, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.checkTextLinearGroup = checkTextLinearGroup;
    this.circleProgress = circleProgress;
    this.frameLayout = frameLayout;
    this.heartCurrentTv = heartCurrentTv;
    this.heartHeart = heartHeart;
    this.heartLieStart = heartLieStart;
    this.heartQuestion = heartQuestion;
    this.heartQuestionTitle = heartQuestionTitle;
    this.ll = ll;
    this.popwindowGroupImg = popwindowGroupImg;
    this.relaCoverPart = relaCoverPart;
    this.surfaceview = surfaceview;
    this.tipsPop = tipsPop;
    this.titleLayout = titleLayout;
    this.touchView = touchView;
    this.upPart = upPart;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartMonitorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToParent false keeps the returned view the layout
    // root. addView below attaches on request and needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.heart_monitor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartMonitorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block breaks it names the first missing
    // view. For example, if surfaceview is absent, id is R.id.surfaceview and tips_pop through
    // view_layout are never searched.
    missingId: {
      id = R.id.check_text_linear_group;
      LinearLayout checkTextLinearGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkTextLinearGroup == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircularProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.heart_current_tv;
      TextView heartCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (heartCurrentTv == null) {
        break missingId;
      }

      id = R.id.heart_heart;
      ImageView heartHeart = ViewBindings.findChildViewById(rootView, id);
      if (heartHeart == null) {
        break missingId;
      }

      id = R.id.heart_lie_start;
      Button heartLieStart = ViewBindings.findChildViewById(rootView, id);
      if (heartLieStart == null) {
        break missingId;
      }

      id = R.id.heart_question;
      TextView heartQuestion = ViewBindings.findChildViewById(rootView, id);
      if (heartQuestion == null) {
        break missingId;
      }

      id = R.id.heart_question_title;
      TextView heartQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartQuestionTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      FrameLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.popwindow_group_img;
      ImageView popwindowGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (popwindowGroupImg == null) {
        break missingId;
      }

      id = R.id.rela_cover_part;
      RelativeLayout relaCoverPart = ViewBindings.findChildViewById(rootView, id);
      if (relaCoverPart == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.tips_pop;
      TextView tipsPop = ViewBindings.findChildViewById(rootView, id);
      if (tipsPop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The view with this id is found as a plain View here, because its own children are bound by
      // HeartTitleBarBinding on the next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the remaining
      // lookups. If touch_view, up_part or view_layout is missing afterwards, the nested binding
      // is built but dropped when the exception below is thrown.
      HeartTitleBarBinding binding_titleLayout = HeartTitleBarBinding.bind(titleLayout);

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.up_part;
      RelativeLayout upPart = ViewBindings.findChildViewById(rootView, id);
      if (upPart == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups and the nested bind succeed. rootView is cast to
      // RelativeLayout here, so a root of another class fails with ClassCastException.
      return new HeartMonitorViewBinding((RelativeLayout) rootView, checkTextLinearGroup,
          circleProgress, frameLayout, heartCurrentTv, heartHeart, heartLieStart, heartQuestion,
          heartQuestionTitle, ll, popwindowGroupImg, relaCoverPart, surfaceview, tipsPop,
          binding_titleLayout, touchView, upPart, viewLayout);
    }
    // The numeric id is turned into its resource name so the message says which view was missing.
    // For a missing title_layout this would name title_layout, not any view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
