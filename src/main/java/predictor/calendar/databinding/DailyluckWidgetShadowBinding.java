/*
 * Binds the dailyluck_widget_shadow layout, whose root is a FrameLayout, to one typed field per
 * required view so callers reach those views without repeated lookups. Either inflate overload
 * turns the layout resource into a view tree and hands it to bind. bind looks up forty child views
 * by id, reuses the root itself as flMain, and passes everything to the private constructor. The
 * binding keeps nothing but these final references, so it stays valid as long as the view tree it
 * was built from. A tree missing any required id makes bind throw instead of returning a partly
 * filled binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and marked non-null, which holds because bind returns only after all forty lookups succeed.
 */
public final class DailyluckWidgetShadowBinding implements ViewBinding {
  /**
   * The top of the view tree, returned by getRoot. bind casts the passed view to FrameLayout, so a
   * tree whose root is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cbProgress;

  /**
   * cpCareer through cpStudy, like the lp fields further down, are plain ImageViews found by id.
   * bind checks only that each exists and is an ImageView, not what it shows.
   */
  @NonNull
  public final ImageView cpCareer;

  @NonNull
  public final ImageView cpCircleProgress9;

  @NonNull
  public final ImageView cpConclusion;

  @NonNull
  public final ImageView cpHealth;

  @NonNull
  public final ImageView cpLove;

  @NonNull
  public final ImageView cpMoney;

  @NonNull
  public final ImageView cpSafe;

  @NonNull
  public final ImageView cpSex;

  @NonNull
  public final ImageView cpStudy;

  /**
   * Not looked up as a child: bind stores the root view itself here, so flMain and getRoot()
   * return the same object.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSelectMemberArrows;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llCircleprogressGroup;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLineprogressGroup;

  @NonNull
  public final LinearLayout llProgressType;

  @NonNull
  public final LinearLayout llSelectMember;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final ImageView lpCareer;

  @NonNull
  public final ImageView lpHealth;

  @NonNull
  public final ImageView lpLove;

  @NonNull
  public final ImageView lpMoney;

  @NonNull
  public final ImageView lpSafe;

  @NonNull
  public final ImageView lpSex;

  @NonNull
  public final ImageView lpStudy;

  /**
   * The TextViews are found under the root like the other fields, and this class never sets their
   * text, so whatever they show comes from the layout or from callers.
   */
  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvConclusionTitle;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationTitle;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDirectionTitle;

  @NonNull
  public final TextView tvLuckColor;

  @NonNull
  public final TextView tvLuckColorTitle;

  @NonNull
  public final TextView tvLuckNum;

  @NonNull
  public final TextView tvLuckNumTitle;

