/*
 * Holds typed references to seventeen views of the ac_festival_list layout, so callers need no
 * lookups of their own. inflate builds the tree and hands its root to bind; bind can also be
 * called directly on a root inflated elsewhere. bind looks up sixteen children by id in a fixed
 * order and stops at the first missing one with a NullPointerException that names it. The
 * seventeenth, viewMain, is never looked up: it is the root itself, so viewMain and getRoot give
 * back the same LinearLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;

public final class AcFestivalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final CheckBox btShow;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvLeft;

  /**
   * Refers to the same object as rootView, so anything changed through one reference shows through
   * the other.
   */
  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the root twice, as rootView and as viewMain; bind passes the same instance for both.
   */
  private AcFestivalListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btSearch,
      @NonNull CheckBox btShow, @NonNull EditText etSearch, @NonNull ImageView imgLeft,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlSearch,
      @NonNull StatusBarHeightView sbView, @NonNull ImageView tabIndicator,
      @NonNull RadioGroup tabRadioGroup, @NonNull HorizontalScrollView tabScrollView,
      @NonNull LinearLayout title, @NonNull TextView tvLeft, @NonNull LinearLayout viewMain,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.btShow = btShow;
    this.etSearch = etSearch;
    this.imgLeft = imgLeft;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.llRight = llRight;
    this.rlSearch = rlSearch;
    this.sbView = sbView;
    this.tabIndicator = tabIndicator;
    this.tabRadioGroup = tabRadioGroup;
    this.tabScrollView = tabScrollView;
    this.title = title;
    this.tvLeft = tvLeft;
    this.viewMain = viewMain;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFestivalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container type to be turned into
    // layout parameters, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFestivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout parameters match the parent's type;
    // the manual addView runs only when attachToParent is true and fails with NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.ac_festival_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFestivalListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so the id left behind by a break is the one that failed.
    // The order below is also the order in which missing views are reported: bt_search is checked
    // first and viewPager last.
    missingId: {
      id = R.id.bt_search;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails here with ClassCastException instead of coming back null.
      ImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_show;
      CheckBox btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.tabScrollView;
      HorizontalScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // viewMain comes from the root, not from a child lookup. This cast runs before viewPager is
      // checked, so a root that is not a LinearLayout fails here with ClassCastException even when
      // viewPager is also missing.
      LinearLayout viewMain = (LinearLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This repeats the cast already done for viewMain, so the first and second-to-last
      // constructor arguments are one instance.
      return new AcFestivalListBinding((LinearLayout) rootView, btSearch, btShow, etSearch, imgLeft,
          ivClose, ivSearch, llBack, llRight, rlSearch, sbView, tabIndicator, tabRadioGroup,
          tabScrollView, title, tvLeft, viewMain, viewPager);
    }
    // Reached only after a break; the resource name of the unmatched id is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
