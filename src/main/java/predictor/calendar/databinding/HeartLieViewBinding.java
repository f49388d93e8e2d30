/*
 * Binds the heart_lie_view layout, a RelativeLayout root with twenty-five required children,
 * including a LineChart from the MPAndroidChart library and a SurfaceView. The two inflate
 * overloads create the tree from the resource and finish in bind. bind resolves every child by id
 * in alphabetical order of the id names and stops at the first one it cannot find. The resulting
 * instance is a flat set of final references: it sets up no listeners and holds no other state, so
 * code using this screen reads and changes the views only through these fields and getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.github.mikephil.charting.charts.LineChart;

import predictor.calendar.R;

public final class HeartLieViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final RelativeLayout checkLieGuideRelaGroup;

  @NonNull
  public final ImageView checkLiePopPopwindowGroupImg;

  @NonNull
  public final RelativeLayout checkLiePopRelaCoverPart;

  @NonNull
  public final TextView checkLiePopTipsPop;

  @NonNull
  public final TextView checkLieTipsText;

  @NonNull
  public final TextView currentBpm;

  @NonNull
  public final TextView downTipsStr;

  @NonNull
  public final TextView getResult;

  @NonNull
  public final ImageView heartAttention;

  /**
   * Typed as the charting library's LineChart, so the element carrying heart_chart in the layout
   * must be that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final LineChart heartChart;

  @NonNull
  public final TextView heartLieBtnText;

  @NonNull
  public final RelativeLayout heartQuestionStart;

  @NonNull
  public final TextView heartReplay;

  @NonNull
  public final ImageView heartVoice;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final LinearLayout noHeartLayout;

  @NonNull
  public final TextView normalHeart;

  @NonNull
  public final FrameLayout resultLayout;

  /**
   * Held as the platform SurfaceView type, so surface methods such as getHolder can be called on
   * it without a cast.
   */
  @NonNull
  public final SurfaceView surfaceview;

  /**
   * The id tips is also used by HeartDialogItemViewBinding. Each binding searches only its own
   * tree, so the two never pick up each other's view.
   */
  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView titleAvg;

  @NonNull
  public final LinearLayout upPart;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final RelativeLayout valueRela;

  /**
   * Private, so instances come only from bind, once all twenty-five lookups have passed. Each
   * argument is stored as given, in the same order bind passes them.
   */
  private HeartLieViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLayout, @NonNull RelativeLayout checkLieGuideRelaGroup,
      @NonNull ImageView checkLiePopPopwindowGroupImg,
      @NonNull RelativeLayout checkLiePopRelaCoverPart, @NonNull TextView checkLiePopTipsPop,
      @NonNull TextView checkLieTipsText, @NonNull TextView currentBpm,
      @NonNull TextView downTipsStr, @NonNull TextView getResult,
      @NonNull ImageView heartAttention, @NonNull LineChart heartChart,
      @NonNull TextView heartLieBtnText, @NonNull RelativeLayout heartQuestionStart,
      @NonNull TextView heartReplay, @NonNull ImageView heartVoice, @NonNull TextView moneyTip,
      @NonNull LinearLayout noHeartLayout, @NonNull TextView normalHeart,
      @NonNull FrameLayout resultLayout, @NonNull SurfaceView surfaceview, @NonNull TextView tips,
      @NonNull TextView titleAvg, @NonNull LinearLayout upPart,
      @NonNull LinearLayout valueLayout, @NonNull RelativeLayout valueRela) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.checkLieGuideRelaGroup = checkLieGuideRelaGroup;
    this.checkLiePopPopwindowGroupImg = checkLiePopPopwindowGroupImg;
    this.checkLiePopRelaCoverPart = checkLiePopRelaCoverPart;
    this.checkLiePopTipsPop = checkLiePopTipsPop;
    this.checkLieTipsText = checkLieTipsText;
    this.currentBpm = currentBpm;
    this.downTipsStr = downTipsStr;
    this.getResult = getResult;
    this.heartAttention = heartAttention;
    this.heartChart = heartChart;
    this.heartLieBtnText = heartLieBtnText;
    this.heartQuestionStart = heartQuestionStart;
    this.heartReplay = heartReplay;
    this.heartVoice = heartVoice;
    this.moneyTip = moneyTip;
    this.noHeartLayout = noHeartLayout;
    this.normalHeart = normalHeart;
    this.resultLayout = resultLayout;
    this.surfaceview = surfaceview;
    this.tips = tips;
    this.titleAvg = titleAvg;
    this.upPart = upPart;
    this.valueLayout = valueLayout;
    this.valueRela = valueRela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartLieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent. The root then gets no layout params from a
    // container, and the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartLieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root rather than parent,
    // and bind depends on receiving that root. attachToParent = true is honoured by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.heart_lie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartLieViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends in a return on success, so control reaches the throw below only
    // through a break. At that point id still holds the lookup that failed.
    missingId: {
      id = R.id.btn_layout;
      // Every lookup in this block follows the same pattern: set id, search below rootView, and
      // break on null. A view of the wrong class under a matching id instead throws
      // ClassCastException at the assignment.
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.check_lie_guide_rela_group;
      RelativeLayout checkLieGuideRelaGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkLieGuideRelaGroup == null) {
        break missingId;
      }

      id = R.id.check_lie_pop_popwindow_group_img;
      ImageView checkLiePopPopwindowGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (checkLiePopPopwindowGroupImg == null) {
        break missingId;
      }

      id = R.id.check_lie_pop_rela_cover_part;
      RelativeLayout checkLiePopRelaCoverPart = ViewBindings.findChildViewById(rootView, id);
      if (checkLiePopRelaCoverPart == null) {
        break missingId;
      }

      id = R.id.check_lie_pop_tips_pop;
      TextView checkLiePopTipsPop = ViewBindings.findChildViewById(rootView, id);
      if (checkLiePopTipsPop == null) {
        break missingId;
      }

      id = R.id.check_lie_tips_text;
      TextView checkLieTipsText = ViewBindings.findChildViewById(rootView, id);
      if (checkLieTipsText == null) {
        break missingId;
      }

      id = R.id.current_bpm;
      TextView currentBpm = ViewBindings.findChildViewById(rootView, id);
      if (currentBpm == null) {
        break missingId;
      }

      id = R.id.down_tips_str;
      TextView downTipsStr = ViewBindings.findChildViewById(rootView, id);
      if (downTipsStr == null) {
        break missingId;
      }

      id = R.id.get_result;
      TextView getResult = ViewBindings.findChildViewById(rootView, id);
      if (getResult == null) {
        break missingId;
      }

      id = R.id.heart_attention;
      ImageView heartAttention = ViewBindings.findChildViewById(rootView, id);
      if (heartAttention == null) {
        break missingId;
      }

      id = R.id.heart_chart;
      // Lookups keep alphabetical order, so when several views are missing only the earliest is
      // reported. For example, if both heart_chart and tips are absent, the message names
      // heart_chart, because tips is searched ten steps later.
      LineChart heartChart = ViewBindings.findChildViewById(rootView, id);
      if (heartChart == null) {
        break missingId;
      }

      id = R.id.heart_lie_btn_text;
      TextView heartLieBtnText = ViewBindings.findChildViewById(rootView, id);
      if (heartLieBtnText == null) {
        break missingId;
      }

      id = R.id.heart_question_start;
      RelativeLayout heartQuestionStart = ViewBindings.findChildViewById(rootView, id);
      if (heartQuestionStart == null) {
        break missingId;
      }

      id = R.id.heart_replay;
      TextView heartReplay = ViewBindings.findChildViewById(rootView, id);
      if (heartReplay == null) {
        break missingId;
      }

      id = R.id.heart_voice;
      ImageView heartVoice = ViewBindings.findChildViewById(rootView, id);
      if (heartVoice == null) {
        break missingId;
      }

      id = R.id.money_tip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.no_heart_layout;
      LinearLayout noHeartLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHeartLayout == null) {
        break missingId;
      }

      id = R.id.normal_heart;
      TextView normalHeart = ViewBindings.findChildViewById(rootView, id);
      if (normalHeart == null) {
        break missingId;
      }

      id = R.id.result_layout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      // Only views under this root are searched, so a matching id elsewhere in the activity is
      // never used.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_avg;
      TextView titleAvg = ViewBindings.findChildViewById(rootView, id);
      if (titleAvg == null) {
        break missingId;
      }

      id = R.id.up_part;
      LinearLayout upPart = ViewBindings.findChildViewById(rootView, id);
      if (upPart == null) {
        break missingId;
      }

      id = R.id.value_layout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.value_rela;
      RelativeLayout valueRela = ViewBindings.findChildViewById(rootView, id);
      if (valueRela == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all children are found. A root of another
      // class therefore fails here with ClassCastException instead of the missing-view exception.
      return new HeartLieViewBinding((RelativeLayout) rootView, btnLayout, checkLieGuideRelaGroup,
          checkLiePopPopwindowGroupImg, checkLiePopRelaCoverPart, checkLiePopTipsPop,
          checkLieTipsText, currentBpm, downTipsStr, getResult, heartAttention, heartChart,
          heartLieBtnText, heartQuestionStart, heartReplay, heartVoice, moneyTip, noHeartLayout,
          normalHeart, resultLayout, surfaceview, tips, titleAvg, upPart, valueLayout, valueRela);
    }
    // getResourceName gives the full entry name, for example the one for R.id.value_rela if only
    // that last view were absent. The lookup is done on rootView's resources, which hold these
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
