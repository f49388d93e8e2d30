/*
 * Binds the calender_list_layout layout, whose root is a RelativeLayout, to eighteen typed child
 * references. These include custom views from predictor.myview, a ViewPager, a native ad view and
 * a nested LayoutNativeSelfBinding for a sub-layout. Callers get an instance from an inflate
 * overload, which inflates without attaching and hands the root to bind, or by calling bind on an
 * existing view. bind checks the children in a fixed order and stops at the first absent one with
 * a NullPointerException naming its id, so a returned instance has every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilano.sdk.nativead.api.ATNativeView;

import predictor.calendar.R;
import predictor.myview.CardLunalView;
import predictor.myview.parallaxscroll.ParallaxScrollView;

/**
 * A view binding class for the layout {@code R.layout.calender_list_layout}
 */
public final class CalenderListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardLunalView CardLunal;

  @NonNull
  public final ParallaxScrollView Scroll;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnToday;

  @NonNull
  public final TextView calendarCalendarTextMonth;

  @NonNull
  public final LinearLayout cardParent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llWeekBar;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Holds a binding for the sub-layout rather than a raw View, so its children are reached through
   * this nested object.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final LinearLayout rowItem;

  @NonNull
  public final LinearLayout rowLay;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunal;

  @NonNull
  public final ViewPager vpCal;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has already found.
   */
  private CalenderListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardLunalView CardLunal, @NonNull ParallaxScrollView Scroll,
      @NonNull Button btnManage, @NonNull ImageView btnMore, @NonNull ImageView btnToday,
      @NonNull TextView calendarCalendarTextMonth, @NonNull LinearLayout cardParent,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llSelectDate,
      @NonNull LinearLayout llWeekBar, @NonNull ATNativeView nativeAdView,
      @NonNull LayoutNativeSelfBinding nativeSelfrenderView, @NonNull LinearLayout rowItem,
      @NonNull LinearLayout rowLay, @NonNull LinearLayout titleLayout, @NonNull TextView tvDate,
      @NonNull TextView tvLunal, @NonNull ViewPager vpCal) {
    this.rootView = rootView;
    this.CardLunal = CardLunal;
    this.Scroll = Scroll;
    this.btnManage = btnManage;
    this.btnMore = btnMore;
    this.btnToday = btnToday;
    this.calendarCalendarTextMonth = calendarCalendarTextMonth;
    this.cardParent = cardParent;
    this.llRight = llRight;
    this.llSelectDate = llSelectDate;
    this.llWeekBar = llWeekBar;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.rowItem = rowItem;
    this.rowLay = rowLay;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvLunal = tvLunal;
    this.vpCal = vpCal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes this call return the layout root itself. A given parent
    // still supplies layout parameters, and the addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calender_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id is reassigned
    // before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.CardLunal;
      CardLunalView CardLunal = ViewBindings.findChildViewById(rootView, id);
      if (CardLunal == null) {
        break missingId;
      }

      id = R.id.Scroll;
      ParallaxScrollView Scroll = ViewBindings.findChildViewById(rootView, id);
      if (Scroll == null) {
        break missingId;
      }

      id = R.id.btnManage;
      Button btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnToday;
      ImageView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.calendar_calendar_text_month;
      TextView calendarCalendarTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarCalendarTextMonth == null) {
        break missingId;
      }

      id = R.id.cardParent;
      LinearLayout cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llSelectDate;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.llWeekBar;
      LinearLayout llWeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llWeekBar == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Fetched as a plain View because it is wrapped by the nested binding rather than stored
      // directly.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // The nested bind runs on the included view alone as its root, before rowItem and the later
      // ids are checked.
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.rowItem;
      LinearLayout rowItem = ViewBindings.findChildViewById(rootView, id);
      if (rowItem == null) {
        break missingId;
      }

      id = R.id.rowLay;
      LinearLayout rowLay = ViewBindings.findChildViewById(rootView, id);
      if (rowLay == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLunal;
      TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunal == null) {
        break missingId;
      }

      id = R.id.vpCal;
      ViewPager vpCal = ViewBindings.findChildViewById(rootView, id);
      if (vpCal == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The argument order must match the
      // constructor exactly, because many arguments share a type and a swap would still compile.
      return new CalenderListLayoutBinding((RelativeLayout) rootView, CardLunal, Scroll, btnManage,
          btnMore, btnToday, calendarCalendarTextMonth, cardParent, llRight, llSelectDate,
          llWeekBar, nativeAdView, binding_nativeSelfrenderView, rowItem, rowLay, titleLayout,
          tvDate, tvLunal, vpCal);
    }
    // getResourceName turns the integer id into package:type/name form. For example, a missing
    // vpCal yields a message ending in id/vpCal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
