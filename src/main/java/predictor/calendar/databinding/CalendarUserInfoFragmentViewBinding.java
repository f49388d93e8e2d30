/*
 * Binds calendar_user_info_fragment_view, a LinearLayout-rooted screen, to typed fields for its
 * header image, buttons, TextViews, LinearLayout sections, a ScrollView, three CustomeGridView
 * grids, an ATNativeView and a nested included layout. Both inflate overloads end in bind, which
 * looks up each descendant by id in declaration order and returns a filled, immutable holder, or
 * throws naming the first id it did not find. One child is exposed not as a view but as a
 * LayoutNativeSelfBinding built from the view under native_selfrender_view, so callers reach that
 * part's children through the nested binding. Nothing here fills in content or sets listeners.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilano.sdk.nativead.api.ATNativeView;

import predictor.calendar.R;
import predictor.calendar.ui.find.CustomeGridView;
import predictor.myview.RoundImageView;

public final class CalendarUserInfoFragmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calFindNote;

  @NonNull
  public final LinearLayout calFindZeri;

  @NonNull
  public final ImageButton calendarUserSettingBtn;

  @NonNull
  public final RoundImageView calendarUserSettingImgHead;

  @NonNull
  public final LinearLayout calendarUserSettingLlDailyLuck;

  @NonNull
  public final LinearLayout calendarUserSettingLlFestival;

  @NonNull
  public final TextView calendarUserSettingTvUser;

  @NonNull
  public final ImageView imgVipIcon;

  @NonNull
  public final LinearLayout llVipCard;

  /**
   * Typed to the ad library's view class; bind fails with ClassCastException if the view under
   * native_ad_view is another type.
   */
  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Holds a binding for the included layout rather than its root view; bind creates it from the
   * view with id native_selfrender_view.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * toolGrid, webGridOne and webGridTwo share one type, so only their ids keep them apart in bind.
   */
  @NonNull
  public final CustomeGridView toolGrid;

  @NonNull
  public final TextView tvIsVip;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final CustomeGridView webGridOne;

  @NonNull
  public final CustomeGridView webGridTwo;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Private, so instances come only from bind. Many parameters share a type (LinearLayout,
   * TextView, CustomeGridView), so a swapped argument would still compile and bind the wrong
   * views.
   */
  private CalendarUserInfoFragmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calFindNote, @NonNull LinearLayout calFindZeri,
      @NonNull ImageButton calendarUserSettingBtn,
      @NonNull RoundImageView calendarUserSettingImgHead,
      @NonNull LinearLayout calendarUserSettingLlDailyLuck,
      @NonNull LinearLayout calendarUserSettingLlFestival, @NonNull TextView calendarUserSettingTvUser,
      @NonNull ImageView imgVipIcon, @NonNull LinearLayout llVipCard,
      @NonNull ATNativeView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelfrenderView,
      @NonNull ScrollView scrollView, @NonNull LinearLayout titleLayout,
      @NonNull CustomeGridView toolGrid, @NonNull TextView tvIsVip, @NonNull TextView tvVipTime,
      @NonNull CustomeGridView webGridOne, @NonNull CustomeGridView webGridTwo,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.calFindNote = calFindNote;
    this.calFindZeri = calFindZeri;
    this.calendarUserSettingBtn = calendarUserSettingBtn;
    this.calendarUserSettingImgHead = calendarUserSettingImgHead;
    this.calendarUserSettingLlDailyLuck = calendarUserSettingLlDailyLuck;
    this.calendarUserSettingLlFestival = calendarUserSettingLlFestival;
    this.calendarUserSettingTvUser = calendarUserSettingTvUser;
    this.imgVipIcon = imgVipIcon;
    this.llVipCard = llVipCard;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.toolGrid = toolGrid;
    this.tvIsVip = tvIsVip;
    this.tvVipTime = tvVipTime;
    this.webGridOne = webGridOne;
    this.webGridTwo = webGridTwo;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarUserInfoFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarUserInfoFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a given parent only shapes
    // LayoutParams. addView then attaches it and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.calendar_user_info_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarUserInfoFragmentViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order; when a step fails, id still holds that step's id and control
    // jumps to the throw.
    missingId: {
      id = R.id.cal_find_note;
      // findChildViewById searches descendants of the root and returns null when the id is absent;
      // the result type is inferred from the assignment.
      LinearLayout calFindNote = ViewBindings.findChildViewById(rootView, id);
      if (calFindNote == null) {
        break missingId;
      }

      id = R.id.cal_find_zeri;
      LinearLayout calFindZeri = ViewBindings.findChildViewById(rootView, id);
      if (calFindZeri == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_btn;
      ImageButton calendarUserSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingBtn == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_imgHead;
      RoundImageView calendarUserSettingImgHead = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingImgHead == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_llDailyLuck;
      LinearLayout calendarUserSettingLlDailyLuck = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingLlDailyLuck == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_llFestival;
      LinearLayout calendarUserSettingLlFestival = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingLlFestival == null) {
        break missingId;
      }

      id = R.id.calendar_user_setting_tvUser;
      TextView calendarUserSettingTvUser = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingTvUser == null) {
        break missingId;
      }

      id = R.id.img_vip_icon;
      ImageView imgVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_vip_card;
      LinearLayout llVipCard = ViewBindings.findChildViewById(rootView, id);
      if (llVipCard == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // A view with this id that is not an ATNativeView throws ClassCastException here rather than
      // reaching the missing-id message.
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Found as a plain View because only its binding is kept; the null check comes first so a
      // missing include reports this id instead of failing inside the nested bind.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children from this view; any exception
      // it throws leaves this method at once, and the lookups after it do not run.
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolGrid;
      CustomeGridView toolGrid = ViewBindings.findChildViewById(rootView, id);
      if (toolGrid == null) {
        break missingId;
      }

      id = R.id.tv_is_vip;
      TextView tvIsVip = ViewBindings.findChildViewById(rootView, id);
      if (tvIsVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.webGridOne;
      // Same type as webGridTwo and toolGrid; the id alone decides which grid fills this field.
      CustomeGridView webGridOne = ViewBindings.findChildViewById(rootView, id);
      if (webGridOne == null) {
        break missingId;
      }

      id = R.id.webGridTwo;
      CustomeGridView webGridTwo = ViewBindings.findChildViewById(rootView, id);
      if (webGridTwo == null) {
        break missingId;
      }

      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the nested binding, not the raw view, goes in the
      // slot after nativeAdView. The root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new CalendarUserInfoFragmentViewBinding((LinearLayout) rootView, calFindNote,
          calFindZeri, calendarUserSettingBtn, calendarUserSettingImgHead,
          calendarUserSettingLlDailyLuck, calendarUserSettingLlFestival, calendarUserSettingTvUser,
          imgVipIcon, llVipCard, nativeAdView, binding_nativeSelfrenderView, scrollView,
          titleLayout, toolGrid, tvIsVip, tvVipTime, webGridOne, webGridTwo, webLayout);
    }
    // The id left by the failed step becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
