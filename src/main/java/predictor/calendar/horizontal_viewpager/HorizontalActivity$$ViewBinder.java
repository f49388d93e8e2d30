/*
 * Wires HorizontalActivity's layout views into its fields and routes their clicks to its handler
 * methods. bind looks up each id in source through the finder, casts the view to the field's type
 * and stores it. Where a method is bound, it attaches a listener that forwards the event to
 * target. Item clicks on the two grids pass only the position. Plain clicks go through debounced
 * listeners to onViewClicked. unbind later clears the stored fields.
 */
package predictor.calendar.horizontal_viewpager;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import predictor.calendar.R;

/**
 * Typed on any HorizontalActivity subclass. The fields it assigns must be reachable from this
 * package, so they cannot be private.
 */
public class HorizontalActivity$$ViewBinder<T extends HorizontalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and its message includes the
   * description string. A missing view therefore stops binding at that step, leaving later fields
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.chooseDayGrid, "field 'chooseDayGrid' and method 'onChooseItemClick'");
    // castView fails here if the layout's view is not the type declared on the field.
    target.chooseDayGrid = finder.castView(view, R.id.chooseDayGrid, "field 'chooseDayGrid'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onChooseItemClick(position);
      }
    });
    // The pairing matters: masterGrid goes to onItemClick, while chooseDayGrid above goes to
    // onChooseItemClick.
    view = finder.findRequiredView(source, R.id.masterGrid, "field 'masterGrid' and method 'onItemClick'");
    target.masterGrid = finder.castView(view, R.id.masterGrid, "field 'masterGrid'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    // Ids bound only to a field, like this one, get no listener.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
    target.pbProgress = finder.castView(view, R.id.pb_progress, "field 'pbProgress'");
    view = finder.findRequiredView(source, R.id.horizontal_loadWeatherIcon, "field 'horizontalLoadWeatherIcon'");
    target.horizontalLoadWeatherIcon = finder.castView(view, R.id.horizontal_loadWeatherIcon, "field 'horizontalLoadWeatherIcon'");
    view = finder.findRequiredView(source, R.id.horizontal_imgWeather, "field 'horizontalImgWeather'");
    target.horizontalImgWeather = finder.castView(view, R.id.horizontal_imgWeather, "field 'horizontalImgWeather'");
    view = finder.findRequiredView(source, R.id.horizontal_text_tmp, "field 'horizontalTextTmp'");
    target.horizontalTextTmp = finder.castView(view, R.id.horizontal_text_tmp, "field 'horizontalTextTmp'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.horizontal_text_area, "field 'horizontalTextArea'");
    target.horizontalTextArea = finder.castView(view, R.id.horizontal_text_area, "field 'horizontalTextArea'");
    // Month, date and lunar texts each get a field and a click listener. All three call the same
    // onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.horizontal_text_month, "field 'horizontalTextMonth' and method 'onViewClicked'");
    target.horizontalTextMonth = finder.castView(view, R.id.horizontal_text_month, "field 'horizontalTextMonth'");
    // Debounced, so a second tap arriving before the listener re-enables is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.horizontal_text_date, "field 'horizontalTextDate' and method 'onViewClicked'");
    target.horizontalTextDate = finder.castView(view, R.id.horizontal_text_date, "field 'horizontalTextDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.horizontal_text_lunal, "field 'horizontalTextLunal' and method 'onViewClicked'");
    target.horizontalTextLunal = finder.castView(view, R.id.horizontal_text_lunal, "field 'horizontalTextLunal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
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
    // These two ids are bound only for clicks. They have no field, which is why unbind does not
    // mention them.
    view = finder.findRequiredView(source, R.id.button_check_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.horizontal_img_today, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls each of the 17 fields set in bind so target stops referring to those views. The
   * listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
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
  }
}
