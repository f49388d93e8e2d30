/*
 * Binds the four views that ConsultDetailsFragment needs from its inflated layout into its
 * annotated fields, and clears them again. bind finds each view by id through the finder, casts it
 * to the field's type and assigns it. unbind nulls the same four fields so the fragment no longer
 * holds the old views.
 */
package predictor.calendar.ui.consult;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import predictor.calendar.R;

public class ConsultDetailsFragment$$ViewBinder<T extends ConsultDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A required lookup: if the id is absent from the source, ButterKnife throws instead of
    // returning null, and uses the quoted field description in its message.
    view = finder.findRequiredView(source, R.id.master_wv_web, "field 'masterWvWeb'");
    target.masterWvWeb = finder.castView(view, R.id.master_wv_web, "field 'masterWvWeb'");
    view = finder.findRequiredView(source, R.id.master_pb_progress, "field 'masterPbProgress'");
    target.masterPbProgress = finder.castView(view, R.id.master_pb_progress, "field 'masterPbProgress'");
    view = finder.findRequiredView(source, R.id.master_no_net, "field 'masterNoNet'");
    target.masterNoNet = finder.castView(view, R.id.master_no_net, "field 'masterNoNet'");
    view = finder.findRequiredView(source, R.id.master_refreshBtn, "field 'masterRefreshBtn'");
    target.masterRefreshBtn = finder.castView(view, R.id.master_refreshBtn, "field 'masterRefreshBtn'");
  }

  /**
   * Clears every field that bind set, so none keeps pointing at a destroyed view.
   */
  @Override public void unbind(T target) {
    target.masterWvWeb = null;
    target.masterPbProgress = null;
    target.masterNoNet = null;
    target.masterRefreshBtn = null;
  }
}
