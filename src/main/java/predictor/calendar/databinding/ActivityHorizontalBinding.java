/*
 * Gives typed access to every widget in the activity_horizontal layout, so callers never look up
 * ids themselves. A caller either inflates the layout through one of the inflate overloads, which
 * pass the new tree on to bind, or hands an already inflated tree straight to bind. bind resolves
 * twenty-one child ids in a fixed order and stops at the first one it cannot find, so a binding
 * that gets built never holds a null view. The root of the tree must be a FrameLayout, because
 * bind casts it to that type at the end.
 */
package predictor.calendar.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckLineView;
import predictor.calendar.ui.find.CustomeGridView;

/**
 * View binding for {@code activity_horizontal.xml}.
 */
@SuppressLint("StaticFieldLeak") @SuppressWarnings("ALL")
public final class ActivityHorizontalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view that was passed to bind,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view is assigned once in the constructor and stays tied to this one inflated tree.
   * A binding made from a second inflation points at different widget instances.
   */
  @NonNull
  public final Button buttonCheckMore;

  /**
   * chooseDayGrid and masterGrid share the CustomeGridView type but come from different ids, so
   * swapping them still compiles and silently drives the wrong grid.
   */
  @NonNull
  public final CustomeGridView chooseDayGrid;

  @NonNull
  public final DailyLuckLineView hoDailyLuckLineView;

  @NonNull
  public final TextView hoTvConstellation;

  @NonNull
  public final TextView hoTvDirection;

  @NonNull
  public final TextView hoTvLuckColor;

  @NonNull
  public final TextView hoTvLuckNum;

  @NonNull
  public final ImageView horizontalImgToday;

  @NonNull
  public final ImageView horizontalImgWeather;

  /**
   * horizontalLoadWeatherIcon and pbProgress are both ProgressBar fields resolved from separate
   * ids; changing one does not affect the other.
   */
  @NonNull
  public final ProgressBar horizontalLoadWeatherIcon;

  @NonNull
  public final TextView horizontalTextArea;

  @NonNull
  public final TextView horizontalTextDate;

  @NonNull
  public final TextView horizontalTextLunal;

  @NonNull
  public final TextView horizontalTextMonth;

  @NonNull
  public final TextView horizontalTextTmp;

  @NonNull
  public final CustomeGridView masterGrid;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleNav;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded. Every
   * argument is therefore non-null when it arrives here.
   */
  private ActivityHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCheckMore, @NonNull CustomeGridView chooseDayGrid,
      @NonNull DailyLuckLineView hoDailyLuckLineView, @NonNull TextView hoTvConstellation,
      @NonNull TextView hoTvDirection, @NonNull TextView hoTvLuckColor,
      @NonNull TextView hoTvLuckNum, @NonNull ImageView horizontalImgToday,
      @NonNull ImageView horizontalImgWeather, @NonNull ProgressBar horizontalLoadWeatherIcon,
      @NonNull TextView horizontalTextArea, @NonNull TextView horizontalTextDate,
      @NonNull TextView horizontalTextLunal, @NonNull TextView horizontalTextMonth,
      @NonNull TextView horizontalTextTmp, @NonNull CustomeGridView masterGrid,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rightText, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout titleNav) {
    this.rootView = rootView;
    this.buttonCheckMore = buttonCheckMore;
    this.chooseDayGrid = chooseDayGrid;
    this.hoDailyLuckLineView = hoDailyLuckLineView;
    this.hoTvConstellation = hoTvConstellation;
    this.hoTvDirection = hoTvDirection;
    this.hoTvLuckColor = hoTvLuckColor;
    this.hoTvLuckNum = hoTvLuckNum;
    this.horizontalImgToday = horizontalImgToday;
    this.horizontalImgWeather = horizontalImgWeather;
    this.horizontalLoadWeatherIcon = horizontalLoadWeatherIcon;
    this.horizontalTextArea = horizontalTextArea;
    this.horizontalTextDate = horizontalTextDate;
    this.horizontalTextLunal = horizontalTextLunal;
    this.horizontalTextMonth = horizontalTextMonth;
    this.horizontalTextTmp = horizontalTextTmp;
    this.masterGrid = masterGrid;
    this.pbProgress = pbProgress;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.scrollView = scrollView;
    this.titleNav = titleNav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so it is the view to place on screen for
    // this binding.
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater while attachToRoot stays false. This lets the inflater
    // build layout params from the parent without adding the view; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.activity_horizontal, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached. If bind then throws for an absent id, the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. After a break it still names the lookup that failed,
    // which the error path below relies on.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end. Reaching the
    // return inside means all twenty-one views were found.
    missingId: {
      id = R.id.button_check_more;
      // findChildViewById searches beneath the root and yields null when nothing matches.
      // Assigning the result to a typed local casts it, so a view with this id but a different
      // class throws ClassCastException instead of breaking.
      Button buttonCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckMore == null) {
        break missingId;
      }

      id = R.id.chooseDayGrid;
      CustomeGridView chooseDayGrid = ViewBindings.findChildViewById(rootView, id);
      if (chooseDayGrid == null) {
        break missingId;
      }

      id = R.id.ho_dailyLuckLineView;
      // The custom DailyLuckLineView is resolved like the platform widgets. Only its class has to
      // match the layout entry.
      DailyLuckLineView hoDailyLuckLineView = ViewBindings.findChildViewById(rootView, id);
      if (hoDailyLuckLineView == null) {
        break missingId;
      }

      id = R.id.ho_tv_constellation;
      TextView hoTvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (hoTvConstellation == null) {
        break missingId;
      }

      id = R.id.ho_tv_direction;
      TextView hoTvDirection = ViewBindings.findChildViewById(rootView, id);
      if (hoTvDirection == null) {
        break missingId;
      }

      id = R.id.ho_tv_luck_color;
      TextView hoTvLuckColor = ViewBindings.findChildViewById(rootView, id);
      if (hoTvLuckColor == null) {
        break missingId;
      }

      id = R.id.ho_tv_luck_num;
      TextView hoTvLuckNum = ViewBindings.findChildViewById(rootView, id);
      if (hoTvLuckNum == null) {
        break missingId;
      }

      id = R.id.horizontal_img_today;
      ImageView horizontalImgToday = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImgToday == null) {
        break missingId;
      }

      id = R.id.horizontal_imgWeather;
      ImageView horizontalImgWeather = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImgWeather == null) {
        break missingId;
      }

      id = R.id.horizontal_loadWeatherIcon;
      ProgressBar horizontalLoadWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoadWeatherIcon == null) {
        break missingId;
      }

      id = R.id.horizontal_text_area;
      TextView horizontalTextArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextArea == null) {
        break missingId;
      }

      id = R.id.horizontal_text_date;
      TextView horizontalTextDate = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextDate == null) {
        break missingId;
      }

      id = R.id.horizontal_text_lunal;
      TextView horizontalTextLunal = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextLunal == null) {
        break missingId;
      }

      id = R.id.horizontal_text_month;
      TextView horizontalTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextMonth == null) {
        break missingId;
      }

      id = R.id.horizontal_text_tmp;
      TextView horizontalTextTmp = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextTmp == null) {
        break missingId;
      }

      id = R.id.masterGrid;
      CustomeGridView masterGrid = ViewBindings.findChildViewById(rootView, id);
      if (masterGrid == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView comes back bare: no adapter or layout manager is set in this class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_text;
      LinearLayout rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is the last lookup. If only title_nav is absent, the twenty earlier lookups succeed
      // and the error names title_nav.
      id = R.id.title_nav;
      RelativeLayout titleNav = ViewBindings.findChildViewById(rootView, id);
      if (titleNav == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds. A non-FrameLayout root with all
      // ids present throws ClassCastException here, not NullPointerException.
      return new ActivityHorizontalBinding((FrameLayout) rootView, buttonCheckMore, chooseDayGrid,
          hoDailyLuckLineView, hoTvConstellation, hoTvDirection, hoTvLuckColor, hoTvLuckNum,
          horizontalImgToday, horizontalImgWeather, horizontalLoadWeatherIcon, horizontalTextArea,
          horizontalTextDate, horizontalTextLunal, horizontalTextMonth, horizontalTextTmp,
          masterGrid, pbProgress, recyclerView, rightText, scrollView, titleNav);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so an absent horizontal_text_date yields a message ending in
    // id/horizontal_text_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
