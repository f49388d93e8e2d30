/*
 * Connects the fragment's layout to its view fields and click handlers. bind looks up each
 * required view by id in the source and casts it into the matching field of the target. It also
 * attaches listeners that pass an item position or the clicked view on to the fragment's handler
 * methods. unbind clears the same fields so the fragment no longer holds views from a discarded
 * layout. Each description string names the field or method being bound and labels the error
 * raised when a lookup or cast fails. bind must run after the layout is inflated and before any
 * handler can fire.
 */
package predictor.calendar.horizontal_viewpager;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import predictor.calendar.R;

/**
 * The type bound lets this binder fill the fields of AlmanacMainFragment or any subclass, since it
 * writes only fields declared there.
 */
public class AlmanacMainFragment$$ViewBinder<T extends AlmanacMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout that lacks any of these ids
    // stops binding at that lookup and every later field stays unset.
    view = finder.findRequiredView(source, R.id.chooseDayGrid, "field 'chooseDayGrid' and method 'onChooseItemClick'");
    target.chooseDayGrid = finder.castView(view, R.id.chooseDayGrid, "field 'chooseDayGrid'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onChooseItemClick(position);
        }
      });
    // Positions from this grid go to onItemClick, which uses them directly as indexes into a URL
    // array.
    view = finder.findRequiredView(source, R.id.masterGrid, "field 'masterGrid' and method 'onItemClick'");
    target.masterGrid = finder.castView(view, R.id.masterGrid, "field 'masterGrid'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onItemClick(position);
        }
      });
    // The next several views are stored as fields only and get no listener.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
    target.pbProgress = finder.castView(view, R.id.pb_progress, "field 'pbProgress'");
    view = finder.findRequiredView(source, R.id.horizontal_loadWeatherIcon, "field 'horizontalLoadWeatherIcon'");
    target.horizontalLoadWeatherIcon = finder.castView(view, R.id.horizontal_loadWeatherIcon, "field 'horizontalLoadWeatherIcon'");
    view = finder.findRequiredView(source, R.id.horizontal_imgWeather, "field 'horizontalImgWeather' and method 'onViewClicked'");
    target.horizontalImgWeather = finder.castView(view, R.id.horizontal_imgWeather, "field 'horizontalImgWeather'");
    // The debouncing listener drops a quick second tap, so one gesture cannot start the same
    // activity twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.horizontal_text_tmp, "field 'horizontalTextTmp'");
    target.horizontalTextTmp = finder.castView(view, R.id.horizontal_text_tmp, "field 'horizontalTextTmp'");
    // All click listeners in this binder call the single onViewClicked, which tells the sources
    // apart by view id.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.horizontal_text_area, "field 'horizontalTextArea'");
    target.horizontalTextArea = finder.castView(view, R.id.horizontal_text_area, "field 'horizontalTextArea'");
    view = finder.findRequiredView(source, R.id.horizontal_text_month, "field 'horizontalTextMonth' and method 'onViewClicked'");
    target.horizontalTextMonth = finder.castView(view, R.id.horizontal_text_month, "field 'horizontalTextMonth'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.horizontal_text_date, "field 'horizontalTextDate' and method 'onViewClicked'");
    target.horizontalTextDate = finder.castView(view, R.id.horizontal_text_date, "field 'horizontalTextDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.horizontal_text_lunal, "field 'horizontalTextLunal' and method 'onViewClicked'");
    target.horizontalTextLunal = finder.castView(view, R.id.horizontal_text_lunal, "field 'horizontalTextLunal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ho_dailyLuckLineView, "field 'hoDailyLuckLineView'");
    target.hoDailyLuckLineView = finder.castView(view, R.id.ho_dailyLuckLineView, "field 'hoDailyLuckLineView'");
    view = finder.findRequiredView(source, R.id.ho_tv_constellation, "field 'hoTvConstellation'");
    target.hoTvConstellation = finder.castView(view, R.id.ho_tv_constellation, "field 'hoTvConstellation'");
    view = finder.findRequiredView(source, R.id.ho_tv_luck_num, "field 'hoTvLuckNum'");
    target.hoTvLuckNum = finder.castView(view, R.id.ho_tv_luck_num, "field 'hoTvLuckNum'");
    view = finder.findRequiredView(source, R.id.ho_tv_direction, "field 'hoTvDirection'");
    target.hoTvDirection = finder.castView(view, R.id.ho_tv_direction, "field 'hoTvDirection'");
    view = finder.findRequiredView(source, R.id.ho_tv_luck_color, "field 'hoTvLuckColor'");
    target.hoTvLuckColor = finder.castView(view, R.id.ho_tv_luck_color, "field 'hoTvLuckColor'");
    view = finder.findRequiredView(source, R.id.title_nav, "field 'titleNav'");
    target.titleNav = finder.castView(view, R.id.title_nav, "field 'titleNav'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // This button and the today icon get a click listener but no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.button_check_more, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.horizontal_img_today, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on the views, which go away with the layout.
    target.chooseDayGrid = null;
    target.masterGrid = null;
    target.recyclerView = null;
    target.pbProgress = null;
    target.horizontalLoadWeatherIcon = null;
    target.horizontalImgWeather = null;
    target.horizontalTextTmp = null;
    target.rightText = null;
    target.horizontalTextArea = null;
    target.horizontalTextMonth = null;
    target.horizontalTextDate = null;
    target.horizontalTextLunal = null;
    target.hoDailyLuckLineView = null;
    target.hoTvConstellation = null;
    target.hoTvLuckNum = null;
    target.hoTvDirection = null;
    target.hoTvLuckColor = null;
    target.titleNav = null;
    target.scrollView = null;
  }
}
