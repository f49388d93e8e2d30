/*
 * Connects FirstConsultActivity's seven annotated view fields to views found in source by resource
 * id, and routes clicks on the delete and OK buttons to the target's onViewClicked. bind must run
 * after the layout is set, since every lookup is a required one; unbind clears the same fields
 * afterwards.
 */
package predictor.calendar.ui.consult;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.huxq17.handygridview.HandyGridView;

import predictor.calendar.R;

public class FirstConsultActivity$$ViewBinder<T extends FirstConsultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain all seven ids; view is reused so the listener attaches to the button just found.
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
    // DebouncingOnClickListener drops a tap that arrives right after another, so a quick double
    // tap on delete or OK triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topLayout = finder.castView(finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'"), R.id.top_layout, "field 'topLayout'");
    target.textTop = finder.castView(finder.findRequiredView(source, R.id.text_top, "field 'textTop'"), R.id.text_top, "field 'textTop'");
    target.gridView = finder.castView(finder.findRequiredView(source, R.id.grid_view, "field 'gridView'"), R.id.grid_view, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.typeNum = finder.castView(finder.findRequiredView(source, R.id.type_num, "field 'typeNum'"), R.id.type_num, "field 'typeNum'");
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'"), R.id.title_layout, "field 'titleLayout'");
  }

  /**
   * Nulls each bound field so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnDel = null;
    target.topLayout = null;
    target.textTop = null;
    target.gridView = null;
    target.btnOk = null;
    target.typeNum = null;
    target.titleLayout = null;
  }
}