  @NonNull
  public final TextView tvProgressType;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only stores references. The argument order must match the single call in bind, and many
   * neighbouring parameters share a type (ImageView, TextView), so swapping two of them would
   * still compile but wire the wrong views to the fields.
   */
  private DailyluckWidgetShadowBinding(@NonNull FrameLayout rootView, @NonNull ImageView cbProgress,
      @NonNull ImageView cpCareer, @NonNull ImageView cpCircleProgress9,
      @NonNull ImageView cpConclusion, @NonNull ImageView cpHealth, @NonNull ImageView cpLove,
      @NonNull ImageView cpMoney, @NonNull ImageView cpSafe, @NonNull ImageView cpSex,
      @NonNull ImageView cpStudy, @NonNull FrameLayout flMain, @NonNull ImageView ivBackground,
      @NonNull ImageView ivHead, @NonNull ImageView ivSelectMemberArrows,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llCircleprogressGroup,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llLineprogressGroup,
      @NonNull LinearLayout llProgressType, @NonNull LinearLayout llSelectMember,
      @NonNull LinearLayout llSetting, @NonNull ImageView lpCareer, @NonNull ImageView lpHealth,
      @NonNull ImageView lpLove, @NonNull ImageView lpMoney, @NonNull ImageView lpSafe,
      @NonNull ImageView lpSex, @NonNull ImageView lpStudy, @NonNull TextView tvConclusion,
      @NonNull TextView tvConclusionTitle, @NonNull TextView tvConstellation,
      @NonNull TextView tvConstellationTitle, @NonNull TextView tvDirection,
      @NonNull TextView tvDirectionTitle, @NonNull TextView tvLuckColor,
      @NonNull TextView tvLuckColorTitle, @NonNull TextView tvLuckNum,
      @NonNull TextView tvLuckNumTitle, @NonNull TextView tvProgressType,
      @NonNull TextView tvSubscript, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cbProgress = cbProgress;
    this.cpCareer = cpCareer;
    this.cpCircleProgress9 = cpCircleProgress9;
    this.cpConclusion = cpConclusion;
    this.cpHealth = cpHealth;
    this.cpLove = cpLove;
    this.cpMoney = cpMoney;
    this.cpSafe = cpSafe;
    this.cpSex = cpSex;
    this.cpStudy = cpStudy;
    this.flMain = flMain;
    this.ivBackground = ivBackground;
    this.ivHead = ivHead;
    this.ivSelectMemberArrows = ivSelectMemberArrows;
    this.ivSetting = ivSetting;
    this.llCircleprogressGroup = llCircleprogressGroup;
    this.llHead = llHead;
    this.llLineprogressGroup = llLineprogressGroup;
    this.llProgressType = llProgressType;
    this.llSelectMember = llSelectMember;
    this.llSetting = llSetting;
    this.lpCareer = lpCareer;
    this.lpHealth = lpHealth;
    this.lpLove = lpLove;
    this.lpMoney = lpMoney;
    this.lpSafe = lpSafe;
    this.lpSex = lpSex;
    this.lpStudy = lpStudy;
    this.tvConclusion = tvConclusion;
    this.tvConclusionTitle = tvConclusionTitle;
    this.tvConstellation = tvConstellation;
    this.tvConstellationTitle = tvConstellationTitle;
    this.tvDirection = tvDirection;
    this.tvDirectionTitle = tvDirectionTitle;
    this.tvLuckColor = tvLuckColor;
    this.tvLuckColorTitle = tvLuckColorTitle;
    this.tvLuckNum = tvLuckNum;
    this.tvLuckNumTitle = tvLuckNumTitle;
    this.tvProgressType = tvProgressType;
    this.tvSubscript = tvSubscript;
    this.tvUsername = tvUsername;
  }

