/*
 * Holds typed references to the views of the ac_daily_luck layout, so callers reach each one
 * without repeated lookups or casts. The inflate overloads inflate that layout and hand its root
 * to bind, or a caller can call bind directly on a tree already inflated from it. bind looks up
 * all 37 required children in a fixed order and throws at the first absent one, so a returned
 * instance never has a null field. The root itself is not looked up; it is exposed both through
 * getRoot and as viewMain.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.brilano.sdk.nativead.api.ATNativeView;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckCircleView;
import predictor.calendar.ui.dailyluck.DailyLuckLineView;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.myview.RoundImageView;
import predictor.myview.TitleBarView2;

public final class AcDailyLuckBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this very same object in viewMain
   * too, so the two fields always refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final Button btnBlur;

  @NonNull
  public final CheckBox cbCareer;

  @NonNull
  public final CheckBox cbConclusion;

  @NonNull
  public final CheckBox cbHealth;

  @NonNull
  public final CheckBox cbLove;

  @NonNull
  public final CheckBox cbMoney;

  @NonNull
  public final CheckBox cbProgress;

  @NonNull
  public final CheckBox cbSafe;

  @NonNull
  public final CheckBox cbSex;

  @NonNull
  public final CheckBox cbStudy;

  @NonNull
  public final DailyLuckCircleView dailyLuckCircleView;

  @NonNull
  public final DailyLuckLineView dailyLuckLineView;

  @NonNull
  public final LinearLayout dailyTop;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSelectMemberArrows;

  @NonNull
  public final LineChart lcLineChart;

  @NonNull
  public final LinearLayout llBlur;

  @NonNull
  public final LinearLayout llSelectDay;

  @NonNull
  public final LinearLayout llSelectMember;

  @NonNull
  public final LinearLayout llSettingMember;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; bind builds it by
   * handing the found native_selfrender_view to LayoutNativeSelfBinding.bind.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final ImageView pddGif;

  @NonNull
  public final FrameLayout pddImg;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final ObservableScrollView svMain;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvAnalyze;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLuckClothes;

  @NonNull
  public final TextView tvLuckColor;

  @NonNull
  public final TextView tvLuckNum;

  @NonNull
  public final TextView tvProgressType;

  @NonNull
  public final TextView tvSelectDay;

  @NonNull
  public final TextView tvUsername;

  /**
   * Same instance as rootView: bind fills it by casting the root instead of searching the children
   * for it.
   */
  @NonNull
  public final RelativeLayout viewMain;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling this; the body only copies each reference into its final field.
   */
  private AcDailyLuckBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adviewContainer, @NonNull Button btnBlur, @NonNull CheckBox cbCareer,
      @NonNull CheckBox cbConclusion, @NonNull CheckBox cbHealth, @NonNull CheckBox cbLove,
      @NonNull CheckBox cbMoney, @NonNull CheckBox cbProgress, @NonNull CheckBox cbSafe,
      @NonNull CheckBox cbSex, @NonNull CheckBox cbStudy,
      @NonNull DailyLuckCircleView dailyLuckCircleView,
      @NonNull DailyLuckLineView dailyLuckLineView, @NonNull LinearLayout dailyTop,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivSelectMemberArrows,
      @NonNull LineChart lcLineChart, @NonNull LinearLayout llBlur, @NonNull LinearLayout llSelectDay,
      @NonNull LinearLayout llSelectMember, @NonNull LinearLayout llSettingMember,
      @NonNull ATNativeView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelfrenderView,
      @NonNull ImageView pddGif, @NonNull FrameLayout pddImg, @NonNull StatusBarHeightView sbView,
      @NonNull ObservableScrollView svMain, @NonNull TitleBarView2 title,
      @NonNull TextView tvAnalyze, @NonNull TextView tvConstellation, @NonNull TextView tvDirection,
      @NonNull TextView tvLuckClothes, @NonNull TextView tvLuckColor, @NonNull TextView tvLuckNum,
      @NonNull TextView tvProgressType, @NonNull TextView tvSelectDay,
      @NonNull TextView tvUsername, @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.btnBlur = btnBlur;
    this.cbCareer = cbCareer;
    this.cbConclusion = cbConclusion;
    this.cbHealth = cbHealth;
    this.cbLove = cbLove;
    this.cbMoney = cbMoney;
    this.cbProgress = cbProgress;
    this.cbSafe = cbSafe;
    this.cbSex = cbSex;
    this.cbStudy = cbStudy;
    this.dailyLuckCircleView = dailyLuckCircleView;
    this.dailyLuckLineView = dailyLuckLineView;
    this.dailyTop = dailyTop;
    this.ivHead = ivHead;
    this.ivSelectMemberArrows = ivSelectMemberArrows;
    this.lcLineChart = lcLineChart;
    this.llBlur = llBlur;
    this.llSelectDay = llSelectDay;
    this.llSelectMember = llSelectMember;
    this.llSettingMember = llSettingMember;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.pddGif = pddGif;
    this.pddImg = pddImg;
    this.sbView = sbView;
    this.svMain = svMain;
    this.title = title;
    this.tvAnalyze = tvAnalyze;
    this.tvConstellation = tvConstellation;
    this.tvDirection = tvDirection;
    this.tvLuckClothes = tvLuckClothes;
    this.tvLuckColor = tvLuckColor;
    this.tvLuckNum = tvLuckNum;
    this.tvProgressType = tvProgressType;
    this.tvSelectDay = tvSelectDay;
    this.tvUsername = tvUsername;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and is shown only once the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AcDailyLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView;
   * with a null parent and false this behaves exactly like the one-argument overload.
   */
  @NonNull
  public static AcDailyLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent only lets the inflater build layout params for
    // the root. Attaching is done by hand below so that the returned view, and so what bind
    // receives, is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ac_daily_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID among its descendants and returns a binding
   * only if all are found; otherwise it throws a NullPointerException naming the first missing ID.
   * rootView must be a RelativeLayout, since it is cast when building the result.
   */
  @NonNull
  public static AcDailyLuckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the shared throw
    // after it; the block cannot finish normally without returning.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found. Example: adview_container and btn_blur found but cb_career absent leaves id
      // equal to R.id.cb_career, and the message names that resource.
      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      // The order of these lookups only decides which ID is reported when several are missing: the
      // earliest one in this sequence wins, and later ones are never checked.
      id = R.id.btn_blur;
      Button btnBlur = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur == null) {
        break missingId;
      }

      id = R.id.cb_career;
      CheckBox cbCareer = ViewBindings.findChildViewById(rootView, id);
      if (cbCareer == null) {
        break missingId;
      }

      id = R.id.cb_conclusion;
      CheckBox cbConclusion = ViewBindings.findChildViewById(rootView, id);
      if (cbConclusion == null) {
        break missingId;
      }

      id = R.id.cb_health;
      CheckBox cbHealth = ViewBindings.findChildViewById(rootView, id);
      if (cbHealth == null) {
        break missingId;
      }

      id = R.id.cb_love;
      CheckBox cbLove = ViewBindings.findChildViewById(rootView, id);
      if (cbLove == null) {
        break missingId;
      }

      id = R.id.cb_money;
      CheckBox cbMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbMoney == null) {
        break missingId;
      }

      id = R.id.cb_progress;
      CheckBox cbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cbProgress == null) {
        break missingId;
      }

      id = R.id.cb_safe;
      CheckBox cbSafe = ViewBindings.findChildViewById(rootView, id);
      if (cbSafe == null) {
        break missingId;
      }

      id = R.id.cb_sex;
      CheckBox cbSex = ViewBindings.findChildViewById(rootView, id);
      if (cbSex == null) {
        break missingId;
      }

      id = R.id.cb_study;
      CheckBox cbStudy = ViewBindings.findChildViewById(rootView, id);
      if (cbStudy == null) {
        break missingId;
      }

      id = R.id.dailyLuckCircleView;
      DailyLuckCircleView dailyLuckCircleView = ViewBindings.findChildViewById(rootView, id);
      if (dailyLuckCircleView == null) {
        break missingId;
      }

      id = R.id.dailyLuckLineView;
      DailyLuckLineView dailyLuckLineView = ViewBindings.findChildViewById(rootView, id);
      if (dailyLuckLineView == null) {
        break missingId;
      }

      id = R.id.daily_top;
      LinearLayout dailyTop = ViewBindings.findChildViewById(rootView, id);
      if (dailyTop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select_member_arrows;
      ImageView ivSelectMemberArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMemberArrows == null) {
        break missingId;
      }

      id = R.id.lc_lineChart;
      LineChart lcLineChart = ViewBindings.findChildViewById(rootView, id);
      if (lcLineChart == null) {
        break missingId;
      }

      id = R.id.ll_blur;
      LinearLayout llBlur = ViewBindings.findChildViewById(rootView, id);
      if (llBlur == null) {
        break missingId;
      }

      id = R.id.ll_select_day;
      LinearLayout llSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDay == null) {
        break missingId;
      }

      id = R.id.ll_select_member;
      LinearLayout llSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMember == null) {
        break missingId;
      }

      id = R.id.ll_setting_member;
      LinearLayout llSettingMember = ViewBindings.findChildViewById(rootView, id);
      if (llSettingMember == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Fetched as a plain View because it is not stored directly; it becomes the root for the
      // nested binding built just below.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, that failure surfaces
      // even when later IDs here are also missing.
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.pdd_gif;
      ImageView pddGif = ViewBindings.findChildViewById(rootView, id);
      if (pddGif == null) {
        break missingId;
      }

      id = R.id.pdd_img;
      FrameLayout pddImg = ViewBindings.findChildViewById(rootView, id);
      if (pddImg == null) {
        break missingId;
      }

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ObservableScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_analyze;
      TextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyze == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_luck_clothes;
      TextView tvLuckClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckClothes == null) {
        break missingId;
      }

      id = R.id.tv_luck_color;
      TextView tvLuckColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckColor == null) {
        break missingId;
      }

      id = R.id.tv_luck_num;
      TextView tvLuckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckNum == null) {
        break missingId;
      }

      id = R.id.tv_progress_type;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      id = R.id.tv_select_day;
      TextView tvSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDay == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout fails
      // here with a ClassCastException, only after every child lookup has succeeded.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly; swapping two of the same
      // type, such as two CheckBoxes or two TextViews, would still compile but bind the wrong
      // views.
      return new AcDailyLuckBinding((RelativeLayout) rootView, adviewContainer, btnBlur, cbCareer,
          cbConclusion, cbHealth, cbLove, cbMoney, cbProgress, cbSafe, cbSex, cbStudy,
          dailyLuckCircleView, dailyLuckLineView, dailyTop, ivHead, ivSelectMemberArrows, lcLineChart,
          llBlur, llSelectDay, llSelectMember, llSettingMember, nativeAdView,
          binding_nativeSelfrenderView, pddGif, pddImg, sbView, svMain, title, tvAnalyze,
          tvConstellation, tvDirection, tvLuckClothes, tvLuckColor, tvLuckNum, tvProgressType,
          tvSelectDay, tvUsername, viewMain);
    }
    // Reached only through a break, with id holding the missing ID; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these views have to catch
    // NullPointerException, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
