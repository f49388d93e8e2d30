/*
 * Connects the consult-type screen's layout to its activity. bind finds each required view by id
 * in the source, casts it to the field's type and stores it on the target, and wires the delete
 * and edit buttons to the activity's shared click handler. unbind clears the same eleven fields
 * that bind sets, so the target holds no view references once the layout is released.
 */
package predictor.calendar.ui.consult;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import predictor.calendar.R;

public class TypeConsultActivity$$ViewBinder<T extends TypeConsultActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and the method in the error findRequiredView
        // raises when the id is missing from the layout. The looked-up view is kept in view so the
        // click listener can be attached to it below.
        view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
        target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap on delete reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.topLayout = finder.castView(finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'"), R.id.top_layout, "field 'topLayout'");
        target.mineConsult = finder.castView(finder.findRequiredView(source, R.id.mine_consult, "field 'mineConsult'"), R.id.mine_consult, "field 'mineConsult'");
        // The edit button uses the same onViewClicked handler as delete; the handler tells the two
        // apart by view id.
        view = finder.findRequiredView(source, R.id.btn_et, "field 'btnEt' and method 'onViewClicked'");
        target.btnEt = finder.castView(view, R.id.btn_et, "field 'btnEt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutMineConsult = finder.castView(finder.findRequiredView(source, R.id.layout_mine_consult, "field 'layoutMineConsult'"), R.id.layout_mine_consult, "field 'layoutMineConsult'");
        target.mineGridView = finder.castView(finder.findRequiredView(source, R.id.mine_grid_view, "field 'mineGridView'"), R.id.mine_grid_view, "field 'mineGridView'");
        target.moreConsult = finder.castView(finder.findRequiredView(source, R.id.more_consult, "field 'moreConsult'"), R.id.more_consult, "field 'moreConsult'");
        target.layoutMoreConsult = finder.castView(finder.findRequiredView(source, R.id.layout_more_consult, "field 'layoutMoreConsult'"), R.id.layout_more_consult, "field 'layoutMoreConsult'");
        target.moreGridView = finder.castView(finder.findRequiredView(source, R.id.more_grid_view, "field 'moreGridView'"), R.id.more_grid_view, "field 'moreGridView'");
        target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'"), R.id.title_layout, "field 'titleLayout'");
        target.btnMineTitle = finder.castView(finder.findRequiredView(source, R.id.btn_mine_title, "field 'btnMineTitle'"), R.id.btn_mine_title, "field 'btnMineTitle'");
    }

    @Override
    public void unbind(T target) {
        // After this, the activity's bound fields read null until bind runs again.
        target.btnDel = null;
        target.topLayout = null;
        target.mineConsult = null;
        target.btnEt = null;
        target.layoutMineConsult = null;
        target.mineGridView = null;
        target.moreConsult = null;
        target.layoutMoreConsult = null;
        target.moreGridView = null;
        target.titleLayout = null;
        target.btnMineTitle = null;
    }
}
