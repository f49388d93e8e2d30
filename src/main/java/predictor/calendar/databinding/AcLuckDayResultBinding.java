/*
 * Gives typed access to the views of the ac_luck_day_result layout, whose root is a
 * RelativeLayout. bind runs nineteen id lookups in a fixed order, stops at the first one that
 * finds nothing, and throws with that id's resource name. It builds the object only when all of
 * them succeed. One lookup, luckItem, finds an included layout and wraps it in a
 * LuckDayItemBinding, so that layout's children are reached through the nested binding rather than
 * through fields here. viewMain is not looked up at all: it is the root itself, so viewMain and
 * getRoot return the same view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;

public final class AcLuckDayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final GrapeGridview gvTime;

  @NonNull
  public final ImageView ivCollectImage;

  @NonNull
  public final LinearLayout llAlmanac;

  @NonNull
  public final LinearLayout llCollectElectional;

  @NonNull
  public final LinearLayout llMarkItems;

  @NonNull
  public final LinearLayout llSearchCondition;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Holds a binding object, not a view. bind wraps the luckItem view in LuckDayItemBinding before
   * storing it here.
   */
  @NonNull
  public final LuckDayItemBinding luckItem;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final TextView selectTimeExplain;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final LinearLayout timeData;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTimeGoodTitle;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a search.
   */
  @NonNull
  public final RelativeLayout viewMain;

  /**
   * Private, and bind is its only caller. bind passes the nested LuckDayItemBinding here in place
   * of the raw luckItem view.
   */
  private AcLuckDayResultBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull GrapeGridview gvTime, @NonNull ImageView ivCollectImage,
      @NonNull LinearLayout llAlmanac, @NonNull LinearLayout llCollectElectional,
      @NonNull LinearLayout llMarkItems, @NonNull LinearLayout llSearchCondition,
      @NonNull LinearLayout llShare, @NonNull LuckDayItemBinding luckItem,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTip,
      @NonNull StatusBarHeightView sbView, @NonNull TextView selectTimeExplain,
      @NonNull ScrollView svMain, @NonNull LinearLayout timeData, @NonNull TitleBarView2 title,
      @NonNull TextView tvDes, @NonNull TextView tvNum, @NonNull TextView tvTimeGoodTitle,
      @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.gvTime = gvTime;
    this.ivCollectImage = ivCollectImage;
    this.llAlmanac = llAlmanac;
    this.llCollectElectional = llCollectElectional;
    this.llMarkItems = llMarkItems;
    this.llSearchCondition = llSearchCondition;
    this.llShare = llShare;
    this.luckItem = luckItem;
    this.rlMain = rlMain;
    this.rlTip = rlTip;
    this.sbView = sbView;
    this.selectTimeExplain = selectTimeExplain;
    this.svMain = svMain;
    this.timeData = timeData;
    this.title = title;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvTimeGoodTitle = tvTimeGoodTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLuckDayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLuckDayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind requires. Attaching, when requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_luck_day_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLuckDayResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id on the first id not found.
    // With this order, if both gvTime and tvNum were absent, gvTime is the one reported.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.gvTime;
      GrapeGridview gvTime = ViewBindings.findChildViewById(rootView, id);
      if (gvTime == null) {
        break missingId;
      }

      id = R.id.iv_collect_image;
      ImageView ivCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectImage == null) {
        break missingId;
      }

      id = R.id.ll_almanac;
      LinearLayout llAlmanac = ViewBindings.findChildViewById(rootView, id);
      if (llAlmanac == null) {
        break missingId;
      }

      id = R.id.ll_collect_electional;
      LinearLayout llCollectElectional = ViewBindings.findChildViewById(rootView, id);
      if (llCollectElectional == null) {
        break missingId;
      }

      id = R.id.llMarkItems;
      LinearLayout llMarkItems = ViewBindings.findChildViewById(rootView, id);
      if (llMarkItems == null) {
        break missingId;
      }

      id = R.id.ll_search_condition;
      LinearLayout llSearchCondition = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCondition == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.luckItem;
      // Looked up as a plain View because the included layout is handed whole to
      // LuckDayItemBinding.bind.
      View luckItem = ViewBindings.findChildViewById(rootView, id);
      if (luckItem == null) {
        break missingId;
      }
      // The nested bind runs here, after luckItem was found and before rl_main and the later ids
      // are checked.
      LuckDayItemBinding binding_luckItem = LuckDayItemBinding.bind(luckItem);

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlTip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.select_time_explain;
      TextView selectTimeExplain = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeExplain == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.time_data;
      LinearLayout timeData = ViewBindings.findChildViewById(rootView, id);
      if (timeData == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time_good_title;
      TextView tvTimeGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGoodTitle == null) {
        break missingId;
      }

      // No search and no null check: the root itself serves as viewMain. This cast and the one in
      // the return below both require the root to be a RelativeLayout.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      return new AcLuckDayResultBinding((RelativeLayout) rootView, blurView, gvTime, ivCollectImage,
          llAlmanac, llCollectElectional, llMarkItems, llSearchCondition, llShare,
          binding_luckItem, rlMain, rlTip, sbView, selectTimeExplain, svMain, timeData, title,
          tvDes, tvNum, tvTimeGoodTitle, viewMain);
    }
    // Reached only through a break. id still holds the failing id, and getResourceName renders it
    // as a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