  /**
   * Fulfils ViewBinding with a covariant FrameLayout return, so callers that add the root to a
   * container or use FrameLayout methods need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DailyluckWidgetShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build the root's layout params from the XML;
   * attachToRoot is always false, and the view is added afterwards when attachToParent is true.
   * Either way the binding gets the layout root, not the parent. parent must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DailyluckWidgetShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailyluck_widget_shadow, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent during the lookups; if bind then
      // throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only on one made by inflate. Lookups
   * run in field order, and the first id not found ends the search with only that id reported. For
   * example, a tree lacking both cp_love and tv_username reports cp_love.
   */
  @NonNull
  public static DailyluckWidgetShadowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block stands in for nested ifs: break missingId jumps to the error code after
    // the block, while reaching its end means every view was found and the method has already
    // returned inside it.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      id = R.id.cb_progress;
      // findChildViewById searches the views under rootView but not rootView itself, and the
      // result is cast to the declared type. A view with this id but of another class fails here
      // with a ClassCastException rather than the missing-view error.
      ImageView cbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cbProgress == null) {
        break missingId;
      }

      id = R.id.cp_career;
      ImageView cpCareer = ViewBindings.findChildViewById(rootView, id);
      if (cpCareer == null) {
        break missingId;
      }

      id = R.id.cp_circleProgress9;
      ImageView cpCircleProgress9 = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress9 == null) {
        break missingId;
      }

      id = R.id.cp_conclusion;
      ImageView cpConclusion = ViewBindings.findChildViewById(rootView, id);
      if (cpConclusion == null) {
        break missingId;
      }

      id = R.id.cp_health;
      ImageView cpHealth = ViewBindings.findChildViewById(rootView, id);
      if (cpHealth == null) {
        break missingId;
      }

      id = R.id.cp_love;
      ImageView cpLove = ViewBindings.findChildViewById(rootView, id);
      if (cpLove == null) {
        break missingId;
      }

      id = R.id.cp_money;
      ImageView cpMoney = ViewBindings.findChildViewById(rootView, id);
      if (cpMoney == null) {
        break missingId;
      }

      id = R.id.cp_safe;
      ImageView cpSafe = ViewBindings.findChildViewById(rootView, id);
      if (cpSafe == null) {
        break missingId;
      }

      id = R.id.cp_sex;
      ImageView cpSex = ViewBindings.findChildViewById(rootView, id);
      if (cpSex == null) {
        break missingId;
      }

      id = R.id.cp_study;
      ImageView cpStudy = ViewBindings.findChildViewById(rootView, id);
      if (cpStudy == null) {
        break missingId;
      }

      // The root gets no lookup because findChildViewById would not search it. This cast requires
      // the layout's root to be a FrameLayout, and it runs only after the ten lookups above have
      // succeeded.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select_member_arrows;
      ImageView ivSelectMemberArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMemberArrows == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_circleprogress_group;
      LinearLayout llCircleprogressGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCircleprogressGroup == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_lineprogress_group;
      LinearLayout llLineprogressGroup = ViewBindings.findChildViewById(rootView, id);
      if (llLineprogressGroup == null) {
        break missingId;
      }

      id = R.id.ll_progress_type;
      LinearLayout llProgressType = ViewBindings.findChildViewById(rootView, id);
      if (llProgressType == null) {
        break missingId;
      }

      id = R.id.ll_select_member;
      LinearLayout llSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMember == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.lp_career;
      ImageView lpCareer = ViewBindings.findChildViewById(rootView, id);
      if (lpCareer == null) {
        break missingId;
      }

      id = R.id.lp_health;
      ImageView lpHealth = ViewBindings.findChildViewById(rootView, id);
      if (lpHealth == null) {
        break missingId;
      }

      id = R.id.lp_love;
      ImageView lpLove = ViewBindings.findChildViewById(rootView, id);
      if (lpLove == null) {
        break missingId;
      }

      id = R.id.lp_money;
      ImageView lpMoney = ViewBindings.findChildViewById(rootView, id);
      if (lpMoney == null) {
        break missingId;
      }

      id = R.id.lp_safe;
      ImageView lpSafe = ViewBindings.findChildViewById(rootView, id);
      if (lpSafe == null) {
        break missingId;
      }

      id = R.id.lp_sex;
      ImageView lpSex = ViewBindings.findChildViewById(rootView, id);
      if (lpSex == null) {
        break missingId;
      }

      id = R.id.lp_study;
      ImageView lpStudy = ViewBindings.findChildViewById(rootView, id);
      if (lpStudy == null) {
        break missingId;
      }

      id = R.id.tv_conclusion;
      TextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusion == null) {
        break missingId;
      }

      id = R.id.tv_conclusion_title;
      TextView tvConclusionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusionTitle == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation_title;
      TextView tvConstellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationTitle == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_direction_title;
      TextView tvDirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_luck_color;
      TextView tvLuckColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckColor == null) {
        break missingId;
      }

      id = R.id.tv_luck_color_title;
      TextView tvLuckColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_luck_num;
      TextView tvLuckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckNum == null) {
        break missingId;
      }

      id = R.id.tv_luck_num_title;
      TextView tvLuckNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_type;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      // Last of the forty lookups; passing it means every required view exists and the constructor
      // call below can run.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, so the rootView and flMain fields
      // end up as the same object.
      return new DailyluckWidgetShadowBinding((FrameLayout) rootView, cbProgress, cpCareer,
          cpCircleProgress9, cpConclusion, cpHealth, cpLove, cpMoney, cpSafe, cpSex, cpStudy,
          flMain, ivBackground, ivHead, ivSelectMemberArrows, ivSetting, llCircleprogressGroup,
          llHead, llLineprogressGroup, llProgressType, llSelectMember, llSetting, lpCareer,
          lpHealth, lpLove, lpMoney, lpSafe, lpSex, lpStudy, tvConclusion, tvConclusionTitle,
          tvConstellation, tvConstellationTitle, tvDirection, tvDirectionTitle, tvLuckColor,
          tvLuckColorTitle, tvLuckNum, tvLuckNumTitle, tvProgressType, tvSubscript, tvUsername);
    }
    // Converts the numeric id back to its resource name in package:type/entry form, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path; the caller gets the exception instead of a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
